/*
 * Fills an ingredient row's descriptor text from its IngredientModel. setIngredient stores the
 * model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x4.
 * executeBindings takes the bits under the lock and, when either is pending, writes the amount and
 * the descriptor joined by a space into the descriptor view. setIndex only stores its value, and
 * the checkbox is located by id but never written here.
 */
package co.rensaren.cinder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.rensaren.cinder.R;
import co.rensaren.cinder.ui.recipe.IngredientModel;

public class RecipeIngredientItemBindingImpl extends RecipeIngredientItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The checkbox has an id but no bound expression, so it is mapped by R.id.checkbox to slot
        // 2. Slots 0 and 1 hold the root RelativeLayout and the descriptor TextView.
        sViewsWithIds.put(R.id.checkbox, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public RecipeIngredientItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecipeIngredientItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recipeIngredientDescriptor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 serves as the full-rebind flag here because bits 0x1 and 0x2 are
                // assigned to ingredient and index in the flag mapping.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 routes to setIngredient and id 7 to setIndex. Any other id returns false, and a
        // value of the wrong type fails its cast.
        if (2 == variableId) {
            setIngredient((IngredientModel) variable);
        }
        else if (7 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIngredient(@Nullable IngredientModel Ingredient) {
        this.mIngredient = Ingredient;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        // Stores the value for getIndex; no view in this row reads it.
        this.mIndex = Index;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then clearing under the lock means a setIngredient that arrives mid-pass
            // sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        IngredientModel ingredient = mIngredient;
        java.lang.String ingredientGetAmountGetDescriptor = null;
        java.lang.String ingredientGetDescriptor = null;
        java.lang.String ingredientGetAmount = null;

        // Mask 0x5 covers the ingredient bit 0x1 and the full-rebind bit 0x4, so the index bit 0x2
        // on its own would not pass this test.
        if ((dirtyFlags & 0x5L) != 0) {



                if (ingredient != null) {
                    // read ingredient.getDescriptor()
                    ingredientGetDescriptor = ingredient.getDescriptor();
                    // read ingredient.getAmount()
                    ingredientGetAmount = ingredient.getAmount();
                }


                // read ingredient.getAmount() + " " + ingredient.getDescriptor()
                ingredientGetAmountGetDescriptor = ((ingredientGetAmount) + (" ")) + (ingredientGetDescriptor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.recipeIngredientDescriptor, ingredientGetAmountGetDescriptor);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x4 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ingredient
        flag 1 (0x2L): index
        flag 2 (0x3L): null
    flag mapping end*/
}
