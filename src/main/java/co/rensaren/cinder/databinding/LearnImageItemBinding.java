/*
 * Exposes the frame, image and caption views of the learn_image_item layout and the static
 * factories that build a binding over it. Each inflate path reaches
 * ViewDataBinding.inflateInternal and each bind path ViewDataBinding.bind with
 * R.layout.learn_image_item; the library then creates LearnImageItemBindingImpl, whose constructor
 * passes the root frame as container. The component-free overloads substitute
 * DataBindingUtil.getDefaultComponent().
 */
package co.rensaren.cinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.rensaren.cinder.R;

/**
 * Binding for learn_image_item: one carousel page, an image with its caption. It has no variables.
 */
public abstract class LearnImageItemBinding extends ViewDataBinding {
  /**
   * Is the layout's root view, so it is also what getRoot returns.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView txtview;

  /**
   * Called by the subclass with the three views already cast; the field count it passes is 0.
   */
  protected LearnImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView imageview, TextView txtview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageview = imageview;
    this.txtview = txtview;
  }

  @NonNull
  public static LearnImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  @NonNull
  public static LearnImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LearnImageItemBinding>inflateInternal(inflater, R.layout.learn_image_item, root, attachToRoot, component);
  }

  /**
   * Builds a detached page: the parent is null and attachToRoot false, so the caller adds the root
   * where it belongs.
   */
  @NonNull
  public static LearnImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  @NonNull
  public static LearnImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LearnImageItemBinding>inflateInternal(inflater, R.layout.learn_image_item, null, false, component);
  }

  /**
   * Binds an existing learn_image_item root; the layout id below picks the binding class.
   */
  public static LearnImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  public static LearnImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LearnImageItemBinding)bind(component, view, R.layout.learn_image_item);
  }
}
