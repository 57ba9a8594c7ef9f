/*
 * Declares the view handles and the model slot of the recipe fragment layout, together with static
 * factories that inflate that layout or attach to an already inflated one. Each factory goes
 * through the base class with R.layout.fragment_recipe and casts the result to this type. A
 * subclass fills the view fields in its constructor and implements setModel, which supplies the
 * data shown.
 */
package co.rensaren.cinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.rensaren.cinder.R;
import co.rensaren.cinder.infra.ui.ResizableRelativeLayout;
import co.rensaren.cinder.ui.recipe.RecipeViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentRecipeBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor from the views the subclass located,
   * so it stays the same for the life of the binding.
   */
  @NonNull
  public final TextView cookingTime;

  @NonNull
  public final RecyclerView recipeContentSection;

  @NonNull
  public final ResizableRelativeLayout recipeImageContainer;

  @NonNull
  public final RecyclerView recipeImageList;

  @NonNull
  public final LinearLayout recipeLinearContainer;

  @NonNull
  public final TabLayout recipeSectionTab;

  @NonNull
  public final TextView recipeTitle;

  @NonNull
  public final TextView servings;

  @NonNull
  public final TextView targetTemperature;

  /**
   * Written by the subclass's setModel and null until that is first called.
   */
  @Bindable
  protected RecipeViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected FragmentRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cookingTime, RecyclerView recipeContentSection,
      ResizableRelativeLayout recipeImageContainer, RecyclerView recipeImageList,
      LinearLayout recipeLinearContainer, TabLayout recipeSectionTab, TextView recipeTitle,
      TextView servings, TextView targetTemperature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cookingTime = cookingTime;
    this.recipeContentSection = recipeContentSection;
    this.recipeImageContainer = recipeImageContainer;
    this.recipeImageList = recipeImageList;
    this.recipeLinearContainer = recipeLinearContainer;
    this.recipeSectionTab = recipeSectionTab;
    this.recipeTitle = recipeTitle;
    this.servings = servings;
    this.targetTemperature = targetTemperature;
  }

  /**
   * The implementation stores the model in mModel, marks the binding dirty and requests a rebind.
   */
  public abstract void setModel(@Nullable RecipeViewModel model);

  @Nullable
  public RecipeViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the application-wide default binding component from DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<FragmentRecipeBinding>inflateInternal(inflater, R.layout.fragment_recipe, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is unattached and inflated without parent layout
    // params.
    return ViewDataBinding.<FragmentRecipeBinding>inflateInternal(inflater, R.layout.fragment_recipe, null, false, component);
  }

  public static FragmentRecipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecipeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view tree for this layout id without inflating anything.
    return (FragmentRecipeBinding)bind(component, view, R.layout.fragment_recipe);
  }
}
