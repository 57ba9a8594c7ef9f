/*
 * Shows the recipe search screen: a search bar, an optional chip for the category passed in by
 * navigation, and a two-column grid of results. onCreateView inflates the data-binding layout.
 * onViewCreated then binds RecipeSearchViewModel, copies RecipeSearchFragmentArgs into the view
 * model's tags, links the search bar and clear icon to the view model's query, and sets up the
 * grid. The grid observes the view model's search result and submits a new recipe list on every
 * emission, and tapping a tile navigates to that recipe. An autofocus argument is saved in
 * onViewCreated and acted on once in onResume.
 */
package co.rensaren.cinder.ui.recipesearch;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.R;
import co.rensaren.cinder.binding.FragmentDataBindingComponent;
import co.rensaren.cinder.data.local.entities.FeaturedRecipeEntity;
import co.rensaren.cinder.databinding.FragmentRecipeSearchBinding;
import co.rensaren.cinder.di.Injectable;
import co.rensaren.cinder.infra.ui.GridSpaceDecoration;
import co.rensaren.cinder.ui.ViewModelFactory;
import co.rensaren.cinder.ui.recipehome.FeaturedCategoryRecipeListAdapter;
import co.rensaren.cinder.utils.AutoClearedValue;
import co.rensaren.cinder.utils.CinderUi;
import co.rensaren.cinder.utils.CinderUtil;
import co.rensaren.cinder.utils.DebouncedClickListener;
import co.rensaren.cinder.utils.NullEscaper;
import co.rensaren.cinder.utils.UiUtils;

