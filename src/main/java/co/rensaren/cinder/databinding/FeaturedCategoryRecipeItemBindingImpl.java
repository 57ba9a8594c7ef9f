/*
 * Fills a recipe card from a FeaturedRecipeEntity: the title text, a cook-time label in minutes,
 * and the visibility of a plain View in slot 1. setFeaturedRecipe sets bit 0x1 and invalidateAll
 * sets 0x2. When either bit is set, executeBindings takes the flags under the lock and adds local
 * bits 0x4 to 0x80 that record which branch each choice took, so later blocks compute only the
 * strings they need. Those extra bits live only in the local copy, so each pass starts from the
 * stored 0x1 and 0x2 alone.
 */
package co.rensaren.cinder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.rensaren.cinder.R;
import co.rensaren.cinder.utils.CinderUtil;

public class FeaturedCategoryRecipeItemBindingImpl extends FeaturedCategoryRecipeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the thumbnail is found by id and lands in slot 4; slots 0 to 3 come from tagged
        // views.
        sViewsWithIds.put(R.id.featured_recipe_thumbnail, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    private long mDirtyFlags = -1L;

    public FeaturedCategoryRecipeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, are read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeaturedCategoryRecipeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches the superclass constructor: slot 3 is the cook time, slot 4 the
        // thumbnail, slot 2 the title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
        );
        // views
        this.featuredRecipeCooktime.setTag(null);
        this.featuredRecipeTitle.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // If no recipe is set before the first pass runs, the card shows "0 mins", a null title
        // and the slot 1 view gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 5 maps to a variable here; other ids return false.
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
            // ORed, so a pending full invalidate is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observed fields, so only the setter and invalidateAll can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setter arriving later schedules its own
            // pass.
            mDirtyFlags = 0;
        }
        co.rensaren.cinder.data.local.entities.FeaturedRecipeEntity featuredRecipe = mFeaturedRecipe;
        // These defaults stand for a null recipe, so its minimum and maximum read as 0.
        int featuredRecipeCookTimeMin = 0;
        int featuredRecipeCookTimeMax = 0;
        java.lang.String featuredRecipeTitleText = null;
        boolean featuredRecipeIsNull = false;
        boolean featuredRecipeCookTimeMinIsZero = false;
        java.lang.String cookTimeRange = null;
        java.lang.String cookTimeSingle = null;
        boolean titleIsNullOrEmpty = false;
        boolean hideView1 = true;
        java.lang.String featuredRecipeCooktimeText = null;
        int mboundView1Visibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (featuredRecipe != null) {
                    // read featuredRecipe.cookTimeMin
                    featuredRecipeCookTimeMin = featuredRecipe.cookTimeMin;
                    // read featuredRecipe.title
                    featuredRecipeTitleText = featuredRecipe.title;
                }
                // Branch bits: 0x20 marks a null recipe and 0x10 a present one, and 0x10 alone
                // opens the title check further down.
                featuredRecipeIsNull = featuredRecipe == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(featuredRecipeIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read featuredRecipe.cookTimeMin == 0
                featuredRecipeCookTimeMinIsZero = featuredRecipeCookTimeMin == 0;
            // 0x8 when the minimum is 0, 0x4 otherwise; with a null recipe the minimum stays 0, so
            // 0x8 is chosen.
            if((dirtyFlags & 0x3L) != 0) {
                if(featuredRecipeCookTimeMinIsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // 0xc covers both cook-time branches, so the maximum is read whenever the first block ran.
        if ((dirtyFlags & 0xcL) != 0) {

                if (featuredRecipe != null) {
                    // read featuredRecipe.cookTimeMax
                    featuredRecipeCookTimeMax = featuredRecipe.cookTimeMax;
                }
            if ((dirtyFlags & 0x4L) != 0) {
                    // Example: min 10, max 20 gives "10-20", which becomes "10-20 mins".
                    cookTimeRange = java.lang.String.format("%d-%d", featuredRecipeCookTimeMin, featuredRecipeCookTimeMax);
            }
            if ((dirtyFlags & 0x8L) != 0) {
                    // Example: min 0, max 15 gives "15", which becomes "15 mins"; a null recipe
                    // gives "0".
                    cookTimeSingle = java.lang.String.format("%d", featuredRecipeCookTimeMax);
            }
        }
        // Runs only for a present recipe; a null recipe skips this check because the view is
        // hidden for it anyway.
        if ((dirtyFlags & 0x10L) != 0) {

                // read CinderUtil.isNullOrEmpty(featuredRecipe.title)
                titleIsNullOrEmpty = CinderUtil.isNullOrEmpty(featuredRecipeTitleText);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // a zero minimum cook time shows only the maximum
                featuredRecipeCooktimeText = (featuredRecipeCookTimeMinIsZero) ? (cookTimeSingle) : (cookTimeRange);
                // The slot 1 view is hidden for a null recipe; otherwise it follows
                // CinderUtil.isNullOrEmpty on the title.
                hideView1 = (featuredRecipeIsNull) ? (true) : (titleIsNullOrEmpty);
            if((dirtyFlags & 0x3L) != 0) {
                if(hideView1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // The suffix is added after the choice, so both the single and the range format
                // end in " mins".
                featuredRecipeCooktimeText = featuredRecipeCooktimeText + " mins";
                mboundView1Visibility = (hideView1) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // All three views update in the same pass whenever bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featuredRecipeCooktime, featuredRecipeCooktimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featuredRecipeTitle, featuredRecipeTitleText);
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): featuredRecipe
        flag 1 (0x2L): null
        flag 2 (0x4L): featuredRecipe.cookTimeMin != 0
        flag 3 (0x8L): featuredRecipe.cookTimeMin == 0
        flag 4 (0x10L): featuredRecipe != null
        flag 5 (0x20L): featuredRecipe == null
        flag 6 (0x40L): mboundView1 visible
        flag 7 (0x80L): mboundView1 gone
    flag mapping end*/
}
