/*
 * Declares the binding type for the dialog_cook layout, which has no data variables and exposes
 * only the closeDialog image button. Every inflate and bind overload forwards to ViewDataBinding
 * with layout dialog_cook, and the short forms supply DataBindingUtil's default component.
 */
package co.rensaren.cinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.rensaren.cinder.R;

public abstract class DialogCookBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeDialog;

  /**
   * closeDialog is passed in by the subclass, which reads it from slot 1 of its binding array.
   */
  protected DialogCookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeDialog = closeDialog;
  }

  @NonNull
  public static DialogCookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  @NonNull
  public static DialogCookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCookBinding>inflateInternal(inflater, R.layout.dialog_cook, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  @NonNull
  public static DialogCookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCookBinding>inflateInternal(inflater, R.layout.dialog_cook, null, false, component);
  }

  public static DialogCookBinding bind(@NonNull View view) {
    // Wraps a dialog_cook view that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  public static DialogCookBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCookBinding)bind(component, view, R.layout.dialog_cook);
  }
}
