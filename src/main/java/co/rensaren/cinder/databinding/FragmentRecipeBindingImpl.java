/*
 * Fills the recipe screen from a RecipeViewModel. The recipe LiveData supplies the title, cooking
 * time, servings and grill temperature texts. An image-minimized LiveData switches the image
 * container height and the title's trailing icon. Setters and LiveData callbacks set the low bits
 * of mDirtyFlags. executeBindings reads the LiveData, sets higher bits that pick each text
 * variant, formats the strings and writes only the view groups whose bits are set. Only the two
 * LiveData are observed, not the model itself, so a different LiveData returned by the model is
 * picked up only after setModel or invalidateAll.
 */
package co.rensaren.cinder.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import co.rensaren.cinder.R;
import co.rensaren.cinder.data.Resource;
import co.rensaren.cinder.data.local.entities.RecipeEntity;
import co.rensaren.cinder.infra.ui.ResizableRelativeLayout;
import co.rensaren.cinder.ui.recipe.RecipeViewModel;

import com.google.android.material.tabs.TabLayout;

public class FragmentRecipeBindingImpl extends FragmentRecipeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with these ids have no binding tag and are placed by id at indices 6 to 9. Tagged
        // views take indices 0 to 5.
        sViewsWithIds.put(R.id.recipe_linear_container, 6);
        sViewsWithIds.put(R.id.recipe_image_list, 7);
        sViewsWithIds.put(R.id.recipe_section_tab, 8);
        sViewsWithIds.put(R.id.recipe_content_section, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentRecipeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 10 slots from one walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRecipeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 is the recipe LiveData and 1 is the image-minimized LiveData, as
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[5]
            , (RecyclerView) bindings[9]
            , (ResizableRelativeLayout) bindings[1]
            , (RecyclerView) bindings[7]
            , (LinearLayout) bindings[6]
            , (TabLayout) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the binding tags read by mapBindings once each view has been captured.
        this.cookingTime.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recipeImageContainer.setTag(null);
        this.recipeTitle.setTag(null);
        this.servings.setTag(null);
        this.targetTemperature.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is a full rebind and is part of each base mask tested in executeBindings
                // (0xf, 0xd, 0xe). It therefore rebuilds every text and the image state. The other
                // low bits are 0x1 recipe change, 0x2 image-minimized change and 0x4 new model.
                mDirtyFlags = 0x8L;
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
        // Only variable id 12 is accepted; anything else returns false.
        if (12 == variableId) {
            setModel((RecipeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable RecipeViewModel Model) {
        // The model is not registered for observation here. Bit 0x4 makes the next pass fetch both
        // LiveData from it and register them again.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelRecipe((LiveData<Resource<RecipeEntity>>) object, fieldId);
            case 1 :
                return onChangeModelImageMinimized((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelRecipe(LiveData<Resource<RecipeEntity>> ModelRecipe, int fieldId) {
        // Only fieldId 0 marks the binding dirty. These callbacks arrive through the registrations
        // made in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelImageMinimized(LiveData<Boolean> ModelImageMinimized, int fieldId) {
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
            // Taking and clearing the flags under the lock means a change that arrives mid-pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        RecipeViewModel model = mModel;
        LiveData<Resource<RecipeEntity>> recipe = null;
        Resource<RecipeEntity> recipeGetValue = null;
        RecipeEntity recipeData = null;
        int recipeCookTimeMin = 0;
        int recipeCookTimeMax = 0;
        int recipeServingsMin = 0;
        int recipeServingsMax = 0;
        int recipePlateTemp = 0;
        String recipeDataTitle = null;
        boolean recipeCookTimeMinIsZero = false;
        boolean recipeDataTitleIsNotNull = false;
        boolean recipeServingsMinIsZero = false;
        String targetTemperatureText = null;
        LiveData<Boolean> imageMinimizedLiveData = null;
        boolean imageMinimized = false;
        Drawable recipeTitleDrawableRight = null;
        float recipeImageContainerHeight = 0.0f;
        String cookingTimeRange = null;
        String cookingTimeMax = null;
        String recipeTitleWithSubtitle = null;
        String servingsRange = null;
        String servingsMax = null;
        String cookingTimeText = null;
        String recipeTitleText = null;
        String servingsText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is full rebind, new model or recipe value change.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (model != null) {
                        // read model.getRecipe()
                        recipe = model.getRecipe();
                    }
                updateLiveDataRegistration(0, recipe);

                if (recipe != null) {
                    // read model.getRecipe().getValue()
                    recipeGetValue = recipe.getValue();
                }
                if (recipeGetValue != null) {
                    // read model.getRecipe().getValue().data
                    recipeData = recipeGetValue.data;
                }
                // With no model, no value or no data, the numbers stay 0 and the title stays null.
                // That yields Cooking Time: 0m, Servings: 0, a temperature of 0 F and an empty
                // title.
                if (recipeData != null) {
                    recipeCookTimeMin = recipeData.cook_time_min;
                    recipeDataTitle = recipeData.title;
                    recipePlateTemp = recipeData.plate_temp;
                    recipeServingsMin = recipeData.servings_min;
                }

                recipeCookTimeMinIsZero = recipeCookTimeMin == 0;
                recipeDataTitleIsNotNull = recipeDataTitle != null;
                recipeServingsMinIsZero = recipeServingsMin == 0;
                // For a plate_temp of 450 this gives Cinder Grill Temperature: 450 F.
                targetTemperatureText = "Cinder Grill Temperature: " + recipePlateTemp + " F";

                // mark which of the dependent texts must be built below
                if(recipeCookTimeMinIsZero) {
                        // A zero minimum shows only the maximum. Bit 0x80 selects that single
                        // value and bit 0x40 selects the min-max range.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                if(recipeDataTitleIsNotNull) {
                        // Bit 0x800 builds title plus subtitle. Bit 0x400 selects the empty title,
                        // which needs no work below.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                if(recipeServingsMinIsZero) {
                        // Same pattern for servings: bit 0x20 shows the maximum alone and bit 0x10
                        // the range.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // 0xe is full rebind, new model or image-minimized change.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (model != null) {
                        // read model.getImageMinimized()
                        imageMinimizedLiveData = model.getImageMinimized();
                    }
                // Slot 1 is re-registered on each such pass so it follows the current model.
                updateLiveDataRegistration(1, imageMinimizedLiveData);


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.getImageMinimized().getValue())
                imageMinimized = ViewDataBinding.safeUnbox(imageMinimizedLiveData != null ? imageMinimizedLiveData.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(imageMinimized) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                // Minimized selects ic_round_unfold_less as the title's icon and expanded selects
                // ic_round_unfold_more.
                recipeTitleDrawableRight = getDrawableFromResource(this.recipeTitle, imageMinimized ? R.drawable.ic_round_unfold_less : R.drawable.ic_round_unfold_more);
                Resources recipeImageContainerResources = recipeImageContainer.getResources();
                // getDimension returns a pixel size, so minimized shrinks the container to
                // element_margin and expanded uses large_element_height.
                recipeImageContainerHeight = recipeImageContainerResources.getDimension(imageMinimized ? R.dimen.element_margin : R.dimen.large_element_height);
            }
        }
        // cook_time_max is read only when one of the two cooking-time variants is needed. For
        // example, min 10 and max 20 give 10-20, while min 0 and max 45 give 45.
        if ((dirtyFlags & 0xc0L) != 0) {
            if (recipeData != null) {
                recipeCookTimeMax = recipeData.cook_time_max;
            }
            if ((dirtyFlags & 0x40L) != 0) {
                cookingTimeRange = String.format("%d-%d", recipeCookTimeMin, recipeCookTimeMax);
            }
            if ((dirtyFlags & 0x80L) != 0) {
                cookingTimeMax = String.format("%d", recipeCookTimeMax);
            }
        }
        // A title Brisket with the subtitle Smoked becomes Brisket Smoked.
        if ((dirtyFlags & 0x800L) != 0) {
            // read title + " " + subtitle
            recipeTitleWithSubtitle = recipeDataTitle + " " + (recipeData != null ? recipeData.subtitle : null);
        }
        // For example, min 2 and max 4 give 2-4, while min 0 and max 6 give 6.
        if ((dirtyFlags & 0x30L) != 0) {
            if (recipeData != null) {
                recipeServingsMax = recipeData.servings_max;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                servingsRange = String.format("%d-%d", recipeServingsMin, recipeServingsMax);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                servingsMax = String.format("%d", recipeServingsMax);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Picks the variant chosen above, giving Cooking Time: 10-20m or Cooking Time: 45m.
            // The unchosen variant stays null and is not read.
            cookingTimeText = "Cooking Time: " + (recipeCookTimeMinIsZero ? cookingTimeMax : cookingTimeRange) + "m";
            recipeTitleText = recipeDataTitleIsNotNull ? recipeTitleWithSubtitle : "";
            servingsText = "Servings: " + (recipeServingsMinIsZero ? servingsMax : servingsRange);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                TextViewBindingAdapter.setText(this.cookingTime, cookingTimeText);
                TextViewBindingAdapter.setText(this.recipeTitle, recipeTitleText);
                TextViewBindingAdapter.setText(this.servings, servingsText);
                TextViewBindingAdapter.setText(this.targetTemperature, targetTemperatureText);
        }
        // When only the image-minimized value changes (bit 0x2), height and icon are updated while
        // the texts are left as they are.
        if ((dirtyFlags & 0xeL) != 0) {

                ResizableRelativeLayout.setLayoutHeight(this.recipeImageContainer, recipeImageContainerHeight);
                TextViewBindingAdapter.setDrawableRight(this.recipeTitle, recipeTitleDrawableRight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
