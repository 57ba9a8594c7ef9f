/*
 * Declares the typed handle for the recipe search layout: six view references and one
 * RecipeSearchViewModel variable. The static inflate and bind overloads all reach ViewDataBinding
 * with R.layout.fragment_recipe_search, using the default binding component when none is passed.
 * The concrete subclass supplies the views through the protected constructor and implements
 * setModel. getModel returns the last model stored, or null before any set.
 */
package co.rensaren.cinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.rensaren.cinder.R;
import co.rensaren.cinder.ui.recipesearch.RecipeSearchViewModel;

import com.google.android.material.chip.ChipGroup;

public abstract class FragmentRecipeSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton cancelIcon;

  @NonNull
  public final ChipGroup filter;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final View searchBorder;

  @NonNull
  public final LinearLayout searchHeader;

  @NonNull
  public final RecyclerView searchResultRecycler;

  /**
   * Read by the subclass's text listener and by its binding pass; while it is null, text typed
   * into searchBar is not stored anywhere.
   */
  @Bindable
  protected RecipeSearchViewModel mModel;

  /**
   * The subclass passes 1 as _localFieldCount, the single slot it uses to observe the model's
   * searchView LiveData.
   */
  protected FragmentRecipeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton cancelIcon, ChipGroup filter, EditText searchBar, View searchBorder,
      LinearLayout searchHeader, RecyclerView searchResultRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelIcon = cancelIcon;
    this.filter = filter;
    this.searchBar = searchBar;
    this.searchBorder = searchBorder;
    this.searchHeader = searchHeader;
    this.searchResultRecycler = searchResultRecycler;
  }

  public abstract void setModel(@Nullable RecipeSearchViewModel model);

  @Nullable
  public RecipeSearchViewModel getModel() {
    return mModel;
  }

  /**
   * root supplies layout parameters; the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentRecipeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecipeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecipeSearchBinding>inflateInternal(inflater, R.layout.fragment_recipe_search, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static FragmentRecipeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecipeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecipeSearchBinding>inflateInternal(inflater, R.layout.fragment_recipe_search, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_recipe_search, using the default binding
   * component.
   */
  public static FragmentRecipeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecipeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecipeSearchBinding)bind(component, view, R.layout.fragment_recipe_search);
  }
}
