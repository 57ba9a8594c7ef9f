/*
 * Declares the binding type for the device_spinner_item layout. It exposes the deviceName text
 * view and holds one ScannedDevice variable, which the concrete subclass turns into that view's
 * text and color. Every static inflate and bind overload ends in ViewDataBinding with layout
 * device_spinner_item, and the short forms supply DataBindingUtil's default component.
 */
package co.rensaren.cinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.rensaren.cinder.R;
import co.rensaren.cinder.data.ble.ScannedDevice;

public abstract class DeviceSpinnerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceName;

  /**
   * deviceName arrives already located by the subclass, which reads it from slot 1 of its binding
   * array.
   */
  protected DeviceSpinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceName = deviceName;
  }

  @Bindable
  protected ScannedDevice mDevice;

  /**
   * Abstract because the concrete binding also sets a dirty bit and schedules a rebind whenever
   * the device changes.
   */
  public abstract void setDevice(@Nullable ScannedDevice device);

  @Nullable
  public ScannedDevice getDevice() {
    return mDevice;
  }

  @NonNull
  public static DeviceSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  @NonNull
  public static DeviceSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceSpinnerItemBinding>inflateInternal(inflater, R.layout.device_spinner_item, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  @NonNull
  public static DeviceSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceSpinnerItemBinding>inflateInternal(inflater, R.layout.device_spinner_item, null, false, component);
  }

  public static DeviceSpinnerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  public static DeviceSpinnerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceSpinnerItemBinding)bind(component, view, R.layout.device_spinner_item);
  }
}