import com.google.firebase.database.annotations.NotNull;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class RecipeSearchFragment extends Fragment implements Injectable {

  private static final String TAG = RecipeSearchFragment.class.getCanonicalName();
  private CategoryChipFactory chipFactory;
  /**
   * Bound to this fragment and passed to both the layout inflation and the result adapter, so both
   * use the same binding component.
   */
  @NotNull
  private DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
  private AutoClearedValue<FragmentRecipeSearchBinding> binding;
  private RecyclerView.ItemDecoration itemDecoration;
  private AutoClearedValue<FeaturedCategoryRecipeListAdapter> featuredCategoryRecipeListAdapter;
  private AutoClearedValue<RecipeSearchViewModel> viewModel;

  /**
   * Both injected fields must be set before onViewCreated, which reads viewModelFactory directly
   * and passes appExecutors to the result adapter.
   */
  @Inject @NonNull
  public ViewModelFactory viewModelFactory;
  @Inject @NotNull
  public AppExecutors appExecutors;

  /**
   * Set from the autofocus argument and cleared the first time onResume acts on it.
   */
  private boolean focusSearch = false;

  public RecipeSearchFragment() {
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    FragmentRecipeSearchBinding searchResultBinding = DataBindingUtil
        .inflate(inflater, R.layout.fragment_recipe_search, container, false,
            dataBindingComponent);
    binding = new AutoClearedValue<>(this, searchResultBinding);
    return searchResultBinding.getRoot();
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Bundle bundle = getArguments();

    // ViewModelProviders.of(this, ...) scopes the view model to this fragment, so the same
    // instance is returned when the view is created again.
    viewModel = new AutoClearedValue<>(this,
        ViewModelProviders.of(this, viewModelFactory).get(RecipeSearchViewModel.class));

    FragmentRecipeSearchBinding fragmentBinding = binding.get();
    // Uses the view lifecycle so that LiveData bound in the layout starts and stops with the view,
    // not with the fragment.
    fragmentBinding.setLifecycleOwner(getViewLifecycleOwner());
    fragmentBinding.setModel(viewModel.get());

    // Set search tag if arguments are present
    if (bundle != null) {
      RecipeSearchFragmentArgs searchFragmentArgs = RecipeSearchFragmentArgs.fromBundle(bundle);
      // Tags are replaced by a one-element list of the argument even when it is null or empty; a
      // missing tags argument yields a list holding null.
      viewModel.get().getTags().setValue(Collections.singletonList(searchFragmentArgs.getTags()));
      // The chip is shown only for non-empty tags, and the null listener makes it display-only.
      if (!CinderUtil.isNullOrEmpty(searchFragmentArgs.getTags())) {
        chipFactory = new CategoryChipFactory(getContext());
        fragmentBinding.filter.addView(chipFactory.buildCategoryChip(searchFragmentArgs.getTags(), null));
      }
      // Reads false when the bundle has no autofocus key.
      focusSearch = searchFragmentArgs.getAutofocus();
    }

    // Bind the edit text to the view model
    CinderUi.removeTypingUnderscore(fragmentBinding.searchBar);
    fragmentBinding.searchBar.setOnEditorActionListener((textView, actionId, keyEvent) -> {
      // Only the keyboard's search action submits; the typed text becomes the view model's query.
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        if (getContext() != null) {
          UiUtils.hideKeyboard(getContext());
        }
        viewModel.get().getQuery().setValue(textView.getText().toString());
      }
      // Returning false leaves the action unconsumed, so the editor still performs its default
      // handling.
      return false;
    });
    // Use custom clear search icon
    fragmentBinding.cancelIcon.setOnClickListener(DebouncedClickListener.create(view12 -> {
      // Resets both the searchView value and the query, so the field and the results clear
      // together.
      viewModel.get().getSearchView().setValue("");
      viewModel.get().getQuery().setValue("");
    }));
    // Hide the cursor of the edit text while the keyboard is down
    if (getActivity() != null) {
      UiUtils.setKeyboardVisibilityListener(getActivity(), (status) -> {
        // A null status is treated as false, which hides the cursor.
        fragmentBinding.searchBar.setCursorVisible(NullEscaper.evaluate(status, false));
      });
    }

    // Initialize UI resources
    int margin = getResources().getDimensionPixelSize(R.dimen.element_margin);
    // Created once and reused each time the result list changes.
    itemDecoration = new GridSpaceDecoration(margin);
    initSearchResultRecycler();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Focus the search bar and show the keyboard when requested by the arguments
    if (focusSearch) {
      // Cleared before focusing so the keyboard opens only on the first resume after the argument
      // was read.
      focusSearch = false;
      // Focusability is set first because requestFocus has no effect on a view that cannot take
      // focus.
      binding.get().searchBar.setFocusable(true);
      binding.get().searchBar.setFocusableInTouchMode(true);
      binding.get().searchBar.requestFocus();
      InputMethodManager inputMethodManager =
          (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      inputMethodManager.showSoftInput(binding.get().searchBar, InputMethodManager.SHOW_IMPLICIT);
    }
  }

  private void initSearchResultRecycler() {
    RecyclerView searchResultRecycler = binding.get().searchResultRecycler;
    searchResultRecycler.addItemDecoration(itemDecoration);
    // Two columns per row.
    searchResultRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));

    RecipeSearchFragment self = this;
    FeaturedCategoryRecipeListAdapter searchResultRecipeListAdapter =
        new FeaturedCategoryRecipeListAdapter(dataBindingComponent, appExecutors, self::selectRecipe,
            FeaturedCategoryRecipeListAdapter.getTileSize(getActivity()));
    searchResultRecycler.setAdapter(searchResultRecipeListAdapter);
    // Turns off nested scrolling for the grid, so it does not take part in nested scrolling with
    // its parent.
    ViewCompat.setNestedScrollingEnabled(searchResultRecycler, false);
    featuredCategoryRecipeListAdapter = new AutoClearedValue<>(this, searchResultRecipeListAdapter);

    // Only logs; the search itself is run by the view model from this query.
    viewModel.get().getQuery().observe(getViewLifecycleOwner(), query -> {
      Log.d(TAG, String.format("Query updated to %s", query));
    });

    viewModel.get().getSearchResult().observe(getViewLifecycleOwner(), resource -> {
      Log.d(TAG, String.format("Search Status %s", resource.status));
      // Falls back to an empty list when the resource, its data or its recipes are null, so
      // submitList always receives a list.
      List<FeaturedRecipeEntity> recipes =
          NullEscaper
              .base(resource)
              .ifNotNull(res -> res.data)
              .ifNotNull(results -> results.recipes)
              .evaluate(Collections.emptyList());
      // Used only for the log line, with "@null" as the placeholder when no query is attached.
      String query =
          NullEscaper
              .base(resource)
              .ifNotNull(res -> res.data)
              .ifNotNull(results -> results.query)
              .evaluate("@null");
      Log.d(TAG, String.format("%d results found for %s", recipes.size(), query));

      // Removing the decoration before submitList, adding it back afterward and then invalidating
      // makes the grid redraw its spacing for the new items.
      binding.get().searchResultRecycler.removeItemDecoration(itemDecoration);
      featuredCategoryRecipeListAdapter.get().submitList(recipes);
      binding.get().searchResultRecycler.addItemDecoration(itemDecoration);
      binding.get().searchResultRecycler.invalidate();
    });
  }

  /**
   * Hides the keyboard first, then navigates with this screen's destination id and a ShowRecipe
   * action built from the recipe's id.
   */
  private void selectRecipe(FeaturedRecipeEntity recipe) {
    Log.d(TAG, String.format("Featured recipe %s clicked", recipe.title));
    if (getContext() != null) {
      UiUtils.hideKeyboard(getContext());
    }
    CinderUtil.navigate(this, R.id.recipeSearchFragment,
        RecipeSearchFragmentDirections.showRecipe(recipe.id));
  }
}
