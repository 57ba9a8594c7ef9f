/*
 * Declares the binding type for the getting-started layout. It exposes six views: a navigation-up
 * button, a circular image, a heading text, a RecyclerView of steps and two more TextViews named
 * fb and help. The static inflate and bind overloads resolve R.layout.fragment_getting_started
 * through the base class helpers; overloads without a component use DataBindingUtil's default
 * component.
 */
package co.rensaren.cinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.rensaren.cinder.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentGettingStartedBinding extends ViewDataBinding {
  @NonNull
  public final TextView fb;

  @NonNull
  public final RecyclerView gettingStartedSteps;

  @NonNull
  public final TextView gettingStartedTxt;

  @NonNull
  public final TextView help;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final ImageButton navUpButton;

  /**
   * The subclass passes the views in the constructor's parameter order, taking each one from its
   * own slot in the mapped array; the local field count it passes is 0.
   */
  protected FragmentGettingStartedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fb, RecyclerView gettingStartedSteps,
      TextView gettingStartedTxt, TextView help, CircleImageView img, ImageButton navUpButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fb = fb;
    this.gettingStartedSteps = gettingStartedSteps;
    this.gettingStartedTxt = gettingStartedTxt;
    this.help = help;
    this.img = img;
    this.navUpButton = navUpButton;
  }

  /**
   * attachToRoot decides whether the new view is added to root; root may be null, and then the
   * view is returned detached.
   */
  @NonNull
  public static FragmentGettingStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGettingStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGettingStartedBinding>inflateInternal(inflater, R.layout.fragment_getting_started, root, attachToRoot, component);
  }

  /**
   * This variant never attaches the new view to a parent.
   */
  @NonNull
  public static FragmentGettingStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGettingStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGettingStartedBinding>inflateInternal(inflater, R.layout.fragment_getting_started, null, false, component);
  }

  public static FragmentGettingStartedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of a fragment_getting_started layout.
   */
  @Deprecated
  public static FragmentGettingStartedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGettingStartedBinding)bind(component, view, R.layout.fragment_getting_started);
  }
}
