/*
 * Typed base for the profile layout: it holds seven views and two variables, a UserViewModel and
 * an email LiveData, and leaves both setters to the concrete subclass. The static inflate and bind
 * overloads forward to their deprecated twins with DataBindingUtil.getDefaultComponent(), which
 * call inflateInternal or bind with R.layout.fragment_profile. Callers inflate first and then set
 * both variables; each getter returns what was last set, or null before that.
 */
package co.rensaren.cinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import co.rensaren.cinder.R;
import co.rensaren.cinder.ui.profile.UserViewModel;

/**
 * Binding for fragment_profile: the login button shows the email, and the two unit toggles show
 * model.getMetricToggle() as opposite choices.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGetHelp;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnSubmitFeedback;

  @NonNull
  public final ToggleButton metricToggleButton;

  @NonNull
  public final ToggleButton standardToggleButton;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvAccountSectionHeader;

  @Bindable
  protected UserViewModel mModel;

  /**
   * The email arrives as LiveData rather than a String, so the binding can observe it and refresh
   * the text when it changes; observing LiveData needs a lifecycle owner set on the binding.
   */
  @Bindable
  protected LiveData<String> mEmail;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed slots
   * with it.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGetHelp, TextView btnLogin, TextView btnSubmitFeedback,
      ToggleButton metricToggleButton, ToggleButton standardToggleButton, TextView textView6,
      TextView tvAccountSectionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetHelp = btnGetHelp;
    this.btnLogin = btnLogin;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.metricToggleButton = metricToggleButton;
    this.standardToggleButton = standardToggleButton;
    this.textView6 = textView6;
    this.tvAccountSectionHeader = tvAccountSectionHeader;
  }

  /**
   * Abstract here; mModel is protected so the subclass setter can store the model before it
   * schedules a rebind.
   */
  public abstract void setModel(@Nullable UserViewModel model);

  @Nullable
  public UserViewModel getModel() {
    return mModel;
  }

  /**
   * Passing null clears the email; like the model, it is stored by the subclass setter.
   */
  public abstract void setEmail(@Nullable LiveData<String> email);

  @Nullable
  public LiveData<String> getEmail() {
    // Returns the LiveData object itself, not its current value.
    return mEmail;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated view is added to root, which
    // also supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the view unattached, so the caller adds it to a parent
    // later.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding to build or look up for the view, and the cast narrows the
    // general ViewDataBinding result to this type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
