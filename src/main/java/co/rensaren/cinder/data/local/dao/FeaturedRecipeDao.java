/*
 * Declares Room access to featured recipes: a batch insert that replaces conflicting rows and
 * returns their row ids, and an observable read of the whole table.
 */
package co.rensaren.cinder.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import co.rensaren.cinder.data.local.entities.FeaturedRecipeEntity;

import java.util.List;

@Dao
public interface FeaturedRecipeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract long[] insertFeaturedRecipes(List<FeaturedRecipeEntity> totalRecipes);

    @Query("SELECT * FROM `FeaturedRecipeEntity`")
    LiveData<List<FeaturedRecipeEntity>> getFeaturedRecipes();

}
