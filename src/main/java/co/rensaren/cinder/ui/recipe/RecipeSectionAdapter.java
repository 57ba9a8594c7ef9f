/*
 * Shows a recipe as a vertical list of exactly three section rows, description, ingredients and
 * instructions, in RecipeSectionEnum order. Each position is also its view type, so
 * onCreateViewHolder inflates the enum's layout for it and keeps the ingredients and instructions
 * holders in fields. Binding a row sets the current RecipeEntity on it and, for the two list
 * sections, installs a new nested adapter and layout manager fed from that entity. setRecipeEntity
 * stores the entity, pushes its lists into nested adapters already attached through the cached
 * holders, then rebinds every row. The two getters reach those nested adapters through the same
 * cached holders.
 */
package co.rensaren.cinder.ui.recipe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.data.local.entities.RecipeEntity;
import co.rensaren.cinder.databinding.RecipeDescriptionViewBinding;
import co.rensaren.cinder.databinding.RecipeIngredientsViewBinding;
import co.rensaren.cinder.databinding.RecipeInstructionsViewBinding;
import co.rensaren.cinder.infra.ui.DataBoundViewHolder;
import co.rensaren.cinder.utils.NullEscaper;

public class RecipeSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final DataBindingComponent dataBindingComponent;
    private final AppExecutors appExecutors;
    /**
     * Most recently created ingredients holder; null until onCreateViewHolder makes one, and read
     * by getIngredientsAdapter and setRecipeEntity.
     */
    private DataBoundViewHolder<RecipeIngredientsViewBinding> ingredientsViewHolder;
    private DataBoundViewHolder<RecipeInstructionsViewBinding> instructionViewHolder;
    /**
     * May be null; rows then bind a null recipe and the nested lists stay empty.
     */
    private RecipeEntity recipeEntity;

    public RecipeSectionAdapter(Context context,
                                DataBindingComponent dataBindingComponent, AppExecutors appExecutors) {
        this.context = context;
        this.dataBindingComponent = dataBindingComponent;

        this.appExecutors = appExecutors;
    }

    /**
     * Walks holder, binding, recipeInstructions RecyclerView and its adapter, keeping the adapter
     * only if it is a RecipeInstructionListAdapter; setRecipeEntity treats a null result as no
     * instructions list attached yet.
     */
    public RecipeInstructionListAdapter getInstructionAdapter() {
        return NullEscaper.ifNotNull(instructionViewHolder, holder -> holder.binding)
                .ifNotNull(b -> b.recipeInstructions)
                .ifNotNull(RecyclerView::getAdapter)
                .ifNotNullAnd(a -> a instanceof RecipeInstructionListAdapter, a -> (RecipeInstructionListAdapter) a)
                .evaluate();
    }

    /**
     * Same walk through the ingredients holder, keeping the adapter only if it is a
     * RecipeIngredientSectionListAdapter.
     */
    public RecipeIngredientSectionListAdapter getIngredientsAdapter() {
        return NullEscaper.ifNotNull(ingredientsViewHolder, holder -> holder.binding)
                .ifNotNull(b -> b.recipeIngredients)
                .ifNotNull(RecyclerView::getAdapter)
                .ifNotNullAnd(a -> a instanceof RecipeIngredientSectionListAdapter, a -> (RecipeIngredientSectionListAdapter) a)
                .evaluate();
    }

    @Override
    public int getItemCount() {
        // Always one row per enum constant, three in all, whatever the recipe contains.
        return RecipeSectionEnum.length;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType equals the position (see getItemViewType), so viewType 1 maps to INGREDIENT and
        // inflates its layout; out-of-range values fall back to DESCRIPTION.
        ViewDataBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        RecipeSectionEnum.type(viewType).getLayoutResId(),
                        parent,
                        false,
                        dataBindingComponent);

        switch (RecipeSectionEnum.type(viewType)) {
            case DESCRIPTION:
                return new DataBoundViewHolder<RecipeDescriptionViewBinding>((RecipeDescriptionViewBinding) binding);
            case INGREDIENT:
                // Cached so setRecipeEntity can reach this row's nested list without waiting for a
                // rebind.
                ingredientsViewHolder = new DataBoundViewHolder<RecipeIngredientsViewBinding>((RecipeIngredientsViewBinding) binding);
                return ingredientsViewHolder;
            case INSTRUCTIONS:
                instructionViewHolder = new DataBoundViewHolder<RecipeInstructionsViewBinding>((RecipeInstructionsViewBinding) binding);
                return instructionViewHolder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Switching on position works because getItemViewType makes it equal to the view type, so
        // each cast matches the holder created for that type.
        switch (RecipeSectionEnum.type(position)) {
            case DESCRIPTION:
                onBindDescriptionSectionHolder((DataBoundViewHolder<RecipeDescriptionViewBinding>) holder);
                break;
            case INGREDIENT:
                onBindIngredientsSectionHolder((DataBoundViewHolder<RecipeIngredientsViewBinding>) holder);
                break;
            case INSTRUCTIONS:
                onBindInstructionsSectionHolder((DataBoundViewHolder<RecipeInstructionsViewBinding>) holder);
                break;
        }
    }

    private void onBindDescriptionSectionHolder(DataBoundViewHolder<RecipeDescriptionViewBinding> holder) {
        holder.binding.setRecipe(recipeEntity);
    }

    private void onBindIngredientsSectionHolder(DataBoundViewHolder<RecipeIngredientsViewBinding> holder) {
        holder.binding.setRecipe(recipeEntity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false);
        // The list size is not known yet, so prefetching starts unbounded; setRecipeEntity narrows
        // it to the real count.
        layoutManager.setInitialPrefetchItemCount(Integer.MAX_VALUE);
        holder.binding.recipeIngredients.setLayoutManager(layoutManager);

        // Replaces any adapter a recycled holder carried; getIngredientsAdapter returns this one
        // afterwards.
        RecipeIngredientSectionListAdapter adapter = new RecipeIngredientSectionListAdapter(dataBindingComponent, appExecutors, context);
        holder.binding.recipeIngredients.setAdapter(adapter);

        // Without an entity the nested adapter is left holding no items.
        if (this.recipeEntity != null) {
            adapter.submitList(recipeEntity.getIngredients());
        }
    }

    private void onBindInstructionsSectionHolder(DataBoundViewHolder<RecipeInstructionsViewBinding> holder) {
        holder.binding.setRecipe(recipeEntity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false);
        layoutManager.setInitialPrefetchItemCount(Integer.MAX_VALUE);

        holder.binding.recipeInstructions.setLayoutManager(layoutManager);


        RecipeInstructionListAdapter adapter = new RecipeInstructionListAdapter(dataBindingComponent, appExecutors);
        holder.binding.recipeInstructions.setAdapter(adapter);

        if (this.recipeEntity != null) {
            adapter.submitList(recipeEntity.getInstructions());
        }
    }

    /**
     * The entity is stored first so that the rebinds requested at the end use it. Nested lists are
     * updated directly only when a holder with the expected adapter already exists; before the
     * first layout both getters return null, and the rows pick up the entity when first bound.
     */
    public void setRecipeEntity(RecipeEntity entity) {
        this.recipeEntity = entity;

        if (recipeEntity != null && getIngredientsAdapter() != null) {
            LinearLayoutManager layoutManager = NullEscaper.ifNotNull(ingredientsViewHolder, holder -> holder.binding)
                    .ifNotNull(b -> b.recipeIngredients)
                    .ifNotNull(RecyclerView::getLayoutManager)
                    .ifNotNullAnd(a -> a instanceof LinearLayoutManager, a -> (LinearLayoutManager) a)
                    .evaluate();
            if (layoutManager != null) {
                // Prefetch is set to the number of ingredient sections, e.g. 3 sections gives a
                // count of 3.
                layoutManager.setInitialPrefetchItemCount(recipeEntity.getIngredients().size());
            }

            getIngredientsAdapter().submitList(entity.getIngredients());
        }

        if (recipeEntity != null && getInstructionAdapter() != null) {
            LinearLayoutManager layoutManager = NullEscaper.ifNotNull(this.instructionViewHolder, holder -> holder.binding)
                    .ifNotNull(b -> b.recipeInstructions)
                    .ifNotNull(RecyclerView::getLayoutManager)
                    .ifNotNullAnd(a -> a instanceof LinearLayoutManager, a -> (LinearLayoutManager) a)
                    .evaluate();
            if (layoutManager != null) {
                // Likewise for instructions: 8 steps gives a prefetch count of 8.
                layoutManager.setInitialPrefetchItemCount(recipeEntity.getInstructions().size());
            }

            getInstructionAdapter().submitList(entity.getInstructions());
        }

        // Rebinds all three rows, which also swaps the nested adapters just updated for new ones
        // built from the stored entity.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type keeps a holder from being reused for a different
        // section.
        return position;
    }


}
