/*
 * Binds a FeaturedCategoryViewModel's category text into featuredRecipeTitle of the featured
 * category row. mapBindings fills a five-slot array: slot 0 is the root LinearLayout, slot 1 the
 * title, and slots 2 to 4 come from the id table in the static block, and the private constructor
 * hands them to the superclass. setFeaturedCategory marks bit 0x1 and invalidateAll marks 0x2.
 * executeBindings reads and clears those bits under the lock before writing the text.
 */
package co.rensaren.cinder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.rensaren.cinder.R;

public class FeaturedCategoryItemBindingImpl extends FeaturedCategoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id; each value is their slot in the bindings array, so
        // view_all goes to slot 3 and becomes the viewAll field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.RelativeLayout01, 2);
        sViewsWithIds.put(R.id.view_all, 3);
        sViewsWithIds.put(R.id.featured_recipe_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FeaturedCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots, 0 to 4, and the private constructor reads each one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeaturedCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
        );
        // views
        this.featuredRecipeTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the title is bound at least once, even if no model ever arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, so a pending 0x1 is dropped; 0x2 alone is enough to refresh
                // the title.
                mDirtyFlags = 0x2L;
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
        // Returns false for any id but 15, so a caller trying several bindings can tell this one
        // did not take the variable.
        if (15 == variableId) {
            setFeaturedCategory((co.rensaren.cinder.ui.recipehome.FeaturedCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeaturedCategory(@Nullable co.rensaren.cinder.ui.recipehome.FeaturedCategoryViewModel FeaturedCategory) {
        this.mFeaturedCategory = FeaturedCategory;
        synchronized(this) {
            // ORed, so a pending invalidate bit survives alongside the new-model bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        // requestRebind defers executeBindings, so several setter calls before it runs collapse
        // into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so a change callback never dirties this binding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that races with this pass re-dirties the
            // binding for a later one.
            mDirtyFlags = 0;
        }
        co.rensaren.cinder.ui.recipehome.FeaturedCategoryViewModel featuredCategory = mFeaturedCategory;
        java.lang.String featuredCategoryCategory = null;

        // Example: after setFeaturedCategory(null), dirtyFlags is 0x1, the branch runs, the
        // category stays null and the title is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (featuredCategory != null) {
                    // read featuredCategory.category
                    featuredCategoryCategory = featuredCategory.getCategory();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featuredRecipeTitle, featuredCategoryCategory);
        }
    }
    /* flag mapping
        flag 0 (0x1L): featuredCategory
        flag 1 (0x2L): null
    flag mapping end*/
}
