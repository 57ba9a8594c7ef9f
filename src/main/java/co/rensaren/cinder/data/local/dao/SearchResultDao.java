/*
 * Declares access to search results stored by query text: an insert that replaces on conflict, and
 * a lookup whose LiveData goes through CinderRoom.getDistinct before it reaches callers.
 */
package co.rensaren.cinder.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import co.rensaren.cinder.data.local.entities.SearchResultEntity;
import co.rensaren.cinder.utils.CinderRoom;

@Dao
public abstract class SearchResultDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertSearchResult(SearchResultEntity searchResult);

    /**
     * Wraps the protected query so outside callers only get the LiveData returned by
     * CinderRoom.getDistinct.
     */
    public LiveData<SearchResultEntity> getSearchResult(String query) {
        LiveData<SearchResultEntity> _methodResult = _getSearchResult(query);
        return CinderRoom.getDistinct(_methodResult);
    }

    @Query("SELECT * FROM `SearchResultEntity` WHERE query = :query")
    protected abstract LiveData<SearchResultEntity> _getSearchResult(String query);

}
