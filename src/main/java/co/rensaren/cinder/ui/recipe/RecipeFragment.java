/*
 * Shows one recipe: a horizontal snapping pager of recipe images and a second horizontal snapping
 * pager of content sections kept in step with a TabLayout. onViewCreated reads the required
 * recipeId argument, gets a fragment-scoped RecipeViewModel, gives it the id, builds both lists,
 * then observes getRecipe twice, once to feed image names to the image adapter and once, in
 * initSectionView, to feed the recipe to the section adapter. The view model must be set before
 * initSectionView runs, because that method observes it. It also logs a view-item analytics event
 * with the recipe id.
 */
package co.rensaren.cinder.ui.recipe;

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
import androidx.recyclerview.widget.RecyclerView;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.R;
import co.rensaren.cinder.binding.FragmentDataBindingComponent;
import co.rensaren.cinder.databinding.FragmentRecipeBinding;
import co.rensaren.cinder.di.Injectable;
import co.rensaren.cinder.infra.ui.DotPagerIndicatorDecoration;
import co.rensaren.cinder.ui.ViewModelFactory;
import co.rensaren.cinder.utils.AutoClearedValue;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.annotations.NotNull;

import javax.inject.Inject;

public class RecipeFragment extends Fragment implements Injectable {
    private static final String TAG = "co.rensaren.cinder.ui.recipe.RecipeFragment";

    @Inject
    @NotNull
    public ViewModelFactory viewModelFactory;

    @Inject
    @NotNull
    public AppExecutors appExecutors;

    private AutoClearedValue<FragmentRecipeBinding> binding;

    private AutoClearedValue<RecipeImageListAdapter> recipeImageListAdapter;

    private AutoClearedValue<RecipeSectionAdapter> sectionAdapter;

    /**
     * One component instance is shared by the fragment binding and both adapters.
     */
    @NotNull
    private DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);

    /**
     * Scoped to this fragment through ViewModelProviders.of(this), so it outlives configuration
     * changes; assigned in onViewCreated.
     */
    private RecipeViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        FragmentRecipeBinding dataBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_recipe,
                container,
                false,
                dataBindingComponent);

        binding = new AutoClearedValue<>(this, dataBinding);

        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // fromBundle throws IllegalArgumentException when recipeId is missing or null, so the
        // screen cannot open without one.
        RecipeFragmentArgs args = RecipeFragmentArgs.fromBundle(getArguments());

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RecipeViewModel.class);
        binding.get().setModel(viewModel);

        // Using the view lifecycle owner stops LiveData updates to the binding when the view is
        // destroyed, even if the fragment lives on.
        binding.get().setLifecycleOwner(getViewLifecycleOwner());

        String recipeId = args.getRecipeId();

        Log.d(TAG, String.format("Got recipeId  %s", recipeId));


        // The id is handed over before either list is built and before getRecipe is observed.
        viewModel.setId(recipeId);

        binding.get().recipeTitle.setOnClickListener(v -> {
            viewModel.toggleImageMinimized();
        });

        // initImageView must run before the observer below, which reads recipeImageListAdapter.
        initImageView(recipeId);
        initSectionView();

        // A null resource or null data clears the image list through submitList(null).
        viewModel.getRecipe().observe(getViewLifecycleOwner(), resource -> {
            Log.d(TAG, "RecipeFragment.initImageView");
            if (resource != null && resource.data != null) {
                Log.d(TAG, String.format("Result Count: %d", resource.data.getImageNameList().size()));
                recipeImageListAdapter.get().submitList(resource.data.getImageNameList());
            } else {
                recipeImageListAdapter.get().submitList(null);
            }
        });

        // getContext is null once the fragment is detached, and then no analytics event is logged.
        if (getContext() != null) {
            Log.d(TAG, String.format("Logging recipe %s for Firebase Analytics", recipeId));
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "recipe");
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, recipeId);
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
        }
    }

    private void initImageView(String recipeId) {
        RecipeImageListAdapter adapter = new RecipeImageListAdapter(dataBindingComponent, appExecutors, recipeId);

        this.recipeImageListAdapter = new AutoClearedValue<>(this, adapter);

        RecyclerView recyclerView = binding.get().recipeImageList;

        // A horizontal list with the PagerSnapHelper below settles on one image per swipe.
        LinearLayoutManager lm = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        recyclerView.setLayoutManager(lm);
        recyclerView.setAdapter(adapter);
        // Tells RecyclerView that adapter changes don't alter its own size, so it can skip a full
        // relayout.
        recyclerView.setHasFixedSize(true);

        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.get().recipeImageList);

        DotPagerIndicatorDecoration dpid =
                new DotPagerIndicatorDecoration(getContext(), 48);

        recyclerView.addItemDecoration(dpid);
    }

    private void initSectionView() {
        RecyclerView recyclerSectionView = binding.get().recipeContentSection;
        TabLayout tabLayout = binding.get().recipeSectionTab;

        LinearLayoutManager lm = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        // Asks the layout manager to prefetch RecipeSectionEnum.length items, one per section
        // page.
        lm.setInitialPrefetchItemCount(RecipeSectionEnum.length);

        RecipeSectionAdapter adapter = new RecipeSectionAdapter(this.getContext(), dataBindingComponent, appExecutors);

        recyclerSectionView.setLayoutManager(lm);
        recyclerSectionView.setAdapter(adapter);

        // Keeps the selected tab in step with the visible section
        recyclerSectionView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // While a swipe is between pages no item is fully visible and this returns -1,
                // which the range check ignores; once the list snaps to page 1, tab 1 gets
                // selected.
                int position = lm.findFirstCompletelyVisibleItemPosition();
                if (position >= 0 &&
                        position < RecipeSectionEnum.length) {
                    // Selecting only when the tab differs avoids calling select on every scroll
                    // callback for the same page.
                    if (!(tabLayout.getSelectedTabPosition() == position)) {
                        TabLayout.Tab tab = tabLayout.getTabAt(position);
                        Log.d(TAG, String.format("Navigating to tab %d via onScrolled", tab.getPosition()));
                        tab.select();
                    }
                }
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                Log.d(TAG, String.format("Navigating to tab %d", position));
                // scrollToPosition jumps without animation; the onScrolled callback it causes
                // finds this tab already selected and does nothing more.
                recyclerSectionView.scrollToPosition(position);
                Log.d(TAG, String.format("Navigating to tab %d via onTabSelected", tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // Makes each fling in the section list settle on exactly one section page.
        snapHelper.attachToRecyclerView(recyclerSectionView);

        // Must be assigned before the observer below, which reads sectionAdapter on each emission.
        this.sectionAdapter = new AutoClearedValue<>(this, adapter);

        viewModel.getRecipe().observe(getViewLifecycleOwner(), resource -> {
            Log.d(TAG, "RecipeFragment.updateSectionView");

            if (resource != null && resource.data != null) {
                // getInstructionAdapter can return null; then the instructions are not submitted
                // here and only setRecipeEntity receives the data.
                if (sectionAdapter.get().getInstructionAdapter() != null) {
                    sectionAdapter.get().getInstructionAdapter().submitList(resource.data.getInstructions());
                }
                sectionAdapter.get().setRecipeEntity(resource.data);
            } else {
                sectionAdapter.get().setRecipeEntity(null);
            }
        });
    }
}
