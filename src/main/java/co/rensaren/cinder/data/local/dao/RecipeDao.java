/*
 * Declares Room access for full recipes: an insert that replaces any conflicting row and an
 * observable lookup of one recipe by its id.
 */
package co.rensaren.cinder.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import co.rensaren.cinder.data.local.entities.RecipeEntity;

@Dao
public interface RecipeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insertRecipe(RecipeEntity featuredRecipe);

    @Query("SELECT * FROM `RecipeEntity` WHERE id = :recipeId")
    LiveData<RecipeEntity> getRecipe(String recipeId);

}
