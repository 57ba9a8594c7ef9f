/*
 * Declares the binding for one recipe card in the featured_category_recipe_item layout: a
 * cook-time TextView, a thumbnail ImageView, a title TextView and one bindable
 * FeaturedRecipeEntity. Instances come from inflate, which builds the views, or bind, which wraps
 * an existing view of that layout. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent(). FeaturedCategoryRecipeItemBindingImpl writes the entity's
 * title and formatted cook time into the two text views.
 */
package co.rensaren.cinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.rensaren.cinder.R;
import co.rensaren.cinder.data.local.entities.FeaturedRecipeEntity;

public abstract class FeaturedCategoryRecipeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView featuredRecipeCooktime;

  /**
   * Not written by the binding; any image it shows is set by outside code.
   */
  @NonNull
  public final ImageView featuredRecipeThumbnail;

  @NonNull
  public final TextView featuredRecipeTitle;

  /**
   * Null until setFeaturedRecipe runs; the subclass binds a null value as no recipe, with a null
   * title and the extra view hidden.
   */
  @Bindable
  protected FeaturedRecipeEntity mFeaturedRecipe;

  /**
   * Stores the views in the order cook time, thumbnail, title, and the subclass must cast its
   * bindings array slots in that same order.
   */
  protected FeaturedCategoryRecipeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView featuredRecipeCooktime, ImageView featuredRecipeThumbnail,
      TextView featuredRecipeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featuredRecipeCooktime = featuredRecipeCooktime;
    this.featuredRecipeThumbnail = featuredRecipeThumbnail;
    this.featuredRecipeTitle = featuredRecipeTitle;
  }

  public abstract void setFeaturedRecipe(@Nullable FeaturedRecipeEntity featuredRecipe);

  @Nullable
  public FeaturedRecipeEntity getFeaturedRecipe() {
    return mFeaturedRecipe;
  }

  @NonNull
  public static FeaturedCategoryRecipeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeaturedCategoryRecipeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<FeaturedCategoryRecipeItemBinding>inflateInternal(inflater, R.layout.featured_category_recipe_item, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturedCategoryRecipeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeaturedCategoryRecipeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to resolve layout params against.
    return ViewDataBinding.<FeaturedCategoryRecipeItemBinding>inflateInternal(inflater, R.layout.featured_category_recipe_item, null, false, component);
  }

  public static FeaturedCategoryRecipeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeaturedCategoryRecipeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from featured_category_recipe_item for the cast to hold.
    return (FeaturedCategoryRecipeItemBinding)bind(component, view, R.layout.featured_category_recipe_item);
  }
}
