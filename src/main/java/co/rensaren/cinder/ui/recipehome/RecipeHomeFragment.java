/*
 * Runs the recipe home screen: a paged row of featured recipes, a vertical list of category rows
 * with their own recipe tiles, a strip of category chips, and profile and search buttons.
 * onCreateView inflates the layout. onViewCreated then fetches both view models from the injected
 * factory and wires the two lists, the chips and the buttons, in that order. Each list observes
 * its view model's LiveData with the view lifecycle and hands new data to its adapter. Every tap
 * ends in CinderUtil.navigate, heading for a recipe, a tag search, an autofocused search or the
 * profile.
 */
package co.rensaren.cinder.ui.recipehome;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.NavGraphDirections;
import co.rensaren.cinder.R;
import co.rensaren.cinder.binding.FragmentDataBindingComponent;
import co.rensaren.cinder.data.local.entities.FeaturedRecipeEntity;
import co.rensaren.cinder.databinding.FragmentRecipeHomeBinding;
import co.rensaren.cinder.di.Injectable;
import co.rensaren.cinder.infra.ui.DotPagerIndicatorDecoration;
import co.rensaren.cinder.ui.ViewModelFactory;
import co.rensaren.cinder.ui.recipesearch.CategoryChipFactory;
import co.rensaren.cinder.utils.AutoClearedValue;
import co.rensaren.cinder.utils.CinderUtil;
import co.rensaren.cinder.utils.DebouncedClickListener;

import com.google.firebase.database.annotations.NotNull;

import javax.inject.Inject;

public class RecipeHomeFragment extends Fragment implements Injectable {
    private final static String TAG = RecipeHomeFragment.class.getCanonicalName();

    @Inject @NotNull public ViewModelFactory viewModelFactory;
    private FeaturedRecipeViewModel featuredRecipeViewModel;
    private CategoryViewModel categoryViewModel;
    @Inject @NotNull public AppExecutors appExecutors;

    /**
     * Built once per fragment instance from this fragment, and shared by the root layout and both
     * adapters' item layouts.
     */
    private @NotNull DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    private AutoClearedValue<FragmentRecipeHomeBinding> binding;
    private AutoClearedValue<FeaturedRecipeListAdapter> featuredRecipeListAdapter;
    private AutoClearedValue<FeaturedCategoryListAdapter> featuredCategoryListAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentRecipeHomeBinding dataBinding = DataBindingUtil
                .inflate(inflater,
                        R.layout.fragment_recipe_home,
                        container,
                        false,
                        dataBindingComponent);
        // Kept in an AutoClearedValue tied to this fragment instead of a plain field, and every
        // later step reaches the binding through get().
        binding = new AutoClearedValue<>(this, dataBinding);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Lets LiveData expressions in the layout, such as the featured recipes set below, update
        // while the view lifecycle is active.
        binding.get().setLifecycleOwner(getViewLifecycleOwner());
        // Both view models are scoped to this fragment and must exist before the init methods run,
        // because those methods read from them.
        featuredRecipeViewModel = ViewModelProviders.of(this, viewModelFactory).get(FeaturedRecipeViewModel.class);
        categoryViewModel = ViewModelProviders.of(this, viewModelFactory).get(CategoryViewModel.class);

        initFeaturedRecipeRecycler();
        initCategoryRecycler();
        initChips();

        binding.get().profileIcon.setOnClickListener(DebouncedClickListener.create(v -> navToProfile()));
        binding.get().searchIcon.setOnClickListener(DebouncedClickListener.create(v -> navToSearch()));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void initFeaturedRecipeRecycler() {
        // Horizontal and not reversed. Together with the snap helper below, the list pages one
        // card at a time.
        binding.get().featuredRecipeList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        RecipeHomeFragment thisReference = this;

        FeaturedRecipeListAdapter featuredRecipeAdapter = new FeaturedRecipeListAdapter(dataBindingComponent, appExecutors, entity -> {
            thisReference.selectRecipe(entity);
        });
        binding.get().featuredRecipeList.setAdapter(featuredRecipeAdapter);
        // Declares that the list's own size does not depend on its items, so item changes do not
        // relayout the list itself.
        binding.get().featuredRecipeList.setHasFixedSize(true);

        // PagerSnapHelper brings each fling to rest on a single centred item.
        PagerSnapHelper helper = new PagerSnapHelper();
        helper.attachToRecyclerView(binding.get().featuredRecipeList);

        binding.get().featuredRecipeList.addItemDecoration(new DotPagerIndicatorDecoration(getContext()));

        // Must be assigned before the observer below, which reaches the adapter only through this
        // field.
        featuredRecipeListAdapter = new AutoClearedValue<>(this, featuredRecipeAdapter);
        // The same LiveData goes to the layout for its own expressions and to the observer below.
        binding.get().setFeaturedRecipes(featuredRecipeViewModel.getFeaturedRecipes());
        featuredRecipeViewModel.getFeaturedRecipes().observe(getViewLifecycleOwner(), input -> {
            Log.d(TAG, "RecipeHomeFragment.initFeaturedRecipeRecycler");
            // A missing Resource, or one without data, submits null, which the adapter turns into
            // an empty list, so the pager is cleared.
            if (input != null && input.data != null) {
                Log.d(TAG, String.format("Result Count: %d", input.data.size()));
                featuredRecipeListAdapter.get().submitList(input.data);
            } else {
                featuredRecipeListAdapter.get().submitList(null);
            }
        });
    }

