/*
 * Stores and reads cached search results in the SearchResultEntity table through Room. Each write
 * goes through one insertion adapter, which binds an entity's three fields into an INSERT OR
 * REPLACE statement and runs it inside its own transaction. A read returns LiveData whose compute
 * step runs the select on the database's query executor. On its first run that step registers an
 * invalidation observer, so any later change to the table marks the value for recomputation. The
 * bound select statement belongs to that LiveData and goes back to Room's pool only when the
 * object is finalized.
 */
package co.rensaren.cinder.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.rensaren.cinder.data.local.entities.SearchResultEntity;

import java.util.Set;

@SuppressWarnings("unchecked")
public final class SearchResultDao_Impl extends SearchResultDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSearchResultEntity;

  public SearchResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once and reused by every insertSearchResult call. The bind indexes must follow the
    // column order in createQuery: query at 1, lastRetrieved at 2, result at 3.
    this.__insertionAdapterOfSearchResultEntity = new EntityInsertionAdapter<SearchResultEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that breaks a key or unique constraint is deleted and the new row
        // written in its place, so the stored values are overwritten rather than the insert
        // failing.
        return "INSERT OR REPLACE INTO `SearchResultEntity`(`query`,`lastRetrieved`,`result`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchResultEntity value) {
        // A null string is bound as SQL NULL through bindNull rather than being passed to
        // bindString.
        if (value.query == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.query);
        }
        // lastRetrieved is a primitive long, so it is always bound as a value and never as NULL.
        stmt.bindLong(2, value.lastRetrieved);
        if (value.result == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.result);
        }
      }
    };
  }

  @Override
  public void insertSearchResult(SearchResultEntity searchResultEntity) {
    // The insert runs in a transaction. If insert throws, setTransactionSuccessful is skipped and
    // endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchResultEntity.insert(searchResultEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected LiveData<SearchResultEntity> _getSearchResult(String query) {
    final String _sql = "SELECT * FROM `SearchResultEntity` WHERE query = ?";
    // The statement is taken from Room's pool with room for one argument, the single placeholder
    // in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null query binds NULL, and in SQL "query = NULL" matches no row, so the LiveData then
    // emits null.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return new ComputableLiveData<SearchResultEntity>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected SearchResultEntity compute() {
        // The observer is created on the first compute only. It is added as a weak observer, so
        // the tracker does not keep this LiveData reachable on its own.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("SearchResultEntity") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate asks the ComputableLiveData to run compute again, so observers get the
              // row as it stands after the change.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfQuery = _cursor.getColumnIndexOrThrow("query");
          final int _cursorIndexOfLastRetrieved = _cursor.getColumnIndexOrThrow("lastRetrieved");
          final int _cursorIndexOfResult = _cursor.getColumnIndexOrThrow("result");
          final SearchResultEntity _result;
          // Only the first matching row is read. With no match, null is emitted rather than an
          // empty entity.
          if(_cursor.moveToFirst()) {
            final String _tmpQuery;
            _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
            final long _tmpLastRetrieved;
            _tmpLastRetrieved = _cursor.getLong(_cursorIndexOfLastRetrieved);
            final String _tmpResult;
            _tmpResult = _cursor.getString(_cursorIndexOfResult);
            _result = new SearchResultEntity(_tmpQuery,_tmpLastRetrieved,_tmpResult);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is released even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same statement is reused by every compute call, so it can go back to the pool only
        // once this LiveData is no longer reachable.
        _statement.release();
      }
    }.getLiveData();
  }
}
