/*
 * Declares the binding for the fragment_cook_warming layout, exposing cookDoneSearButton and the
 * stop button as public final fields and holding a bindable CookViewModel. The static inflate and
 * bind overloads all resolve to the library's inflateInternal or bind with
 * R.layout.fragment_cook_warming, and setModel is left to the implementing subclass.
 */
package co.rensaren.cinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.rensaren.cinder.R;
import co.rensaren.cinder.ui.cook.CookViewModel;

public abstract class FragmentCookWarmingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cookDoneSearButton;

  @NonNull
  public final TextView stopCookButton;

  /**
   * getModel reads this field; it is null until a model is set.
   */
  @Bindable
  protected CookViewModel mModel;

  /**
   * _localFieldCount reserves the base class's observation slots; only the two id-bearing views
   * are passed here.
   */
  protected FragmentCookWarmingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cookDoneSearButton, TextView stopCookButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cookDoneSearButton = cookDoneSearButton;
    this.stopCookButton = stopCookButton;
  }

  public abstract void setModel(@Nullable CookViewModel model);

  @Nullable
  public CookViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentCookWarmingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCookWarmingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCookWarmingBinding>inflateInternal(inflater, R.layout.fragment_cook_warming, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving attachment to the caller.
   */
  @NonNull
  public static FragmentCookWarmingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCookWarmingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCookWarmingBinding>inflateInternal(inflater, R.layout.fragment_cook_warming, null, false, component);
  }

  public static FragmentCookWarmingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCookWarmingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general binding result to this type; the view should be the root of
    // fragment_cook_warming.
    return (FragmentCookWarmingBinding)bind(component, view, R.layout.fragment_cook_warming);
  }
}
