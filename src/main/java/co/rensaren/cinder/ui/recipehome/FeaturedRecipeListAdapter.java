/*
 * Shows featured recipes, one card each, and forwards taps to the FeaturedRecipeClickCallback
 * given at construction. A submitted list is copied and diffed by recipe id. Each card is inflated
 * once with a click listener, and each bind stores the recipe in the binding and then gives the
 * thumbnail view a Glide request.
 */
package co.rensaren.cinder.ui.recipehome;

import android.graphics.drawable.ColorDrawable;
import android.util.Log;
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
import co.rensaren.cinder.databinding.FeaturedRecipeItemBinding;
import co.rensaren.cinder.infra.ui.DataBoundListAdapter;
import co.rensaren.cinder.infra.ui.DataBoundViewHolder;
import co.rensaren.cinder.utils.CinderUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class FeaturedRecipeListAdapter extends DataBoundListAdapter<FeaturedRecipeEntity, FeaturedRecipeItemBinding> {
    private static final String TAG = FeaturedRecipeListAdapter.class.getCanonicalName();

    private final DataBindingComponent dataBindingComponent;
    /**
     * May be null, in which case card taps do nothing.
     */
    private final FeaturedRecipeClickCallback featuredRecipeClickCallback;

    private static DiffUtil.ItemCallback<FeaturedRecipeEntity> itemCallback = new DiffUtil.ItemCallback<FeaturedRecipeEntity>() {
        @Override
        public boolean areItemsTheSame(@NonNull FeaturedRecipeEntity oldItem, @NonNull FeaturedRecipeEntity newItem) {
            Log.d("FeaturedListAdapter", String.format("Comparing %s to %s", oldItem.title, newItem.title));
            // Identity is the recipe id alone, so the old item's id must not be null.
            return oldItem.id.equals(newItem.id);
        }

        @Override
        public boolean areContentsTheSame(@NonNull FeaturedRecipeEntity oldItem, @NonNull FeaturedRecipeEntity newItem) {
            Log.d("FeaturedListAdapter", String.format("Comparing content of  %s to %s", oldItem.title, newItem.title));
            // Content counts as unchanged only when description, title and thumbnail all match and
            // are non-null on the old item. Otherwise the card is rebound.
            return oldItem.description != null && oldItem.description.equals(newItem.description) &&
                    oldItem.title != null && oldItem.title.equals(newItem.title) &&
                    oldItem.thumbnail != null && oldItem.thumbnail.equals(newItem.thumbnail);
        }
    };

    public FeaturedRecipeListAdapter(DataBindingComponent dataBindingComponent, AppExecutors appExecutors,
                                     FeaturedRecipeClickCallback featuredRecipeClickCallback) {
        super(appExecutors, itemCallback);
        this.dataBindingComponent = dataBindingComponent;
        this.featuredRecipeClickCallback = featuredRecipeClickCallback;
    }

    @Override
    protected FeaturedRecipeItemBinding createBinding(ViewGroup parent) {
        FeaturedRecipeItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.featured_recipe_item,
                parent,
                false,
                dataBindingComponent
        );

        // The recipe is read from the binding at click time, so one listener per inflated card
        // stays correct as the card is recycled to other positions.
        binding.getRoot().setOnClickListener(v -> {
            if(featuredRecipeClickCallback != null){
                FeaturedRecipeEntity entity = binding.getFeaturedRecipe();
                featuredRecipeClickCallback.onClick(entity);
            }
        });
        return binding;
    }

    @Override
    protected void bind(FeaturedRecipeItemBinding binding, int position, FeaturedRecipeEntity item) {
        binding.setFeaturedRecipe(item);
    }

    @Override
    public void submitList(@Nullable List<FeaturedRecipeEntity> list) {
        // Copies the list and turns null into an empty list. No notifyDataSetChanged follows, so
        // only rows the diff reports as changed are rebound.
        super.submitList(list != null ? new ArrayList<>(list) : new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull DataBoundViewHolder<FeaturedRecipeItemBinding> holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        // Relies on bind having stored the item in the binding during the super call.
        FeaturedRecipeEntity entity = holder.binding.getFeaturedRecipe();
        Log.d(TAG, String.format("Retrieving image for %s", entity.title));

        // Builds the same address form as the category tiles: the base from the system property or
        // the default, then the encoded id and thumbnail. For example, id "r1" and thumbnail
        // "a.jpg" give base + "image?application=Cinder&id=r1/images/a.jpg" when encoding leaves
        // them unchanged.
        String imageUrl = String.format("%simage?application=Cinder&id=%s/images/%s",
                System.getProperty("cinder.recipe.cookbook", "https://cookbook.example/"),
                CinderUtil.urlEncode(entity.id),
                CinderUtil.urlEncode(entity.thumbnail));

        RequestOptions imageOptions = new RequestOptions()
                .centerCrop();

        // Reusing the view as the target replaces any request still pending for it, so a recycled
        // card does not end up with the previous recipe's picture. The placeholder is the activity
        // background colour.
        Glide.with(holder.getContext())
                .load(imageUrl)
                .placeholder(new ColorDrawable(ContextCompat.getColor(holder.getContext(), R.color.activityBackground)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .apply(imageOptions)
                .into(holder.binding.featuredRecipeThumbnail);
    }

    /**
     * Implemented by the host to react to a card tap, and given the recipe the card was bound to
     * at that moment.
     */
    public interface FeaturedRecipeClickCallback {
        void onClick(FeaturedRecipeEntity featuredRecipe);
    }
}
