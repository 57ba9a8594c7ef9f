/*
 * Typed view holder for the learn layout, plus static entry points that inflate it or attach to an
 * already inflated view. Each overload without a component forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), and that twin calls inflateInternal or bind with
 * R.layout.fragment_learn, so the library returns the concrete subclass for this layout behind
 * this type. The constructor only stores the five views that the subclass pulls from its binding
 * slots.
 */
package co.rensaren.cinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.rensaren.cinder.R;

/**
 * Binding for fragment_learn: the image carousel, the getting-started progress row and the link
 * sections, under the screen's own header with the profile button. It has no variables.
 */
public abstract class FragmentLearnBinding extends ViewDataBinding {
  @NonNull
  public final TextView completed;

  @NonNull
  public final LinearLayout gettingStartedContainer;

  @NonNull
  public final RecyclerView learnImages;

  @NonNull
  public final RecyclerView learnLinks;

  @NonNull
  public final ImageButton profileIcon;

  /**
   * _localFieldCount is the number of observed slots and goes straight to ViewDataBinding;
   * FragmentLearnBindingImpl passes 0 because nothing here is observed.
   */
  protected FragmentLearnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView completed, LinearLayout gettingStartedContainer, RecyclerView learnImages,
      RecyclerView learnLinks, ImageButton profileIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completed = completed;
    this.gettingStartedContainer = gettingStartedContainer;
    this.learnImages = learnImages;
    this.learnLinks = learnLinks;
    this.profileIcon = profileIcon;
  }

  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the new view is added to root, and root also
    // supplies its layout params in both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLearnBinding>inflateInternal(inflater, R.layout.fragment_learn, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the view unattached and without layout params from any
    // parent.
    return ViewDataBinding.<FragmentLearnBinding>inflateInternal(inflater, R.layout.fragment_learn, null, false, component);
  }

  public static FragmentLearnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  public static FragmentLearnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding; the layout id
    // tells it which binding to build for the view.
    return (FragmentLearnBinding)bind(component, view, R.layout.fragment_learn);
  }
}
