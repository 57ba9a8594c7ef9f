/*
 * Builds the home screen's featured rows in two chained MediatorLiveData steps. First, the
 * featured-category resource from CategoryRepository is reduced to a list of tag strings. Second,
 * each new tag list becomes one FeaturedCategoryViewModel per tag, and each one holds its own
 * featuredSearch LiveData from RecipeRepository. Both sources are attached in the constructor, but
 * nothing flows until getRecipes is observed. MediatorLiveData listens to its sources only while
 * it has an active observer.
 */
package co.rensaren.cinder.ui.recipehome;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import co.rensaren.cinder.data.Resource;
import co.rensaren.cinder.data.local.entities.FeaturedCategoryEntity;
import co.rensaren.cinder.data.repositories.CategoryRepository;
import co.rensaren.cinder.data.repositories.RecipeRepository;

import com.github.underscore.lodash.U;
import com.google.firebase.database.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CategoryViewModel extends ViewModel {
    private static final String TAG = CategoryViewModel.class.getName();
    private final MediatorLiveData<List<String>> categoryId = new MediatorLiveData<>();
    private final MediatorLiveData<List<FeaturedCategoryViewModel>> recipes = new MediatorLiveData<>();
    private final RecipeRepository recipeRepository;
    private final CategoryRepository categoryRepository;

    @Inject
    public CategoryViewModel(@NotNull RecipeRepository recipeRepository,
                             @NonNull CategoryRepository categoryRepository) {
        Log.d(TAG, String.format("Creating CategoryViewModel for %s", categoryId.getValue()));
        this.recipeRepository = recipeRepository;
        this.categoryRepository = categoryRepository;

        categoryId.addSource(categoryRepository.loadFeaturedCategories(), results -> {
            // A null resource, or one without data, leaves the previous tag list in place instead
            // of clearing the rows.
            if(results != null && results.data != null) {
                categoryId.setValue(U.map(results.data, item -> item.tag));
            }
        });

        // Every change to the tag list rebuilds all rows and starts a new featuredSearch for each
        // tag. For tags a and b, the result is two view models in that order.
        recipes.addSource(categoryId, recipeList -> {
            ArrayList<FeaturedCategoryViewModel> featuredCategories = new ArrayList<>();
            for(String category : recipeList) {
                FeaturedCategoryViewModel featuredCategoryViewModel =
                        new FeaturedCategoryViewModel(category,
                                this.recipeRepository.featuredSearch(category));
                featuredCategories.add(featuredCategoryViewModel);
            }
            recipes.setValue(featuredCategories);
        });
    }

    public LiveData<List<FeaturedCategoryViewModel>> getRecipes() {
        return recipes;
    }

    public LiveData<Resource<List<FeaturedCategoryEntity>>> getFeaturedCategories() {
        return categoryRepository.loadFeaturedCategories();
    }


}
