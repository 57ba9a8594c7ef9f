/*
 * Holds one category name and the LiveData of its search results, and serves the name with a
 * capital first letter. It does not extend ViewModel, so it is a plain object made per category.
 */
package co.rensaren.cinder.ui.recipehome;

import androidx.lifecycle.LiveData;

import co.rensaren.cinder.data.Resource;
import co.rensaren.cinder.data.local.entities.SearchResultEntity;

import com.google.firebase.database.annotations.NotNull;

import javax.inject.Inject;

public class FeaturedCategoryViewModel {
    private final String category;
    private final LiveData<Resource<SearchResultEntity>> recipes;

    @Inject
    public FeaturedCategoryViewModel(@NotNull String category, LiveData<Resource<SearchResultEntity>> recipes) {
        this.category = category;
        this.recipes = recipes;
    }

    public String getCategory() {
        if (category.isEmpty()) {
            return category;
        }
        // Only the first character changes, so "dessert" becomes "Dessert". category must be
        // non-null, because isEmpty is called on it.
        return category.substring(0, 1).toUpperCase() + category.substring(1);
    }

    public LiveData<Resource<SearchResultEntity>> getRecipes() {
        return recipes;
    }
}
