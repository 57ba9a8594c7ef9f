/*
 * Declares the binding for the featured_category_item layout. It exposes the layout's
 * RelativeLayout, RecyclerView and two TextViews as final public fields and holds one bindable
 * FeaturedCategoryViewModel. The constructor only stores the views it is handed;
 * FeaturedCategoryItemBindingImpl resolves them from the layout and binds the model's category
 * into featuredRecipeTitle. Callers get instances through inflate, which creates the views, or
 * bind, which wraps a view already inflated from this layout; overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import co.rensaren.cinder.R;
import co.rensaren.cinder.ui.recipehome.FeaturedCategoryViewModel;

public abstract class FeaturedCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout RelativeLayout01;

  /**
   * Only held here; the subclass's executeBindings never touches it, so its adapter and items come
   * from outside the binding.
   */
  @NonNull
  public final RecyclerView featuredRecipeList;

  @NonNull
  public final TextView featuredRecipeTitle;

  /**
   * Not written by the binding; any text or listener on it is set by outside code.
   */
  @NonNull
  public final TextView viewAll;

  /**
   * Null until setFeaturedCategory runs; getFeaturedCategory returns it as stored.
   */
  @Bindable
  protected FeaturedCategoryViewModel mFeaturedCategory;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FeaturedCategoryItemBindingImpl passes 0.
   */
  protected FeaturedCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout RelativeLayout01, RecyclerView featuredRecipeList,
      TextView featuredRecipeTitle, TextView viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RelativeLayout01 = RelativeLayout01;
    this.featuredRecipeList = featuredRecipeList;
    this.featuredRecipeTitle = featuredRecipeTitle;
    this.viewAll = viewAll;
  }

  public abstract void setFeaturedCategory(@Nullable FeaturedCategoryViewModel featuredCategory);

  @Nullable
  public FeaturedCategoryViewModel getFeaturedCategory() {
    return mFeaturedCategory;
  }

  @NonNull
  public static FeaturedCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeaturedCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params and the view is not
    // added to it.
    return ViewDataBinding.<FeaturedCategoryItemBinding>inflateInternal(inflater, R.layout.featured_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturedCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeaturedCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attach: the view is created detached and must be added by the caller.
    return ViewDataBinding.<FeaturedCategoryItemBinding>inflateInternal(inflater, R.layout.featured_category_item, null, false, component);
  }

  public static FeaturedCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeaturedCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from featured_category_item.
    return (FeaturedCategoryItemBinding)bind(component, view, R.layout.featured_category_item);
  }
}
