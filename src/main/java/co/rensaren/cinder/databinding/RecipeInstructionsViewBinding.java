/*
 * Declares the abstract binding for the recipe_instructions_view layout. It exposes the list as a
 * public final RecyclerView, set once in the constructor, and holds one bindable recipe. Static
 * inflate and bind methods build an instance from the layout resource, with the short overloads
 * passing DataBindingUtil's default component on to the deprecated ones. In
 * RecipeInstructionsViewBindingImpl, setRecipe only stores the recipe and requests no rebind, so
 * nothing in the binding fills the list; its contents come from whatever adapter is set on
 * recipeInstructions.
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
 * Binding for the instructions page of a recipe: the list of numbered steps.
 */
public abstract class RecipeInstructionsViewBinding extends ViewDataBinding {
  /**
   * The subclass takes this from binding slot 1, found by the id recipe_instructions.
   */
  @NonNull
  public final RecyclerView recipeInstructions;

  /**
   * Only stored: changing it marks nothing dirty and redraws no view.
   */
  @Bindable
  protected RecipeEntity mRecipe;

  protected RecipeInstructionsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recipeInstructions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recipeInstructions = recipeInstructions;
  }

  /**
   * The subclass sends no property-change notice here, so observers of the recipe property are not
   * told.
   */
  public abstract void setRecipe(@Nullable RecipeEntity recipe);

  @Nullable
  public RecipeEntity getRecipe() {
    return mRecipe;
  }

  @NonNull
  public static RecipeInstructionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  @NonNull
  public static RecipeInstructionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the cast holds because the
    // layout id is this binding's own layout.
    return ViewDataBinding.<RecipeInstructionsViewBinding>inflateInternal(inflater, R.layout.recipe_instructions_view, root, attachToRoot, component);
  }

  @NonNull
  public static RecipeInstructionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  @NonNull
  public static RecipeInstructionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the page is inflated detached.
    return ViewDataBinding.<RecipeInstructionsViewBinding>inflateInternal(inflater, R.layout.recipe_instructions_view, null, false, component);
  }

  public static RecipeInstructionsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated, please do not use.
   */
  @Deprecated
  public static RecipeInstructionsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from recipe_instructions_view, or the cast to this type fails.
    return (RecipeInstructionsViewBinding)bind(component, view, R.layout.recipe_instructions_view);
  }
}
