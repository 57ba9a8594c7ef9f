/*
 * Lists a recipe's instructions as plain strings, binding each with its zero-based position into a
 * recipe_instruction_item row. Strings are compared by equality for both identity and content.
 * Submitted lists are copied with null treated as empty, and each submission triggers a full
 * rebind. RecipeSectionAdapter creates one for its instructions section and resubmits to it when
 * the recipe changes.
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
import co.rensaren.cinder.databinding.RecipeInstructionItemBinding;
import co.rensaren.cinder.infra.ui.DataBoundListAdapter;
import co.rensaren.cinder.infra.ui.DataBoundViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RecipeInstructionListAdapter extends DataBoundListAdapter<String, RecipeInstructionItemBinding> {
    private final DataBindingComponent dataBindingComponent;
    private Runnable onAllBound;

    /**
     * Two identical instruction texts count as the same item, so repeated steps in one list are
     * indistinguishable to the comparison.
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

    private static final String TAG = RecipeInstructionListAdapter.class.getName();

    public RecipeInstructionListAdapter(final DataBindingComponent dataBindingComponent, final AppExecutors appExecutors) {
        super(appExecutors, itemCallback);
        this.dataBindingComponent = dataBindingComponent;
    }

    public void setOnAllBound(Runnable r) {
        this.onAllBound = r;
    }

    @Override
    protected RecipeInstructionItemBinding createBinding(ViewGroup parent) {
        RecipeInstructionItemBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.recipe_instruction_item,
                        parent,
                        false,
                        dataBindingComponent);
        return binding;
    }

    @Override
    protected void bind(RecipeInstructionItemBinding binding, int position, String instruction) {
        // The exception only supplies the stack depth for the debug line; position 0 of 5
        // instructions logs "1 of 5".
        Exception ex = new Exception();
        Log.d(TAG, String.format("Bound instruction %d of %d with stack size %d", position + 1, getItemCount(), ex.getStackTrace().length));
        // The position is passed zero-based; any step numbering shown is derived from it in the
        // layout.
        binding.setIndex(position);
        binding.setInstruction(instruction);
    }

    @Override
    public void submitList(@Nullable List<String> list) {
        // A fresh copy is handed over and null clears the list; notifyDataSetChanged then rebinds
        // every row whatever the comparison decided.
        super.submitList((list != null) ? new ArrayList<>(list) : new ArrayList<>());
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DataBoundViewHolder<RecipeInstructionItemBinding> holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }
}
