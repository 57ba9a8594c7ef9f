/*
 * Declares Room access to the UserPreferenceEntity table: an insert that leaves an existing
 * conflicting row alone, one that overwrites it, and a LiveData read of a single row.
 */
package co.rensaren.cinder.data.local.dao;

import static androidx.room.OnConflictStrategy.IGNORE;
import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import co.rensaren.cinder.data.local.entities.UserPreferenceEntity;

@Dao
public interface UserPreferenceDao {

    @Insert(onConflict = REPLACE)
    void updateUserPreference(UserPreferenceEntity userPreference);

    @Insert(onConflict = IGNORE)
    void insertUserPreference(UserPreferenceEntity userPreference);

    /**
     * With no ORDER BY, which row comes back when several rows exist is not defined.
     */
    @Query("SELECT * FROM `UserPreferenceEntity` LIMIT 1")
    LiveData<UserPreferenceEntity> getUserPreference();

}
