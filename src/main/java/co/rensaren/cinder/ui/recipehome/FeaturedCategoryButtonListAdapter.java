/*
 * Shows featured categories as a list of buttons. Each row is inflated from
 * featured_category_button_item and bound to one FeaturedCategoryViewModel. A tap anywhere on the
 * row passes the bound category to the caller's callback. Lists go through submitList, which
 * copies them before handing them to the DataBoundListAdapter base, and the static DiffUtil
 * callback matches rows by category name.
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

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.R;
import co.rensaren.cinder.binding.FragmentDataBindingComponent;
import co.rensaren.cinder.databinding.FeaturedCategoryButtonItemBinding;
import co.rensaren.cinder.databinding.FragmentRecipeHomeBinding;
import co.rensaren.cinder.infra.ui.DataBoundListAdapter;
import co.rensaren.cinder.infra.ui.DataBoundViewHolder;
import co.rensaren.cinder.ui.ViewModelFactory;
import co.rensaren.cinder.utils.AutoClearedValue;

import com.google.firebase.database.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FeaturedCategoryButtonListAdapter extends DataBoundListAdapter<FeaturedCategoryViewModel, FeaturedCategoryButtonItemBinding> {
    private static final String TAG = FeaturedCategoryButtonListAdapter.class.getName();
    private final CategoryButtonClickCallback categoryButtonClickCallback;
    private final LifecycleOwner lifecycleOwner;
    private final Context context;
    /**
     * Shared by all instances. Both checks rest only on the category string, so a row whose search
     * results change but whose name stays the same counts as unchanged and is not rebound by
     * diffing.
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

    FeaturedCategoryRecipeListAdapter listAdapter;


    @Inject @NotNull
    public ViewModelFactory viewModelFactory;
    @Inject @NotNull
    public AppExecutors appExecutors;
    @NotNull
    private DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(new RecipeHomeFragment());
    AutoClearedValue<FragmentRecipeHomeBinding> binding;

    public FeaturedCategoryButtonListAdapter(DataBindingComponent dataBindingComponent,
                                             AppExecutors appExecutors,
                                             CategoryButtonClickCallback categoryButtonClickCallback,
                                             LifecycleOwner lifecycleOwner,
                                             Context context) {
        // appExecutors is handed to the base and also stored in the public field, which
        // FeaturedCategoryButtonListAdapter_MembersInjector writes as well.
        super(appExecutors, itemCallback);
        this.dataBindingComponent = dataBindingComponent;
        this.categoryButtonClickCallback = categoryButtonClickCallback;
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        this.appExecutors = appExecutors;
    }


    @Override
    protected FeaturedCategoryButtonItemBinding createBinding(ViewGroup parent) {
        FeaturedCategoryButtonItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.featured_category_button_item, parent,
                        false, dataBindingComponent);
        // The listener is set once per inflated binding, not on each bind, and it reads the
        // binding's category at click time. A recycled row therefore reports the item it now
        // shows, not the one it was created for.
        binding.getRoot().setOnClickListener(v -> {
            Log.d(TAG, "button clicked");
            // With no callback, the tap is only logged.
            if (categoryButtonClickCallback != null) {
                categoryButtonClickCallback.onClick(binding.getFeaturedCategory());
            }
        });
        return binding;
    }

    @Override
    protected void bind(FeaturedCategoryButtonItemBinding binding,int position, FeaturedCategoryViewModel item) {
        binding.setFeaturedCategory(item);
    }

    @Override
    public void submitList(@Nullable List<FeaturedCategoryViewModel> list) {
        // A null list becomes an empty one, which clears all buttons. A non-null list is copied,
        // so later changes the caller makes to its own list do not alter the list the base adapter
        // holds.
        List<FeaturedCategoryViewModel> newList = list != null ? new ArrayList<>(list) : new ArrayList<>();
        super.submitList(newList);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBoundViewHolder<FeaturedCategoryButtonItemBinding> holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder,position,payloads);

    }

    /**
     * Implemented by the owner of the adapter; it receives the FeaturedCategoryViewModel bound to
     * the tapped row.
     */
    public interface CategoryButtonClickCallback {
        void onClick(FeaturedCategoryViewModel category);
    }
}
