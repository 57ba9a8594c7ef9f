/*
 * Defines the three recipe sections in display order, each with a title string, a layout and a
 * binding class; their ordinals double as adapter positions and view types.
 */
package co.rensaren.cinder.ui.recipe;

import co.rensaren.cinder.R;
import co.rensaren.cinder.databinding.RecipeDescriptionViewBinding;
import co.rensaren.cinder.databinding.RecipeIngredientsViewBinding;
import co.rensaren.cinder.databinding.RecipeInstructionsViewBinding;

public enum RecipeSectionEnum {

    DESCRIPTION(R.string.recipe_description_title, R.layout.recipe_description_view, RecipeDescriptionViewBinding.class),
    INGREDIENT(R.string.recipe_ingredients_title, R.layout.recipe_ingredients_view, RecipeIngredientsViewBinding.class),
    INSTRUCTIONS(R.string.recipe_instructions_title, R.layout.recipe_instructions_view, RecipeInstructionsViewBinding.class);

    /**
     * Number of constants, three, used as the section adapter's item count.
     */
    public static final int length = RecipeSectionEnum.values().length;

    /**
     * Maps a position to its section, e.g. 2 gives INSTRUCTIONS; negative or too-large values such
     * as 5 fall back to DESCRIPTION instead of throwing.
     */
    public static RecipeSectionEnum type(int pos) {
        if (pos < 0 || pos >= length) {
            return values()[0];
        }

        return values()[pos];
    }

    RecipeSectionEnum(int titleResId, int layoutResId, Class bindingClass) {
        this.titleResId = titleResId;
        this.layoutResId = layoutResId;
        this.bindingClass = bindingClass;
    }

    private int titleResId;
    private int layoutResId;
    private Class bindingClass;

    public int getTitleResId() {
        return titleResId;
    }

    public int getLayoutResId() {
        return layoutResId;
    }
}
