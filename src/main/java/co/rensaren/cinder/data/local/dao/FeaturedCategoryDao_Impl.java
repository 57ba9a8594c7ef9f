/*
 * Implements FeaturedCategoryDao over a RoomDatabase, mapping each FeaturedCategoryEntity to its
 * single tag column. Inserts go through an INSERT OR REPLACE adapter inside one transaction per
 * batch. Reads return LiveData whose compute step queries the table on the database's query
 * executor. The first compute registers a weak invalidation observer on the FeaturedCategoryEntity
 * table, so a later write to that table triggers a fresh query and a new list.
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

import co.rensaren.cinder.data.local.entities.FeaturedCategoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class FeaturedCategoryDao_Impl implements FeaturedCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfFeaturedCategoryEntity;

  public FeaturedCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter reuses this statement and calls bind for each entity; a null tag is bound as SQL
    // NULL.
    this.__insertionAdapterOfFeaturedCategoryEntity = new EntityInsertionAdapter<FeaturedCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FeaturedCategoryEntity`(`tag`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeaturedCategoryEntity value) {
        if (value.tag == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.tag);
        }
      }
    };
  }

  @Override
  public long[] insertFeaturedCategories(List<FeaturedCategoryEntity> categories) {
    // All rows go in one transaction: if any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the batch back, so a list of three with a failing second item keeps
    // none.
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in list order.
      long[] _result = __insertionAdapterOfFeaturedCategoryEntity.insertAndReturnIdsArray(categories);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<FeaturedCategoryEntity>> getFeaturedCategories() {
    final String _sql = "SELECT * FROM `FeaturedCategoryEntity`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<FeaturedCategoryEntity>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<FeaturedCategoryEntity> compute() {
        // Registered lazily on first compute and kept in a field, so it is added once per
        // LiveData; the tracker holds it weakly.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("FeaturedCategoryEntity") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
          final List<FeaturedCategoryEntity> _result = new ArrayList<FeaturedCategoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FeaturedCategoryEntity _item;
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            _item = new FeaturedCategoryEntity(_tmpTag);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object once this LiveData is collected; every recompute reuses
        // it until then.
        _statement.release();
      }
    }.getLiveData();
  }
}
