/*
 * Keeps the button item's single TextView in step with a FeaturedCategoryViewModel.
 * setFeaturedCategory stores the model, sets bit 0x1 in mDirtyFlags and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later reads and clears the flags under the object's
 * lock and, if either bit was set, writes the model's category into the text view. The lock guards
 * only mDirtyFlags, so a setter on another thread cannot have its bit wiped between the read and
 * the clear.
 */
package co.rensaren.cinder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FeaturedCategoryButtonItemBindingImpl extends FeaturedCategoryButtonItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: there are no includes and no views found by id, so the two slots of the
        // bindings array hold the root LinearLayout and the TextView.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FeaturedCategoryButtonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FeaturedCategoryButtonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // views
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the text view is bound even if no model is ever set; in that
        // case it receives a null string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still passes
                // the 0x3 test in executeBindings.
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
        // Only id 15 is handled; any other id returns false so the caller knows this layout has no
        // such variable.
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
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 15 that setVariable accepts, so listeners on that property hear of the
        // new model.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so no field change ever marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock means a setter that runs after this
            // point sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        co.rensaren.cinder.ui.recipehome.FeaturedCategoryViewModel featuredCategory = mFeaturedCategory;
        java.lang.String featuredCategoryCategory = null;

        // Either bit 0x1 (new model) or 0x2 (full invalidate) triggers a rebind; a null model
        // leaves the category null, so the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (featuredCategory != null) {
                    // read featuredCategory.category
                    featuredCategoryCategory = featuredCategory.getCategory();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, featuredCategoryCategory);
        }
    }
    /* flag mapping
        flag 0 (0x1L): featuredCategory
        flag 1 (0x2L): null
    flag mapping end*/
}
