/*
 * Declares Room access to the UserEntity table: an insert that keeps an existing conflicting row,
 * an insert that replaces it, removal of every row, and a LiveData read of one row.
 */
package co.rensaren.cinder.data.local.dao;

import static androidx.room.OnConflictStrategy.IGNORE;
import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import co.rensaren.cinder.data.local.entities.UserEntity;

@Dao
public interface UserDao {

    @Insert(onConflict = REPLACE)
    void updateUser(UserEntity userEntity);

    @Insert(onConflict = IGNORE)
    void insertUser(UserEntity userEntity);

    @Query("DELETE FROM `UserEntity`")
    void delete();

    /**
     * There is no ORDER BY, so which row comes back when the table holds several is not defined.
     */
    @Query("SELECT * FROM `UserEntity` LIMIT 1")
    LiveData<UserEntity> getUser();

}
