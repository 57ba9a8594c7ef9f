/*
 * Declares the binding for an ingredient section layout. It exposes a TextView and a RecyclerView
 * as final fields, and holds a bindable section string and an Integer index. Each value is read
 * through a getter and set through an abstract setter that the subclass implements. The static
 * inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.recipe_ingredient_section, and the recommended ones pass
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package co.rensaren.cinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.rensaren.cinder.R;

public abstract class RecipeIngredientSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView recipeIngredientSection;

  @NonNull
  public final RecyclerView recipeIngredientsItems;

  /**
   * Last value given to setSection and returned by getSection; null until set.
   */
  @Bindable
  protected String mSection;

  /**
   * Boxed Integer so the index can be null before it is set; returned by getIndex.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * The subclass passes the TextView first and then the RecyclerView; both stay fixed once the
   * binding is constructed.
   */
  protected RecipeIngredientSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView recipeIngredientSection, RecyclerView recipeIngredientsItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recipeIngredientSection = recipeIngredientSection;
    this.recipeIngredientsItems = recipeIngredientsItems;
  }

  public abstract void setSection(@Nullable String section);

  @Nullable
  public String getSection() {
    return mSection;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static RecipeIngredientSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root the inflated view takes its layout parameters from that root, and it is
    // added to the root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for Activities or, for Fragments:
   *     &lt;code&gt;DataBindingUtil.inflate(layoutInflater, R.layout.recipe_ingredient_section, viewGroup, false, bindingComponent);&lt;/code&gt;
   */
  @Deprecated
  @NonNull
  public static RecipeIngredientSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RecipeIngredientSectionBinding>inflateInternal(inflater, R.layout.recipe_ingredient_section, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecipeIngredientSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} for Activities or, for Fragments:
   *     &lt;code&gt;DataBindingUtil.inflate(layoutInflater, R.layout.recipe_ingredient_section, viewGroup, false, bindingComponent);&lt;/code&gt;
   */
  @Deprecated
  @NonNull
  public static RecipeIngredientSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and leaves the view detached, so the caller attaches the returned
    // root.
    return ViewDataBinding.<RecipeIngredientSectionBinding>inflateInternal(inflater, R.layout.recipe_ingredient_section, null, false, bindingComponent);
  }

  public static RecipeIngredientSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static RecipeIngredientSectionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an already inflated view of this layout instead of creating a new one.
    return (RecipeIngredientSectionBinding)bind(bindingComponent, view, R.layout.recipe_ingredient_section);
  }
}
