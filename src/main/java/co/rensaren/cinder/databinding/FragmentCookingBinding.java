/*
 * Declares the binding for the fragment_cooking layout, exposing its progress bar and stop button
 * as public final fields and holding a bindable CookViewModel that getModel returns. Every inflate
 * and bind overload resolves to the library's inflateInternal or bind with
 * R.layout.fragment_cooking, using either the default component or an explicit, deprecated one.
 * setModel is left abstract.
 */
package co.rensaren.cinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.rensaren.cinder.R;
import co.rensaren.cinder.ui.cook.CookViewModel;

public abstract class FragmentCookingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView stopCookButton;

  /**
   * Null until an implementing subclass stores a model through setModel.
   */
  @Bindable
  protected CookViewModel mModel;

  /**
   * _localFieldCount reserves the base class's observation slots for the subclass.
   */
  protected FragmentCookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView stopCookButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.stopCookButton = stopCookButton;
  }

  public abstract void setModel(@Nullable CookViewModel model);

  @Nullable
  public CookViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentCookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCookingBinding>inflateInternal(inflater, R.layout.fragment_cooking, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the returned root itself.
   */
  @NonNull
  public static FragmentCookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCookingBinding>inflateInternal(inflater, R.layout.fragment_cooking, null, false, component);
  }

  /**
   * Uses the default component; the view is expected to be the root of fragment_cooking.
   */
  public static FragmentCookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCookingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCookingBinding)bind(component, view, R.layout.fragment_cooking);
  }
}