    private void initCategoryRecycler() {
        binding.get().featuredCategoryList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        RecipeHomeFragment thisReference = this;

        // Tile size is worked out once here from the activity's screen width, so every category
        // row uses the same square tiles. A null activity gives 0, and the tiles then keep their
        // layout size.
        FeaturedCategoryListAdapter featuredCategoryAdapter = new FeaturedCategoryListAdapter(dataBindingComponent,
                                                                                              appExecutors,
                                                                                              viewModel -> thisReference.selectCategory(viewModel),
                                                                                              (entity) -> thisReference.selectRecipe(entity),
                                                                                              getViewLifecycleOwner(),
                                                                                              getContext(),
                                                                                              FeaturedCategoryRecipeListAdapter.getTileSize(getActivity()));

        binding.get().featuredCategoryList.setAdapter(featuredCategoryAdapter);
        // Not fixed size, so the list's own dimensions may change as rows arrive.
        binding.get().featuredCategoryList.setHasFixedSize(false);

        featuredCategoryListAdapter = new AutoClearedValue<>(this, featuredCategoryAdapter);
        // Every emission, null included, goes straight to the adapter's submitList.
        categoryViewModel.getRecipes().observe(getViewLifecycleOwner(), featuredCategoryAdapter::submitList);
        // Stops the category list from taking part in nested scrolling with a scrolling parent.
        binding.get().featuredCategoryList.setNestedScrollingEnabled(false);
    }

    private void initChips() {
        CategoryChipFactory factory = new CategoryChipFactory(getContext());

        // Adds one chip per entry of the category_chips array, in array order. Each loop pass
        // captures its own cat, so each chip searches its own category.
        for (String cat : getResources().getStringArray(R.array.category_chips)) {
            binding.get().filter.addView(factory.buildCategoryChip(cat, v -> selectCategory(cat)));
        }
    }

    private void selectRecipe(FeaturedRecipeEntity entity) {
        Log.d(TAG, String.format("Featured recipe %s clicked", entity.title));
        // Navigates by recipe id only, and entity must be non-null because its title and id are
        // read.
        RecipeHomeFragmentDirections.ShowRecipe directions = RecipeHomeFragmentDirections.showRecipe(entity.id);
        CinderUtil.navigate(this, R.id.recipeHomeFragment, directions);
    }

    private void selectCategory(FeaturedCategoryViewModel model) {
        Log.d(TAG, String.format("Featured category %s clicked", model.getCategory()));
        // The display name is lowercased again for the tag, so "Dessert" becomes "dessert". An
        // empty name stops here without navigating.
        if(CinderUtil.isNullOrEmpty(model.getCategory().toLowerCase())) {
            Log.d(TAG, "Selected category is empty.");
            return;
        }
        RecipeHomeFragmentDirections.SearchRecipes searchDirections = RecipeHomeFragmentDirections.searchRecipes().setTags(model.getCategory().toLowerCase());
        CinderUtil.navigate(this, R.id.recipeHomeFragment, searchDirections);
    }

    private void selectCategory(String categoryText) {
        // Chip text is only lowercased, with no empty check, so "Vegan" searches with the tag
        // "vegan".
        RecipeHomeFragmentDirections.SearchRecipes searchDirections = RecipeHomeFragmentDirections.searchRecipes().setTags(categoryText.toLowerCase());
        CinderUtil.navigate(this, R.id.recipeHomeFragment, searchDirections);
    }

    private void navToSearch() {
        Log.d(TAG, "navigating to search");
        // Opens search with no tag and with autofocus on, unlike the category paths, which set
        // tags.
        RecipeHomeFragmentDirections.SearchRecipes searchDirections = RecipeHomeFragmentDirections.searchRecipes().setAutofocus(true);
        CinderUtil.navigate(this, R.id.recipeHomeFragment, searchDirections);
    }

    private void navToProfile() {
        Log.d(TAG, "navigating to profile");
        // Uses the graph-wide profile action rather than one defined on this fragment's
        // destination.
        androidx.navigation.NavDirections directions = NavGraphDirections.actionGlobalProfileFragment();
        CinderUtil.navigate(this, R.id.recipeHomeFragment, directions);
    }
}
