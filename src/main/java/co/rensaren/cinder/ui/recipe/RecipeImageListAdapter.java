/*
 * Shows a recipe's images as a list whose items are image names, each bound into a
 * recipe_image_item row and loaded from a remote image service. Each incoming list is copied
 * before the base adapter gets it, and rows are compared by plain string equality. bind only
 * stores the name on the binding; onBindViewHolder then reads that name back and builds the
 * request URL from it and the recipe id given at construction. Glide fills the row's image view
 * with a center-cropped picture, a background-coloured placeholder and a cross-fade.
 */
package co.rensaren.cinder.ui.recipe;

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
import co.rensaren.cinder.databinding.RecipeImageItemBinding;
import co.rensaren.cinder.infra.ui.DataBoundListAdapter;
import co.rensaren.cinder.infra.ui.DataBoundViewHolder;
import co.rensaren.cinder.utils.CinderUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RecipeImageListAdapter extends DataBoundListAdapter<String, RecipeImageItemBinding> {
    private final DataBindingComponent dataBindingComponent;

    /**
     * Image names serve as both identity and content: two rows are the same item exactly when
     * their strings are equal, so an equal name is never reported as changed.
     */
    private static DiffUtil.ItemCallback<String> itemCallback = new DiffUtil.ItemCallback<String>() {
        @Override
        public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
            Log.d(TAG, String.format("Comparing %s to %s", oldItem, newItem));
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
            Log.d(TAG, String.format("Comparing content of  %s to %s", oldItem, newItem));

            return Objects.equals(oldItem, newItem);
        }
    };

    private static final String TAG = RecipeImageListAdapter.class.getName();

    /**
     * Goes into every image URL, so one adapter instance serves the images of a single recipe.
     */
    private final String recipeId;

    public RecipeImageListAdapter(final DataBindingComponent dataBindingComponent, final AppExecutors appExecutors, String recipeID) {
        super(appExecutors, itemCallback);
        this.dataBindingComponent = dataBindingComponent;
        this.recipeId = recipeID;
    }

    @Override
    protected RecipeImageItemBinding createBinding(ViewGroup parent) {
        RecipeImageItemBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.recipe_image_item,
                        parent,
                        false,
                        dataBindingComponent);
        return binding;
    }

    @Override
    protected void bind(RecipeImageItemBinding binding, int position, String image) {
        binding.setImageName(image);
    }

    @Override
    public void submitList(@Nullable List<String> list) {
        // Hands the base class a new list on every call, so the caller's own list instance is
        // never held and its later edits are not seen; null becomes an empty list, which clears
        // the rows.
        super.submitList((list != null) ? new ArrayList<>(list) : new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull DataBoundViewHolder<RecipeImageItemBinding> holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        // The name is read back from the binding, so super.onBindViewHolder must run first to call
        // bind and set it.
        String imageName = holder.binding.getImageName();
        Log.d(TAG, String.format("Retrieving image for %s", imageName));

        // The URL is the base from the cinder.recipe.images system property (or the built-in
        // default), then "image?application=Cinder&id=", the encoded recipe id, "/images/" and the
        // encoded image name; the base is used as given, so it needs its own trailing slash.
        String imageUri = String.format("%simage?application=Cinder&id=%s/images/%s",
                System.getProperty("cinder.recipe.images", "https://images.service.example/"),
                CinderUtil.urlEncode(recipeId),
                CinderUtil.urlEncode(imageName));

        RequestOptions options = new RequestOptions()
                .centerCrop();

        // The thumbnail is a second request for the same URI with the same center crop, and the
        // activityBackground colour shows until either request delivers an image.
        Glide.with(holder.getContext())
                .load(imageUri)
                .placeholder(new ColorDrawable(ContextCompat.getColor(holder.getContext(), R.color.activityBackground)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .thumbnail(Glide.with(holder.getContext())
                        .load(imageUri).apply(options))
                .apply(options)
                .into(holder.binding.recipeImage);
    }
}
