/*
 * Binds one featured-recipe item: from a FeaturedRecipeEntity it fills the title TextView and
 * shows or hides a separate plain View. setFeaturedRecipe stores the entity and sets a dirty bit,
 * requestRebind schedules executeBindings, and that pass copies and clears the bits under the
 * object lock before it reads the entity. The entity itself is not observed, so edits to its
 * fields appear only when it is set again or the binding is invalidated.
 */
package co.rensaren.cinder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.rensaren.cinder.R;

public class FeaturedRecipeItemBindingImpl extends FeaturedRecipeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the thumbnail, which has an id, in slot 3 of the four-slot array that mapBindings
        // fills; slots 0 to 2 hold the root FrameLayout, the plain View and the title.
        sViewsWithIds.put(R.id.featured_recipe_thumbnail, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public FeaturedRecipeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeaturedRecipeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags are cleared once mapBindings has used them to find the views.
        this.featuredRecipeTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first pass fills the views even if no recipe is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 means the recipe changed;
                // executeBindings tests both through mask 0x3.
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
        // Id 5 is the same id that setFeaturedRecipe reports. Any other id returns false, and an
        // object for id 5 that is not a FeaturedRecipeEntity throws ClassCastException.
        if (5 == variableId) {
            setFeaturedRecipe((co.rensaren.cinder.data.local.entities.FeaturedRecipeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeaturedRecipe(@Nullable co.rensaren.cinder.data.local.entities.FeaturedRecipeEntity FeaturedRecipe) {
        this.mFeaturedRecipe = FeaturedRecipe;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no outside change can trigger a rebind
        // through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter running during this pass sets fresh bits and
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        co.rensaren.cinder.data.local.entities.FeaturedRecipeEntity featuredRecipe = mFeaturedRecipe;
        boolean featuredRecipeTitleEmpty = false;
        java.lang.String featuredRecipeTitleJavaLangStringEmpty = null;
        int featuredRecipeVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // read featuredRecipe.title
                featuredRecipeTitleJavaLangStringEmpty = (featuredRecipe == null) ? null : featuredRecipe.title;
            if((dirtyFlags & 0x3L) != 0) {
                if(featuredRecipe == null) {
                        // Bits 0x8 and 0x4 only record, in this local copy, which branch the
                        // recipe took; 0x4 gates the isNullOrEmpty call below.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // read co.rensaren.cinder.utils.CinderUtil.isNullOrEmpty(featuredRecipe.title)
            featuredRecipeTitleEmpty = co.rensaren.cinder.utils.CinderUtil.isNullOrEmpty(featuredRecipeTitleJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // a missing recipe is treated like an empty title
            if (featuredRecipe == null) {
                featuredRecipeTitleEmpty = true;
            }
            // Example: a null recipe leaves the title text null and the plain View GONE. For a
            // recipe, isNullOrEmpty(title) returning true gives GONE and false gives VISIBLE; the
            // title view itself is never hidden here.
            featuredRecipeVisibleViewVISIBLEViewGONE = ((featuredRecipeTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featuredRecipeTitle, featuredRecipeTitleJavaLangStringEmpty);
            this.mboundView1.setVisibility(featuredRecipeVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
