/*
 * Declares Room access to the featured-category table: a batch insert that replaces conflicting
 * rows and returns their row ids, and an observable read of every row.
 */
package co.rensaren.cinder.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import co.rensaren.cinder.data.local.entities.FeaturedCategoryEntity;

import java.util.List;

@Dao
public interface FeaturedCategoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract long[] insertFeaturedCategories(List<FeaturedCategoryEntity> categories);

    @Query("SELECT * FROM `FeaturedCategoryEntity`")
    LiveData<List<FeaturedCategoryEntity>> getFeaturedCategories();

}
