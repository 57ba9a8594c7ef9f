/*
 * Shows featured categories as vertical rows. Each row has a title bound to a
 * FeaturedCategoryViewModel, a view-all button, and a nested horizontal RecyclerView of that
 * category's recipes. Every bind builds a new FeaturedCategoryRecipeListAdapter and layout manager
 * for the row. It then observes the item's recipe LiveData with the adapter-wide lifecycle owner
 * and feeds each result into the nested adapter. All nested lists share one RecycledViewPool, and
 * submitList copies the incoming list and then forces a full redraw, which rebinds every visible
 * row.
 */
package co.rensaren.cinder.ui.recipehome;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.R;
import co.rensaren.cinder.databinding.FeaturedCategoryItemBinding;
import co.rensaren.cinder.infra.ui.DataBoundListAdapter;
import co.rensaren.cinder.infra.ui.DataBoundViewHolder;
import co.rensaren.cinder.infra.ui.RowSpaceDecoration;
import co.rensaren.cinder.ui.ViewModelFactory;

import com.google.firebase.database.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FeaturedCategoryListAdapter extends DataBoundListAdapter<FeaturedCategoryViewModel, FeaturedCategoryItemBinding> {
    private static final String TAG = FeaturedCategoryListAdapter.class.getName();
    private final FeaturedCategoryClickCallback featuredCategoryClickCallback;
    private final FeaturedCategoryRecipeListAdapter.FeaturedCategoryRecipeClickCallback featuredCategoryRecipeClickCallback;
    private final LifecycleOwner lifecycleOwner;
    private final Context context;
    /**
     * Uses the same rule as the button adapter: only the category string is compared, so changes
     * to the results within a category never cause a rebind through diffing.
     */
    private static DiffUtil.ItemCallback<FeaturedCategoryViewModel> itemCallback = new DiffUtil.ItemCallback<FeaturedCategoryViewModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull FeaturedCategoryViewModel oldItem, @NonNull FeaturedCategoryViewModel newItem) {
            Log.d("FeaturedListAdapter", String.format("Comparing %s to %s", oldItem.getCategory(), newItem.getCategory()));
            return oldItem.getCategory().equals(newItem.getCategory());
        }

        @Override
        public boolean areContentsTheSame(@NonNull FeaturedCategoryViewModel oldItem, @NonNull FeaturedCategoryViewModel newItem) {
            Log.d("FeaturedListAdapter", String.format("Comparing content of  %s to %s", oldItem.getCategory(), newItem.getCategory()));
            return oldItem.getCategory() != null && oldItem.getCategory().equals(newItem.getCategory());
        }
    };
    /**
     * Refers to the nested adapter of the most recently bound row only, not to the adapter of any
     * particular category.
     */
    FeaturedCategoryRecipeListAdapter listAdapter;
    /**
     * Shared by every row's nested list, so recipe tile views scrolled off in one row can be
     * reused by another row instead of being inflated again.
     */
    private final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
    private final int tileSize;

    @Inject @NotNull
    public ViewModelFactory viewModelFactory;
    @Inject @NotNull
    public AppExecutors appExecutors;
    @NotNull
    private DataBindingComponent dataBindingComponent;

    public FeaturedCategoryListAdapter(DataBindingComponent dataBindingComponent,
                                       AppExecutors appExecutors,
                                       FeaturedCategoryClickCallback featuredCategoryClickCallback,
                                       FeaturedCategoryRecipeListAdapter.FeaturedCategoryRecipeClickCallback featuredCategoryRecipeClickCallback,
                                       LifecycleOwner lifecycleOwner,
                                       Context context,
                                       int tileSize) {
        super(appExecutors, itemCallback);
        this.dataBindingComponent = dataBindingComponent;
        this.featuredCategoryClickCallback = featuredCategoryClickCallback;
        this.featuredCategoryRecipeClickCallback = featuredCategoryRecipeClickCallback;
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        this.appExecutors = appExecutors;
        this.tileSize = tileSize;
    }


    @Override
    protected FeaturedCategoryItemBinding createBinding(ViewGroup parent) {
        FeaturedCategoryItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.featured_category_item,
                        parent,
                        false,
                        dataBindingComponent);
        // Set once per inflated row and reads the bound category at click time, so after recycling
        // it reports the row's current item.
        binding.viewAll.setOnClickListener(view -> {
            if(featuredCategoryClickCallback != null) {
                featuredCategoryClickCallback.onClick(binding.getFeaturedCategory());
            }
        } );
        // Attached at inflation, before any nested adapter exists, so every nested list uses the
        // shared pool from its first layout.
        binding.featuredRecipeList.setRecycledViewPool(viewPool);
        return binding;
    }

    @Override
    protected void bind(FeaturedCategoryItemBinding binding,int position, FeaturedCategoryViewModel item) {
        binding.setFeaturedCategory(item);
    }

    @Override
    public void submitList(@Nullable List<FeaturedCategoryViewModel> list) {
        List<FeaturedCategoryViewModel> newList = list != null ? new ArrayList<>(list) : new ArrayList<>();
        super.submitList(newList);
        // Makes every visible row rebind even when the diff finds no change, which rebuilds each
        // row's nested adapter and re-subscribes its observer.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DataBoundViewHolder<FeaturedCategoryItemBinding> holder,
                                 int position,
                                 @NonNull List<Object> payloads) {
        // The binding still holds the item from the last bind. Its observers registered with
        // lifecycleOwner are removed before the new item is bound, so the old observer stops
        // feeding this row's new nested adapter.
        FeaturedCategoryViewModel previous = holder.binding.getFeaturedCategory();
        if (previous != null) {
            previous.getRecipes().removeObservers(lifecycleOwner);
        }
        super.onBindViewHolder(holder, position, payloads);

        // Read on every bind, but used only when the row's list has no decoration yet.
        final int cardMargin = context.getResources().getDimensionPixelSize(R.dimen.element_margin);

        FeaturedCategoryViewModel viewModel = this.getItem(position);
        viewModel.getCategory();
        holder.binding.setLifecycleOwner(lifecycleOwner);
        // A fresh nested adapter is made on each bind, so a rebound row starts with an empty
        // recipe list until its observer delivers data.
        FeaturedCategoryRecipeListAdapter recipeListAdapter = new FeaturedCategoryRecipeListAdapter(dataBindingComponent,
                appExecutors,
                featuredCategoryRecipeClickCallback,
                tileSize);
        holder.binding.featuredRecipeList.setAdapter(recipeListAdapter);
        holder.binding.featuredRecipeList.setHasFixedSize(false);
        // Decorations survive recycling, so this count check stops the row spacing from being
        // added again on each bind.
        if (holder.binding.featuredRecipeList.getItemDecorationCount() == 0) {
            holder.binding.featuredRecipeList.addItemDecoration(new RowSpaceDecoration(cardMargin));
        }
        LinearLayoutManager llm = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        // Lets the outer list prefetch the first four tiles of this horizontal row while it
        // scrolls vertically.
        llm.setInitialPrefetchItemCount(4);
        holder.binding.featuredRecipeList.setLayoutManager(llm);
        listAdapter = recipeListAdapter;
        // Tied to the adapter's lifecycle owner, not the row; the previous subscription is removed
        // when the row is bound again.
        viewModel.getRecipes().observe(lifecycleOwner, searchResult -> {
            // A null result, or one with no data, clears the nested list instead of keeping the
            // old tiles.
            if (searchResult != null && searchResult.data != null) {
                recipeListAdapter.submitList(searchResult.data.recipes);
            } else {
                recipeListAdapter.submitList(null);
            }
        });

    }

    @Override
    public void onViewRecycled(@NonNull DataBoundViewHolder<FeaturedCategoryItemBinding> holder) {
        super.onViewRecycled(holder);
    }

    public interface FeaturedCategoryClickCallback {
        void onClick(FeaturedCategoryViewModel category);
    }
}
