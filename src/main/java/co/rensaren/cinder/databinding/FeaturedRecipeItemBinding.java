/*
 * Declares the binding for the featured_recipe_item layout, which exposes a thumbnail ImageView
 * and a title TextView and holds one bindable FeaturedRecipeEntity. Callers get it through
 * inflate, which creates the views from the layout, or bind, which wraps a view already inflated
 * from it. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * Setting the entity is left to a subclass through the abstract setFeaturedRecipe.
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

public abstract class FeaturedRecipeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView featuredRecipeThumbnail;

  @NonNull
  public final TextView featuredRecipeTitle;

  /**
   * Stays null until setFeaturedRecipe runs; getFeaturedRecipe returns it unchanged.
   */
  @Bindable
  protected FeaturedRecipeEntity mFeaturedRecipe;

  /**
   * The two views arrive already resolved; this constructor only stores them after the superclass
   * is set up.
   */
  protected FeaturedRecipeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView featuredRecipeThumbnail, TextView featuredRecipeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featuredRecipeThumbnail = featuredRecipeThumbnail;
    this.featuredRecipeTitle = featuredRecipeTitle;
  }

  public abstract void setFeaturedRecipe(@Nullable FeaturedRecipeEntity featuredRecipe);

  @Nullable
  public FeaturedRecipeEntity getFeaturedRecipe() {
    return mFeaturedRecipe;
  }

  @NonNull
  public static FeaturedRecipeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeaturedRecipeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater as given; with attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<FeaturedRecipeItemBinding>inflateInternal(inflater, R.layout.featured_recipe_item, root, attachToRoot, component);
  }

  @NonNull
  public static FeaturedRecipeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeaturedRecipeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null root and no attach, so the view comes back detached.
    return ViewDataBinding.<FeaturedRecipeItemBinding>inflateInternal(inflater, R.layout.featured_recipe_item, null, false, component);
  }

  public static FeaturedRecipeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeaturedRecipeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a featured_recipe_item layout for this cast to succeed.
    return (FeaturedRecipeItemBinding)bind(component, view, R.layout.featured_recipe_item);
  }
}
