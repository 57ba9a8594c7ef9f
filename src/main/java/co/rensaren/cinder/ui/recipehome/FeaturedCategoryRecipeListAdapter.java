/*
 * Shows a category's featured recipes as square tiles and forwards taps to a callback. submitList
 * copies the incoming list, which is diffed by recipe id, and then forces every row to rebind.
 * Each tile is inflated once in createBinding with a fixed size and a click listener. Each bind
 * stores the recipe in the binding and starts a Glide load of its thumbnail. The host calls
 * getTileSize before construction to work out the side length from the screen width.
 */
package co.rensaren.cinder.ui.recipehome;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.R;
import co.rensaren.cinder.data.local.entities.FeaturedRecipeEntity;
import co.rensaren.cinder.databinding.FeaturedCategoryRecipeItemBinding;
import co.rensaren.cinder.infra.ui.DataBoundListAdapter;
import co.rensaren.cinder.infra.ui.DataBoundViewHolder;
import co.rensaren.cinder.utils.CinderUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class FeaturedCategoryRecipeListAdapter extends DataBoundListAdapter<FeaturedRecipeEntity, FeaturedCategoryRecipeItemBinding> {
    private static final String TAG = FeaturedCategoryRecipeListAdapter.class.getCanonicalName();

    private final DataBindingComponent dataBindingComponent;
    private final FeaturedCategoryRecipeClickCallback featuredCategoryRecipeClickCallback;
    /**
     * Side length in pixels applied to every tile's root view. Zero or less leaves the layout's
     * own size in place, and getTileSize returns 0 when there is no activity.
     */
    private final int tileSize;

    /**
     * Shared by all instances: identity is checked by id, and content by three text fields.
     */
    private static DiffUtil.ItemCallback<FeaturedRecipeEntity> itemCallback = new DiffUtil.ItemCallback<FeaturedRecipeEntity>() {
        @Override
        public boolean areItemsTheSame(@NonNull FeaturedRecipeEntity oldItem, @NonNull FeaturedRecipeEntity newItem) {
            Log.d("FeaturedListAdapter", String.format("Comparing %s to %s", oldItem.title, newItem.title));
            // Two entries are the same recipe when their ids are equal, so the old item's id must
            // be non-null.
            return oldItem.id.equals(newItem.id);
        }

        @Override
        public boolean areContentsTheSame(@NonNull FeaturedRecipeEntity oldItem, @NonNull FeaturedRecipeEntity newItem) {
            Log.d("FeaturedListAdapter", String.format("Comparing content of  %s to %s", oldItem.title, newItem.title));
            // An old item with a null description, title or thumbnail is always reported as
            // changed, so its tile is rebound. If only the new item has a null field, equals
            // returns false and the tile is rebound as well.
            return oldItem.description != null && oldItem.description.equals(newItem.description) &&
                    oldItem.title != null && oldItem.title.equals(newItem.title) &&
                    oldItem.thumbnail != null && oldItem.thumbnail.equals(newItem.thumbnail);
        }
    };

    public FeaturedCategoryRecipeListAdapter(DataBindingComponent dataBindingComponent, AppExecutors appExecutors,
                                             FeaturedCategoryRecipeClickCallback featuredCategoryRecipeClickCallback, int width) {
        super(appExecutors, itemCallback);
        this.dataBindingComponent = dataBindingComponent;
        this.featuredCategoryRecipeClickCallback = featuredCategoryRecipeClickCallback;
        this.tileSize = width;
    }

    @Override
    protected FeaturedCategoryRecipeItemBinding createBinding(ViewGroup parent) {
        Log.d(TAG, String.format("Parent is %s and width is %d", parent, parent.getWidth()));
        FeaturedCategoryRecipeItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.featured_category_recipe_item,
                parent,
                false,
                dataBindingComponent
        );

        // A fixed width and height replace the layout's own parameters, so tiles sized by
        // getTileSize fit two per row.
        if(tileSize > 0) {
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(tileSize, tileSize));
        }

        // The listener is set once per inflated tile and reads the recipe from the binding at
        // click time, so a recycled tile reports the recipe it currently shows. A null callback
        // makes taps do nothing.
        binding.getRoot().setOnClickListener(v -> {
            Log.d(TAG, "featuredRecipeClickCallback: " + featuredCategoryRecipeClickCallback + binding.getRoot().toString());

            if(featuredCategoryRecipeClickCallback != null){
                FeaturedRecipeEntity entity = binding.getFeaturedRecipe();
                featuredCategoryRecipeClickCallback.onClick(entity);
            }
        });
        return binding;
    }

    @Override
    protected void bind(FeaturedCategoryRecipeItemBinding binding, int position, FeaturedRecipeEntity item) {
        binding.setFeaturedRecipe(item);
    }

    @Override
    public void submitList(@Nullable List<FeaturedRecipeEntity> list) {
        // The copy keeps later changes to the caller's list out of what is handed to the
        // superclass, and null becomes an empty list that clears the row.
        super.submitList(list != null ? new ArrayList<>(list) : new ArrayList<>());

        // Runs after the list is handed to the superclass, so every row rebinds whatever
        // areContentsTheSame decided.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DataBoundViewHolder<FeaturedCategoryRecipeItemBinding> holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        // Reads back the recipe that bind stored through setFeaturedRecipe, so the image load has
        // to follow the super call.
        FeaturedRecipeEntity entity = holder.binding.getFeaturedRecipe();
        Log.d(TAG, String.format("Retrieving image for %s", entity.title));

        // The base comes from the cinder.recipe.cookbook system property, or the built-in default
        // when that is unset. For example, id "r1" and thumbnail "t.jpg" give base +
        // "image?application=Cinder&id=r1/images/t.jpg" when urlEncode leaves them unchanged. A
        // null thumbnail is sent as an empty string.
        String imageUrl = String.format("%simage?application=Cinder&id=%s/images/%s",
                System.getProperty("cinder.recipe.cookbook", "https://cookbook.example/"),
                CinderUtil.urlEncode(entity.id),
                CinderUtil.urlEncode(entity.thumbnail != null ? entity.thumbnail : ""));

        RequestOptions imageOptions = new RequestOptions()
                .centerCrop();

        // A new load into the same view replaces any earlier request for it, so a recycled tile
        // does not keep the previous recipe's picture. Until the image arrives the tile shows the
        // activity background colour, then it cross-fades in, center-cropped.
        Glide.with(holder.getContext())
                .load(imageUrl)
                .placeholder(new ColorDrawable(ContextCompat.getColor(holder.getContext(), R.color.activityBackground)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .apply(imageOptions)
                .into(holder.binding.featuredRecipeThumbnail);
    }

    // Two tiles per row, with a margin on each side and one between them
    public static int getTileSize(Activity activity) {
        // Without an activity there is no display to measure, and the 0 returned tells
        // createBinding to keep the layout's own size.
        if(activity == null) {
            return 0;
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        int elementMargin = activity.getResources().getDimensionPixelSize(R.dimen.element_margin);
        // Integer division rounds down: a 1080 px wide screen with a 16 px element_margin gives
        // (1080 - 48) / 2 = 516 px per tile.
        return (displayMetrics.widthPixels - 3 * elementMargin)/2;
    }

    public interface FeaturedCategoryRecipeClickCallback {
        void onClick(FeaturedRecipeEntity featuredRecipe);
    }
}
