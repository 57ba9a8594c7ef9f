/*
 * Exposes the ingredient-section RecyclerView of the recipe_ingredients_view layout, holds a
 * RecipeEntity variable, and offers static factories that build the binding. Every inflate
 * overload goes through ViewDataBinding.inflateInternal and every bind overload through
 * ViewDataBinding.bind with R.layout.recipe_ingredients_view, letting the library construct
 * RecipeIngredientsViewBindingImpl. That subclass implements setRecipe by storing the value in
 * mRecipe, which getRecipe then returns; no view is bound to it.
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
import androidx.recyclerview.widget.RecyclerView;

import co.rensaren.cinder.R;
import co.rensaren.cinder.data.local.entities.RecipeEntity;

/**
 * Binding for the ingredients page of a recipe: the list of ingredient sections.
 */
public abstract class RecipeIngredientsViewBinding extends ViewDataBinding {
  /**
   * The list is filled from outside the binding; no expression writes to it.
   */
  @NonNull
  public final RecyclerView recipeIngredients;

  @Bindable
  protected RecipeEntity mRecipe;

  protected RecipeIngredientsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recipeIngredients) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recipeIngredients = recipeIngredients;
  }

  /**
   * The implementation only assigns mRecipe; it sets no dirty bit and requests no rebind, so views
   * do not change when it is called.
   */
  public abstract void setRecipe(@Nullable RecipeEntity recipe);

  /**
   * Returns the last recipe passed to setRecipe, or null before any call.
   */
  @Nullable
  public RecipeEntity getRecipe() {
    return mRecipe;
  }

  @NonNull
  public static RecipeIngredientsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  @NonNull
  public static RecipeIngredientsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecipeIngredientsViewBinding>inflateInternal(inflater, R.layout.recipe_ingredients_view, root, attachToRoot, component);
  }

  /**
   * Gives a detached root: no parent and attachToRoot false.
   */
  @NonNull
  public static RecipeIngredientsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  @NonNull
  public static RecipeIngredientsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecipeIngredientsViewBinding>inflateInternal(inflater, R.layout.recipe_ingredients_view, null, false, component);
  }

  public static RecipeIngredientsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  public static RecipeIngredientsViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecipeIngredientsViewBinding)bind(component, view, R.layout.recipe_ingredients_view);
  }
}
