/*
 * Declares the binding for the fragment_cook_home layout: it holds the layout's id-bearing views
 * as public final fields, including a nested DeviceConnectionBinding, plus a bindable
 * CookHomeViewModel, and offers static inflate and bind factories. Every factory ends in the
 * library's inflateInternal or bind with R.layout.fragment_cook_home. setModel is abstract, so an
 * implementing subclass decides how the model reaches the views.
 */
package co.rensaren.cinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.rensaren.cinder.R;
import co.rensaren.cinder.infra.ui.seekarc.SeekArc;
import co.rensaren.cinder.ui.cook.home.CookHomeViewModel;

public abstract class FragmentCookHomeBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar CookPendStart;

  @NonNull
  public final TextView cookNotificationTV;

  @NonNull
  public final TextView cookTimeEstimateTV;

  /**
   * This is the binding of an included layout rather than a view, and the constructor registers it
   * as contained.
   */
  @NonNull
  public final DeviceConnectionBinding deviceManagement;

  @NonNull
  public final FrameLayout deviceManagement2;

  @NonNull
  public final Spinner devicesSpinner;

  @NonNull
  public final TextView foodGuide;

  @NonNull
  public final SwitchCompat frozenSwitch;

  @NonNull
  public final SeekArc seekArcComplete;

  @NonNull
  public final ConstraintLayout seekArcContainer;

  @NonNull
  public final TextView seekArcProgress;

  @NonNull
  public final TextView startCookingButton;

  @NonNull
  public final TextView textCookHomeCurrentTemp;

  /**
   * getModel returns whatever a subclass stored here, and null before any model is set.
   */
  @Bindable
  protected CookHomeViewModel mModel;

  /**
   * Receives views that the subclass has already located; _localFieldCount is the number of
   * observation slots the base class reserves.
   */
  protected FragmentCookHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar CookPendStart, TextView cookNotificationTV, TextView cookTimeEstimateTV,
      DeviceConnectionBinding deviceManagement, FrameLayout deviceManagement2,
      Spinner devicesSpinner, TextView foodGuide, SwitchCompat frozenSwitch,
      SeekArc seekArcComplete, ConstraintLayout seekArcContainer, TextView seekArcProgress,
      TextView startCookingButton, TextView textCookHomeCurrentTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CookPendStart = CookPendStart;
    this.cookNotificationTV = cookNotificationTV;
    this.cookTimeEstimateTV = cookTimeEstimateTV;
    this.deviceManagement = deviceManagement;
    // Sets this binding as the include's container, so a rebind that the include requests is
    // routed through this one.
    setContainedBinding(this.deviceManagement);
    this.deviceManagement2 = deviceManagement2;
    this.devicesSpinner = devicesSpinner;
    this.foodGuide = foodGuide;
    this.frozenSwitch = frozenSwitch;
    this.seekArcComplete = seekArcComplete;
    this.seekArcContainer = seekArcContainer;
    this.seekArcProgress = seekArcProgress;
    this.startCookingButton = startCookingButton;
    this.textCookHomeCurrentTemp = textCookHomeCurrentTemp;
  }

  public abstract void setModel(@Nullable CookHomeViewModel model);

  @Nullable
  public CookHomeViewModel getModel() {
    return mModel;
  }

  /**
   * Inflates with the default DataBindingComponent; attachToRoot decides whether the new root view
   * is added to root.
   */
  @NonNull
  public static FragmentCookHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated path that takes an explicit component; the non-deprecated overloads pass the
   * default component into the variants that take one.
   */
  @Deprecated
  @NonNull
  public static FragmentCookHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCookHomeBinding>inflateInternal(inflater, R.layout.fragment_cook_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentCookHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCookHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCookHomeBinding>inflateInternal(inflater, R.layout.fragment_cook_home, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component; the view is expected to be the
   * root inflated from fragment_cook_home.
   */
  public static FragmentCookHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCookHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general binding, so the result is cast to this type.
    return (FragmentCookHomeBinding)bind(component, view, R.layout.fragment_cook_home);
  }
}
