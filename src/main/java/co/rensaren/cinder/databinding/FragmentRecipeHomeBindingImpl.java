/*
 * Concrete home binding that maps the layout's views into an index array, passes them to the
 * parent constructor and tracks pending work in a bitmask guarded by the instance lock. A change
 * reported for LiveData slot 0 or 1 sets bit 0x1 or 0x2, and invalidateAll sets 0x4.
 * hasPendingBindings reports whether any bit is set, and executeBindings takes the mask and clears
 * it. setVariable sends the numeric variable ids to the two setters, which store the references.
 */
package co.rensaren.cinder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.rensaren.cinder.R;

public class FragmentRecipeHomeBindingImpl extends FragmentRecipeHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 holds the root, so the ids
        // take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.featured_recipe_list, 1);
        sViewsWithIds.put(R.id.search_icon, 2);
        sViewsWithIds.put(R.id.profile_icon, 3);
        sViewsWithIds.put(R.id.filter, 4);
        sViewsWithIds.put(R.id.featured_category_list, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentRecipeHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 6 slots, the root plus the five id entries,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRecipeHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local observable slot count. Cast order follows the sViewsWithIds indices:
        // for example featured_category_list was put at 5, so bindings[5] becomes
        // featuredCategoryList.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.chip.ChipGroup) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on root, where later
        // lookups of the binding for that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty during construction, so a binding pass is scheduled before the
        // binding is first used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the single 0x4 bit replaces any earlier LiveData
                // bits and stands for a full refresh.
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
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was not accepted.
        boolean variableSet = true;
        // 9: featuredRecipes, 13: featuredCategories
        if (9 == variableId) {
            setFeaturedRecipes((androidx.lifecycle.LiveData<co.rensaren.cinder.data.Resource<java.util.List<co.rensaren.cinder.data.local.entities.FeaturedRecipeEntity>>>) variable);
        }
        else if (13 == variableId) {
            setFeaturedCategories((androidx.lifecycle.LiveData<co.rensaren.cinder.data.Resource<java.util.List<co.rensaren.cinder.data.local.entities.CategoryEntity>>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeaturedRecipes(@Nullable androidx.lifecycle.LiveData<co.rensaren.cinder.data.Resource<java.util.List<co.rensaren.cinder.data.local.entities.FeaturedRecipeEntity>>> FeaturedRecipes) {
        // Stores the reference that getFeaturedRecipes returns; setFeaturedCategories below does
        // the same for its own field.
        this.mFeaturedRecipes = FeaturedRecipes;
    }
    @Override
    public void setFeaturedCategories(@Nullable androidx.lifecycle.LiveData<co.rensaren.cinder.data.Resource<java.util.List<co.rensaren.cinder.data.local.entities.CategoryEntity>>> FeaturedCategories) {
        this.mFeaturedCategories = FeaturedCategories;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the slot that changed: 0 for featured recipes and 1 for featured
        // categories; any other id is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeFeaturedRecipes((androidx.lifecycle.LiveData<co.rensaren.cinder.data.Resource<java.util.List<co.rensaren.cinder.data.local.entities.FeaturedRecipeEntity>>>) object, fieldId);
            case 1 :
                return onChangeFeaturedCategories((androidx.lifecycle.LiveData<co.rensaren.cinder.data.Resource<java.util.List<co.rensaren.cinder.data.local.entities.CategoryEntity>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeaturedRecipes(androidx.lifecycle.LiveData<co.rensaren.cinder.data.Resource<java.util.List<co.rensaren.cinder.data.local.entities.FeaturedRecipeEntity>>> FeaturedRecipes, int fieldId) {
        // Only fieldId 0, the whole-value change, sets bit 0x1; returning true tells the base
        // class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeaturedCategories(androidx.lifecycle.LiveData<co.rensaren.cinder.data.Resource<java.util.List<co.rensaren.cinder.data.local.entities.CategoryEntity>>> FeaturedCategories, int fieldId) {
        // Same rule as the recipes slot, but this handler records the change in bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means changes that arrive during the pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): featuredRecipes
        flag 1 (0x2L): featuredCategories
        flag 2 (0x4L): null
    flag mapping end*/
}
