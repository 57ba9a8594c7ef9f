/*
 * Typed base for the manage device layout: it holds the four views with ids and the model
 * variable, and leaves setModel to the concrete subclass, which stores the model, marks it dirty
 * and requests a rebind. The static inflate and bind overloads pass DataBindingUtil's default
 * component on to inflateInternal or bind with R.layout.fragment_manage_device. Callers set the
 * model after inflating; until then getModel returns null and the next pass sets the spinner to
 * position 0.
 */
package co.rensaren.cinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.rensaren.cinder.R;
import co.rensaren.cinder.ui.device.ManageDeviceViewModel;

/**
 * Binding for fragment_manage_device. The spinner's selection is bound both ways to
 * model.selectedDevicePosition, and the included device_connection row follows the model.
 */
public abstract class FragmentManageDeviceBinding extends ViewDataBinding {
  @NonNull
  public final EditText deviceNameET;

  @NonNull
  public final Spinner devicesSpinner;

  @NonNull
  public final Button disconnectButton;

  @NonNull
  public final LinearLayout layout;

  @Bindable
  protected ManageDeviceViewModel mModel;

  /**
   * The included device_connection row is not a parameter: slot 2 holds a binding rather than a
   * view, so the subclass keeps it in its own field.
   */
  protected FragmentManageDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText deviceNameET, Spinner devicesSpinner, Button disconnectButton, LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceNameET = deviceNameET;
    this.devicesSpinner = devicesSpinner;
    this.disconnectButton = disconnectButton;
    this.layout = layout;
  }

  /**
   * The subclass sets dirty bit 0x2 and requests a rebind, so on the next pass the spinner and the
   * included row switch to the new model's LiveData.
   */
  public abstract void setModel(@Nullable ManageDeviceViewModel model);

  @Nullable
  public ManageDeviceViewModel getModel() {
    // Returns the field as last set by setModel.
    return mModel;
  }

  @NonNull
  public static FragmentManageDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  @NonNull
  public static FragmentManageDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal goes through the registered mapper, which maps
    // R.layout.fragment_manage_device to FragmentManageDeviceBindingImpl.
    return ViewDataBinding.<FragmentManageDeviceBinding>inflateInternal(inflater, R.layout.fragment_manage_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManageDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  @NonNull
  public static FragmentManageDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back unattached and without parent layout
    // params.
    return ViewDataBinding.<FragmentManageDeviceBinding>inflateInternal(inflater, R.layout.fragment_manage_device, null, false, component);
  }

  public static FragmentManageDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  public static FragmentManageDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for a view already inflated from this layout; the cast
    // narrows the general ViewDataBinding result.
    return (FragmentManageDeviceBinding)bind(component, view, R.layout.fragment_manage_device);
  }
}
