/*
 * Declares the typed handle for the recipe home layout: five view references and two LiveData
 * variables, featured recipes and featured categories, each wrapped in Resource. Callers get an
 * instance through an inflate or bind overload. Every overload reaches ViewDataBinding with
 * R.layout.fragment_recipe_home, using the default binding component when none is passed. The
 * concrete subclass supplies the views through the protected constructor and implements both
 * setters. Each getter returns whatever its setter last stored, or null before any set.
 */
package co.rensaren.cinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import co.rensaren.cinder.R;
import co.rensaren.cinder.data.Resource;
import co.rensaren.cinder.data.local.entities.CategoryEntity;
import co.rensaren.cinder.data.local.entities.FeaturedRecipeEntity;

import com.google.android.material.chip.ChipGroup;

import java.util.List;

public abstract class FragmentRecipeHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView featuredCategoryList;

  @NonNull
  public final RecyclerView featuredRecipeList;

  @NonNull
  public final ChipGroup filter;

  @NonNull
  public final ImageButton profileIcon;

  @NonNull
  public final ImageButton searchIcon;

  /**
   * In the shown code only the subclass's setFeaturedRecipes writes this field, so it stays null
   * until that setter runs.
   */
  @Bindable
  protected LiveData<Resource<List<FeaturedRecipeEntity>>> mFeaturedRecipes;

  @Bindable
  protected LiveData<Resource<List<CategoryEntity>>> mFeaturedCategories;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the subclass
   * passes 2, one per LiveData variable, matching the two cases in its onFieldChange.
   */
  protected FragmentRecipeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView featuredCategoryList, RecyclerView featuredRecipeList, ChipGroup filter,
      ImageButton profileIcon, ImageButton searchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featuredCategoryList = featuredCategoryList;
    this.featuredRecipeList = featuredRecipeList;
    this.filter = filter;
    this.profileIcon = profileIcon;
    this.searchIcon = searchIcon;
  }

  public abstract void setFeaturedRecipes(@Nullable
      LiveData<Resource<List<FeaturedRecipeEntity>>> featuredRecipes);

  @Nullable
  public LiveData<Resource<List<FeaturedRecipeEntity>>> getFeaturedRecipes() {
    return mFeaturedRecipes;
  }

  public abstract void setFeaturedCategories(@Nullable
      LiveData<Resource<List<CategoryEntity>>> featuredCategories);

  @Nullable
  public LiveData<Resource<List<CategoryEntity>>> getFeaturedCategories() {
    return mFeaturedCategories;
  }

  /**
   * root supplies layout parameters for the inflated view; the view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentRecipeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecipeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecipeHomeBinding>inflateInternal(inflater, R.layout.fragment_recipe_home, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to a container itself.
   */
  @NonNull
  public static FragmentRecipeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecipeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecipeHomeBinding>inflateInternal(inflater, R.layout.fragment_recipe_home, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_recipe_home, using the default
   * binding component.
   */
  public static FragmentRecipeHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecipeHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecipeHomeBinding)bind(component, view, R.layout.fragment_recipe_home);
  }
}
