/*
 * Declares Room access for CategoryEntity rows: an insert that replaces on conflict, and an
 * observable lookup of one category by id.
 */
package co.rensaren.cinder.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import co.rensaren.cinder.data.local.entities.CategoryEntity;

@Dao
public interface CategoryDao {

    /**
     * On a conflicting key, the stored row is replaced by the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insertCategory(CategoryEntity category);

    @Query("SELECT * FROM `CategoryEntity` WHERE id = :categoryId")
    LiveData<CategoryEntity> getCategory(String categoryId);

}
