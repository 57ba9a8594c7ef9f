/*
 * Holds the state for one recipe screen. A recipe id pushed in through setId or setRecipeId drives
 * a switchMap that starts a fresh repository load, and getRecipe exposes the result. Observers of
 * getRecipe get nothing until some id has been set, because switchMap emits only after its source
 * holds a value. A null id yields an absent LiveData instead of a load. A separate boolean, which
 * starts false, records whether the image is minimized, and toggleImageMinimized flips it.
 */
package co.rensaren.cinder.ui.recipe;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import co.rensaren.cinder.data.Resource;
import co.rensaren.cinder.data.local.entities.RecipeEntity;
import co.rensaren.cinder.data.repositories.RecipeRepository;
import co.rensaren.cinder.utils.AbsentLiveData;
import co.rensaren.cinder.utils.NullEscaper;

import com.google.firebase.database.annotations.NotNull;

import javax.inject.Inject;

public class RecipeViewModel extends ViewModel {
    private static final String TAG = RecipeViewModel.class.getName();
    private final MutableLiveData<String> recipeId;
    private final LiveData<Resource<RecipeEntity>> recipe;
    private final RecipeRepository recipeRepository;
    private final MutableLiveData<Boolean> imageMinimized = new MutableLiveData<>();

    @Inject
    public RecipeViewModel(@NotNull RecipeRepository repository) {
        this.recipeId = new MutableLiveData<>();
        Log.d(TAG, String.format("Creating RecipeViewModel for %s", recipeId.getValue()));
        recipeRepository = repository;
        imageMinimized.setValue(false);

        // Each new id swaps the followed source: switchMap drops the LiveData for the previous id
        // and follows the one for the new id, so late results for an old id no longer reach
        // getRecipe.
        recipe = Transformations.switchMap(recipeId, recipeId -> {
            Log.d(TAG, String.format("ViewModel.recipeId updated to %s", recipeId));
            if(recipeId == null) {
                return AbsentLiveData.create();
            } else {
                return recipeRepository.loadRecipe(recipeId);
            }

        });
    }


    public LiveData<Resource<RecipeEntity>> getRecipe() {
        return recipe;
    }

    public void setId(String id) {
        if (recipeId.getValue() != id) {
            recipeId.setValue(id);
        }
    }

    public void setRecipeId(String recipeId) {
        if (recipeId != this.recipeId.getValue()) {
            this.recipeId.setValue(recipeId);
        }
    }

    public LiveData<Boolean> getImageMinimized() {
        return imageMinimized;
    }

    public void toggleImageMinimized() {
        MutableLiveData<Boolean> liveData = imageMinimized;
        liveData.setValue(!NullEscaper.evaluate(liveData.getValue(), imgState->imgState, false));
    }
}
