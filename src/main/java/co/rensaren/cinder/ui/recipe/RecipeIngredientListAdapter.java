/*
 * Lists the ingredients of one section, binding each IngredientModel and its zero-based position
 * into a recipe_ingredient_item row. Rows are matched with equals on the model for both identity
 * and content. Each submitted list is copied, with null treated as empty, and every visible row is
 * then rebound through notifyDataSetChanged. RecipeIngredientSectionListAdapter builds one of
 * these for each section row it binds.
 */
package co.rensaren.cinder.ui.recipe;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.R;
import co.rensaren.cinder.databinding.RecipeIngredientItemBinding;
import co.rensaren.cinder.infra.ui.DataBoundListAdapter;
import co.rensaren.cinder.infra.ui.DataBoundViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RecipeIngredientListAdapter extends DataBoundListAdapter<IngredientModel, RecipeIngredientItemBinding> {
    private final DataBindingComponent dataBindingComponent;
    private Runnable onAllBound;

    /**
     * IngredientModel.equals decides both questions, so an item that still equals its old value is
     * never redrawn by the diff alone.
     */
    private static DiffUtil.ItemCallback<IngredientModel> itemCallback = new DiffUtil.ItemCallback<IngredientModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull IngredientModel oldItem, @NonNull IngredientModel newItem) {
            Log.d(TAG, String.format("Comparing %s to %s", oldItem, newItem));
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull IngredientModel oldItem, @NonNull IngredientModel newItem) {
            Log.d(TAG, String.format("Comparing content of  %s to %s", oldItem, newItem));

            return Objects.equals(oldItem, newItem);
        }
    };
    private static final String TAG = RecipeIngredientListAdapter.class.getName();

    public RecipeIngredientListAdapter(final DataBindingComponent dataBindingComponent, final AppExecutors appExecutors) {
        super(appExecutors, itemCallback);
        this.dataBindingComponent = dataBindingComponent;
    }

    public void setOnAllBound(Runnable r) {
        this.onAllBound = r;
    }

    @Override
    protected RecipeIngredientItemBinding createBinding(ViewGroup parent) {
        RecipeIngredientItemBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.recipe_ingredient_item,
                        parent,
                        false,
                        dataBindingComponent);
        return binding;
    }

    @Override
    protected void bind(RecipeIngredientItemBinding binding, int position, IngredientModel ingredient) {
        // The exception is created only to read the current stack depth for the debug line and is
        // never thrown; the position is logged one-based, so position 0 in a list of 4 logs "1 of
        // 4".
        Exception ex = new Exception();
        Log.d(TAG, String.format("Bound ingredient %d of %d with stack size %d", position + 1, getItemCount(), ex.getStackTrace().length));
        // The index is passed zero-based; any numbering shown to the user is derived from it
        // inside the layout.
        binding.setIndex(position);
        binding.setIngredient(ingredient);
    }

    @Override
    public void submitList(@Nullable List<IngredientModel> list) {
        Log.d(TAG, String.format("Rendering %d ingredients", list == null ? 0 : list.size()));
        // A fresh copy goes to the base class so the caller's list instance is never held; null
        // clears the rows.
        super.submitList((list != null) ? new ArrayList<>(list) : new ArrayList<>());
        // Forces every row to rebind immediately, even where the item comparison found no change.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DataBoundViewHolder<RecipeIngredientItemBinding> holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }
}
