/*
 * Declares the binding for the recipe description layout. It holds the bindable RecipeEntity and
 * offers static factories that either inflate R.layout.recipe_description_view or bind an already
 * inflated view. The recommended overloads pass DataBindingUtil.getDefaultComponent() into the
 * deprecated ones, which hand the layout id to ViewDataBinding, so every path ends in
 * inflateInternal or bind for this same layout. Subclasses must implement setRecipe, which is
 * where a new value gets marked for rebinding.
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
import co.rensaren.cinder.data.local.entities.RecipeEntity;

public abstract class RecipeDescriptionViewBinding extends ViewDataBinding {
  /**
   * Read by getRecipe and by the subclass's binding pass; null until setRecipe is called.
   */
  @Bindable
  protected RecipeEntity mRecipe;

  protected RecipeDescriptionViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRecipe(@Nullable RecipeEntity recipe);

  @Nullable
  public RecipeEntity getRecipe() {
    return mRecipe;
  }

  @NonNull
  public static RecipeDescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters and, if attachToRoot is true, becomes the parent of the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for Activities or, for Fragments:
   *     &lt;code&gt;DataBindingUtil.inflate(layoutInflater, R.layout.recipe_description_view, viewGroup, false, bindingComponent);&lt;/code&gt;
   */
  @Deprecated
  @NonNull
  public static RecipeDescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RecipeDescriptionViewBinding>inflateInternal(inflater, R.layout.recipe_description_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecipeDescriptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} for Activities or, for Fragments:
   *     &lt;code&gt;DataBindingUtil.inflate(layoutInflater, R.layout.recipe_description_view, viewGroup, false, bindingComponent);&lt;/code&gt;
   */
  @Deprecated
  @NonNull
  public static RecipeDescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the view is inflated without a parent's layout parameters and stays
    // detached.
    return ViewDataBinding.<RecipeDescriptionViewBinding>inflateInternal(inflater, R.layout.recipe_description_view, null, false, bindingComponent);
  }

  public static RecipeDescriptionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static RecipeDescriptionViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Reuses an existing view hierarchy instead of inflating a new one; the cast narrows the
    // general binding to this layout's type.
    return (RecipeDescriptionViewBinding)bind(bindingComponent, view, R.layout.recipe_description_view);
  }
}
