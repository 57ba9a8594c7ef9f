/*
 * Declares the binding for one ingredient row. It exposes the row's CheckBox and descriptor
 * TextView as final fields and holds two bindable values, an IngredientModel and an Integer index.
 * Each value is read through a getter and set through an abstract setter. The static inflate and
 * bind overloads all reach ViewDataBinding.inflateInternal or bind with
 * R.layout.recipe_ingredient_item, and the non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package co.rensaren.cinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.rensaren.cinder.R;
import co.rensaren.cinder.ui.recipe.IngredientModel;

public abstract class RecipeIngredientItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView recipeIngredientDescriptor;

  /**
   * Source of the row text in the subclass's binding pass; null until setIngredient is called.
   */
  @Bindable
  protected IngredientModel mIngredient;

  /**
   * Stored and returned by getIndex; it is boxed so it can be null before a value is set.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * The views arrive checkbox first, then descriptor, and stay fixed for the life of the binding.
   */
  protected RecipeIngredientItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView recipeIngredientDescriptor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.recipeIngredientDescriptor = recipeIngredientDescriptor;
  }

  public abstract void setIngredient(@Nullable IngredientModel ingredient);

  @Nullable
  public IngredientModel getIngredient() {
    return mIngredient;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static RecipeIngredientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root the inflated view takes its layout parameters from that root, and it is
    // added to the root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for Activities or, for Fragments:
   *     &lt;code&gt;DataBindingUtil.inflate(layoutInflater, R.layout.recipe_ingredient_item, viewGroup, false, bindingComponent);&lt;/code&gt;
   */
  @Deprecated
  @NonNull
  public static RecipeIngredientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RecipeIngredientItemBinding>inflateInternal(inflater, R.layout.recipe_ingredient_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecipeIngredientItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} for Activities or, for Fragments:
   *     &lt;code&gt;DataBindingUtil.inflate(layoutInflater, R.layout.recipe_ingredient_item, viewGroup, false, bindingComponent);&lt;/code&gt;
   */
  @Deprecated
  @NonNull
  public static RecipeIngredientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<RecipeIngredientItemBinding>inflateInternal(inflater, R.layout.recipe_ingredient_item, null, false, bindingComponent);
  }

  public static RecipeIngredientItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static RecipeIngredientItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an existing row view rather than inflating a new one.
    return (RecipeIngredientItemBinding)bind(bindingComponent, view, R.layout.recipe_ingredient_item);
  }
}
