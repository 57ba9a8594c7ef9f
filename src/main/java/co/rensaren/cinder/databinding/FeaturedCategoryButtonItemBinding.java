/*
 * Declares the binding type for the featured_category_button_item layout. It holds one bindable
 * FeaturedCategoryViewModel and offers static factories that either inflate the layout or wrap a
 * view already inflated from it. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its overload that takes one.
 * FeaturedCategoryButtonItemBindingImpl supplies setFeaturedCategory, which stores the model and
 * schedules a rebind.
 */
package co.rensaren.cinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.rensaren.cinder.R;
import co.rensaren.cinder.ui.recipehome.FeaturedCategoryViewModel;

public abstract class FeaturedCategoryButtonItemBinding extends ViewDataBinding {
  /**
   * Stays null until setFeaturedCategory runs, and getFeaturedCategory returns it unchanged; the
   * subclass's executeBindings reads it to fill the text.
   */
  @Bindable
  protected FeaturedCategoryViewModel mFeaturedCategory;

  protected FeaturedCategoryButtonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFeaturedCategory(@Nullable FeaturedCategoryViewModel featuredCategory);

  @Nullable
  public FeaturedCategoryViewModel getFeaturedCategory() {
    return mFeaturedCategory;
  }

  @NonNull
  public static FeaturedCategoryButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeaturedCategoryButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater as given, so a non-null root with attachToRoot
    // false only supplies layout params and the caller adds the view itself.
    return ViewDataBinding.<FeaturedCategoryButtonItemBinding>inflateInternal(inflater, R.layout.featured_category_button_item, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturedCategoryButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeaturedCategoryButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attach, so the view comes back detached and must be added
    // by the caller.
    return ViewDataBinding.<FeaturedCategoryButtonItemBinding>inflateInternal(inflater, R.layout.featured_category_button_item, null, false, component);
  }

  public static FeaturedCategoryButtonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeaturedCategoryButtonItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this binding type, so the view must be the root of a
    // featured_category_button_item layout.
    return (FeaturedCategoryButtonItemBinding)bind(component, view, R.layout.featured_category_button_item);
  }
}
