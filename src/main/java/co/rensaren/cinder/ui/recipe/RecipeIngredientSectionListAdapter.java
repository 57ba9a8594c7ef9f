/*
 * Renders a recipe's ingredient sections: each IngredientSectionsModel becomes a
 * recipe_ingredient_section row whose section field comes from getSection() and whose nested
 * RecyclerView lists that section's ingredients. onBindViewHolder first lets the base class bind
 * the section, then attaches a new RecipeIngredientListAdapter with a vertical LinearLayoutManager
 * and submits the section's ingredients to it. The DataBindingComponent and AppExecutors given at
 * construction are shared with every nested adapter, and the Context feeds their layout managers.
 * Submitted lists are copied and followed by a full rebind.
 */
package co.rensaren.cinder.ui.recipe;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.R;
import co.rensaren.cinder.databinding.RecipeIngredientSectionBinding;
import co.rensaren.cinder.infra.ui.DataBoundListAdapter;
import co.rensaren.cinder.infra.ui.DataBoundViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RecipeIngredientSectionListAdapter extends DataBoundListAdapter<IngredientSectionsModel, RecipeIngredientSectionBinding> {
    private final DataBindingComponent dataBindingComponent;
    private Runnable onAllBound;

    /**
     * Sections are matched with equals for both identity and content, so an unchanged section is
     * treated as the same item with the same content.
     */
    private static DiffUtil.ItemCallback<IngredientSectionsModel> itemCallback = new DiffUtil.ItemCallback<IngredientSectionsModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull IngredientSectionsModel oldItem, @NonNull IngredientSectionsModel newItem) {
            Log.d(TAG, String.format("Comparing %s to %s", oldItem, newItem));
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull IngredientSectionsModel oldItem, @NonNull IngredientSectionsModel newItem) {
            Log.d(TAG, String.format("Comparing content of  %s to %s", oldItem, newItem));

            return Objects.equals(oldItem, newItem);
        }
    };
    private static final String TAG = RecipeIngredientSectionListAdapter.class.getName();
    /**
     * Kept here as well as passed to super so that each nested ingredient adapter runs on the same
     * executors.
     */
    private final AppExecutors appExecutors;
    /**
     * Used only to construct the nested layout managers.
     */
    private Context context;

    public RecipeIngredientSectionListAdapter(final DataBindingComponent dataBindingComponent, final AppExecutors appExecutors, Context context) {
        super(appExecutors, itemCallback);
        this.dataBindingComponent = dataBindingComponent;
        this.appExecutors = appExecutors;
        this.context = context;
    }

    public void setOnAllBound(Runnable r) {
        this.onAllBound = r;
    }

    @Override
    protected RecipeIngredientSectionBinding createBinding(ViewGroup parent) {
        RecipeIngredientSectionBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.recipe_ingredient_section,
                        parent,
                        false,
                        dataBindingComponent);
        return binding;
    }

    @Override
    protected void bind(RecipeIngredientSectionBinding binding, int position,
                        IngredientSectionsModel ingredient) {
        // The exception only supplies the stack depth for the debug line; positions are logged
        // one-based, so the last of 3 sections logs "3 of 3".
        Exception ex = new Exception();
        Log.d(TAG, String.format("Bound ingredient %d of %d with stack size %d", position + 1, getItemCount(), ex.getStackTrace().length));
        // Only the section field is bound here; the section's ingredients are attached in
        // onBindViewHolder.
        binding.setSection(ingredient.getSection());
    }

    @Override
    public void submitList(@Nullable List<IngredientSectionsModel> list) {
        Log.d(TAG, String.format("Rendering %d ingredients", list == null ? 0 : list.size()));
        // A fresh copy is handed over and null becomes an empty list, then every row is rebound
        // regardless of the comparison result.
        super.submitList((list != null) ? new ArrayList<>(list) : new ArrayList<>());
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DataBoundViewHolder<RecipeIngredientSectionBinding> holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // A new nested adapter and layout manager are created on each bind, so a recycled row
        // drops its previous section's adapter and shows only the ingredients of
        // getItem(position).
        RecipeIngredientListAdapter adapter = new RecipeIngredientListAdapter(dataBindingComponent, appExecutors);
        holder.binding.recipeIngredientsItems.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false);
        holder.binding.recipeIngredientsItems.setLayoutManager(layoutManager);
        adapter.submitList(getItem(position).getIngredients());
    }
}
