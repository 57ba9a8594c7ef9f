/*
 * Exposes the row container, icon and link text of the learn_link_item layout and static factories
 * that build a binding for it. Inflate paths end in ViewDataBinding.inflateInternal and bind paths
 * in ViewDataBinding.bind with R.layout.learn_link_item, after which the library constructs
 * LearnLinkItemBindingImpl; that subclass hands the root LinearLayout in as container. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package co.rensaren.cinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.rensaren.cinder.R;

/**
 * Binding for learn_link_item: one link row, an icon and its text. It has no variables.
 */
public abstract class LearnLinkItemBinding extends ViewDataBinding {
  /**
   * The root of the row, the same view getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView link;

  /**
   * Takes views the subclass has already located; _localFieldCount, 0 there, counts the observed
   * fields.
   */
  protected LearnLinkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView image, TextView link) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
    this.link = link;
  }

  /**
   * With a parent and attachToRoot false, the inflater takes layout parameters from the parent but
   * the caller still adds the row.
   */
  @NonNull
  public static LearnLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  @NonNull
  public static LearnLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LearnLinkItemBinding>inflateInternal(inflater, R.layout.learn_link_item, root, attachToRoot, component);
  }

  @NonNull
  public static LearnLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  @NonNull
  public static LearnLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LearnLinkItemBinding>inflateInternal(inflater, R.layout.learn_link_item, null, false, component);
  }

  /**
   * Wraps an inflated learn_link_item root; the layout id below chooses the binding.
   */
  public static LearnLinkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  public static LearnLinkItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LearnLinkItemBinding)bind(component, view, R.layout.learn_link_item);
  }
}
