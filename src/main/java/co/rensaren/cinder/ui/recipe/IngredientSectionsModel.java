/*
 * Pairs a section name with its list of ingredients and returns the name with its first letter
 * capitalised.
 */
package co.rensaren.cinder.ui.recipe;

import java.util.List;

import javax.inject.Inject;

public class IngredientSectionsModel {

    private String section;

    private List<IngredientModel> ingredients;

    @Inject
    public IngredientSectionsModel(String section, List<IngredientModel> ingredients) {
        this.section = section;
        this.ingredients = ingredients;
    }

    public String getSection() {
        // Upper-cases the first character only, so "sauce" gives "Sauce"; an empty section makes
        // substring(0,1) throw StringIndexOutOfBoundsException.
        return section.substring(0,1).toUpperCase() + section.substring(1);
    }

    public List<IngredientModel> getIngredients() {
        return ingredients;
    }

}
