/*
 * Exposes the featured recipe list, wrapped in a Resource, for the home screen. The repository is
 * asked once, in the constructor, and every getter call returns that same LiveData. Observers
 * therefore share one load for as long as this ViewModel instance is kept.
 */
package co.rensaren.cinder.ui.recipehome;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import co.rensaren.cinder.data.Resource;
import co.rensaren.cinder.data.local.entities.FeaturedRecipeEntity;
import co.rensaren.cinder.data.repositories.RecipeRepository;

import com.google.firebase.database.annotations.NotNull;

import java.util.List;

import javax.inject.Inject;

public class FeaturedRecipeViewModel extends ViewModel {
    private final RecipeRepository recipeRepository;
    private final LiveData<Resource<List<FeaturedRecipeEntity>>> featuredRecipes;

    @Inject
    public FeaturedRecipeViewModel(@NotNull RecipeRepository recipeRepository) {
        this.recipeRepository = recipeRepository;
        this.featuredRecipes = this.recipeRepository.loadFeaturedRecipes();
    }

    public LiveData<Resource<List<FeaturedRecipeEntity>>> getFeaturedRecipes() {
        return featuredRecipes;
    }
}
