/*
 * Declares the binding type for the device_connection layout. It holds three LiveData variables
 * (user preference, cook state and device state), which the concrete subclass stores and turns
 * into view updates. It also offers static factories that either inflate the layout or attach to a
 * view that is already inflated. Every factory ends in ViewDataBinding, and the short overloads
 * supply DataBindingUtil's default component. The getters hand back whatever the subclass setter
 * last stored.
 */
package co.rensaren.cinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import co.rensaren.cinder.R;
import co.rensaren.cinder.data.local.entities.CookState;
import co.rensaren.cinder.data.local.entities.DeviceState;
import co.rensaren.cinder.data.local.entities.UserPreferenceEntity;

public abstract class DeviceConnectionBinding extends ViewDataBinding {
  /**
   * Passes the component, the root view and the count of observed local fields straight to
   * ViewDataBinding; DeviceConnectionBindingImpl passes 3 here, one slot for each LiveData
   * variable.
   */
  protected DeviceConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected LiveData<UserPreferenceEntity> mUserPreference;

  @Bindable
  protected LiveData<CookState> mCookState;

  @Bindable
  protected LiveData<DeviceState> mDeviceState;

  /**
   * Abstract so that the concrete binding can also register the LiveData for change callbacks and
   * schedule a rebind; a null argument is stored as null.
   */
  public abstract void setUserPreference(@Nullable LiveData<UserPreferenceEntity> userPreference);

  @Nullable
  public LiveData<UserPreferenceEntity> getUserPreference() {
    return mUserPreference;
  }

  public abstract void setCookState(@Nullable LiveData<CookState> cookState);

  @Nullable
  public LiveData<CookState> getCookState() {
    return mCookState;
  }

  public abstract void setDeviceState(@Nullable LiveData<DeviceState> deviceState);

  @Nullable
  public LiveData<DeviceState> getDeviceState() {
    return mDeviceState;
  }

  @NonNull
  public static DeviceConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout parameters for the inflated view, and the view is also added to the
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  @NonNull
  public static DeviceConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceConnectionBinding>inflateInternal(inflater, R.layout.device_connection, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root is inflated detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  @NonNull
  public static DeviceConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceConnectionBinding>inflateInternal(inflater, R.layout.device_connection, null, false, component);
  }

  public static DeviceConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  public static DeviceConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceConnectionBinding)bind(component, view, R.layout.device_connection);
  }
}
