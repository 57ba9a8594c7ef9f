/*
 * Declares Room access to getting-started progress: a single-row insert that replaces on conflict
 * and a one-time, non-observable read of all stored rows.
 */
package co.rensaren.cinder.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import co.rensaren.cinder.data.local.entities.GettingStartedStepsEntity;

import java.util.List;

@Dao
public interface GettingStartedStepsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertStep(GettingStartedStepsEntity gettingStartedStepsEntity);

    @Query("SELECT * FROM GettingStartedStepsEntity")
    List<GettingStartedStepsEntity> getSteps();

}
