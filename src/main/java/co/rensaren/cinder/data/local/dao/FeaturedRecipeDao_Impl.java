/*
 * Implements FeaturedRecipeDao over a RoomDatabase, mapping FeaturedRecipeEntity to and from
 * fifteen columns of its table. Writes pass through an INSERT OR REPLACE adapter whose bind step
 * fills fifteen positional parameters, all inside a single transaction per batch. Reads return
 * LiveData that runs the SELECT on the database's query executor and re-runs it whenever the
 * invalidation tracker reports a change to FeaturedRecipeEntity. The column order in the insert
 * statement, the bind positions and the constructor argument order must stay in step with each
 * other.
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

import co.rensaren.cinder.data.local.entities.FeaturedRecipeEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class FeaturedRecipeDao_Impl implements FeaturedRecipeDao {
  private final RoomDatabase __db;

  /**
   * Holds the insert adapter; created once in the constructor and shared by every
   * insertFeaturedRecipes call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFeaturedRecipeEntity;

  public FeaturedRecipeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeaturedRecipeEntity = new EntityInsertionAdapter<FeaturedRecipeEntity>(__db) {
      @Override
      public String createQuery() {
        // Fifteen placeholders, one per column; position n here is parameter n in bind, so adding
        // a column means editing both.
        return "INSERT OR REPLACE INTO `FeaturedRecipeEntity`(`id`,`application`,`dateCreated`,`lastModified`,`author`,`title`,`tags`,`thumbnail`,`cookTimeMin`,`cookTimeMax`,`description`,`servingSizeMin`,`servingSizeMax`,`plate_temp`,`food_temp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeaturedRecipeEntity value) {
        // String fields may be null and are bound as SQL NULL; the numeric fields go straight to
        // bindLong with no null check.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.application == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.application);
        }
        stmt.bindLong(3, value.dateCreated);
        stmt.bindLong(4, value.lastModified);
        if (value.author == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.author);
        }
        if (value.title == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.title);
        }
        if (value.tags == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.tags);
        }
        if (value.thumbnail == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.thumbnail);
        }
        stmt.bindLong(9, value.cookTimeMin);
        stmt.bindLong(10, value.cookTimeMax);
        if (value.description == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.description);
        }
        stmt.bindLong(12, value.servingSizeMin);
        stmt.bindLong(13, value.servingSizeMax);
        stmt.bindLong(14, value.plate_temp);
        stmt.bindLong(15, value.food_temp);
      }
    };
  }

  @Override
  public long[] insertFeaturedRecipes(List<FeaturedRecipeEntity> totalRecipes) {
    // One transaction covers the whole list, so there is one commit rather than one per row; if
    // any row throws, endTransaction discards the rows already inserted in this call.
    __db.beginTransaction();
    try {
      // The array has one row id per list entry, in the same order; an empty list gives an empty
      // array.
      long[] _result = __insertionAdapterOfFeaturedRecipeEntity.insertAndReturnIdsArray(totalRecipes);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<FeaturedRecipeEntity>> getFeaturedRecipes() {
    final String _sql = "SELECT * FROM `FeaturedRecipeEntity`";
    // Acquired from a shared pool with zero bound arguments; the LiveData holds it for its
    // lifetime and releases it only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute runs on the query executor, not the calling thread, when the LiveData becomes active
    // and again after invalidate while it is observed.
    return new ComputableLiveData<List<FeaturedRecipeEntity>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<FeaturedRecipeEntity> compute() {
        // The observer is created on first compute, so no tracking starts until someone observes;
        // the weak registration lets it be dropped along with this object.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("FeaturedRecipeEntity") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any write to FeaturedRecipeEntity, including the replacing inserts above, marks
              // the data stale and schedules a new compute.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are looked up by name once per query, not per row; getColumnIndexOrThrow
          // throws if the table lacks one of these columns.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfApplication = _cursor.getColumnIndexOrThrow("application");
          final int _cursorIndexOfDateCreated = _cursor.getColumnIndexOrThrow("dateCreated");
          final int _cursorIndexOfLastModified = _cursor.getColumnIndexOrThrow("lastModified");
          final int _cursorIndexOfAuthor = _cursor.getColumnIndexOrThrow("author");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfTags = _cursor.getColumnIndexOrThrow("tags");
          final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
          final int _cursorIndexOfCookTimeMin = _cursor.getColumnIndexOrThrow("cookTimeMin");
          final int _cursorIndexOfCookTimeMax = _cursor.getColumnIndexOrThrow("cookTimeMax");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfServingSizeMin = _cursor.getColumnIndexOrThrow("servingSizeMin");
          final int _cursorIndexOfServingSizeMax = _cursor.getColumnIndexOrThrow("servingSizeMax");
          final int _cursorIndexOfPlateTemp = _cursor.getColumnIndexOrThrow("plate_temp");
          final int _cursorIndexOfFoodTemp = _cursor.getColumnIndexOrThrow("food_temp");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<FeaturedRecipeEntity> _result = new ArrayList<FeaturedRecipeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FeaturedRecipeEntity _item;
            final String _tmpId;
            // Text columns are null-checked first so SQL NULL becomes a Java null; numeric columns
            // are read directly.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpApplication;
            if (_cursor.isNull(_cursorIndexOfApplication)) {
              _tmpApplication = null;
            } else {
              _tmpApplication = _cursor.getString(_cursorIndexOfApplication);
            }
            final long _tmpDateCreated;
            _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
            final long _tmpLastModified;
            _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTags;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmpTags = null;
            } else {
              _tmpTags = _cursor.getString(_cursorIndexOfTags);
            }
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            final int _tmpCookTimeMin;
            _tmpCookTimeMin = _cursor.getInt(_cursorIndexOfCookTimeMin);
            final int _tmpCookTimeMax;
            _tmpCookTimeMax = _cursor.getInt(_cursorIndexOfCookTimeMax);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpServingSizeMin;
            _tmpServingSizeMin = _cursor.getInt(_cursorIndexOfServingSizeMin);
            final int _tmpServingSizeMax;
            _tmpServingSizeMax = _cursor.getInt(_cursorIndexOfServingSizeMax);
            final int _tmpPlate_temp;
            _tmpPlate_temp = _cursor.getInt(_cursorIndexOfPlateTemp);
            final int _tmpFood_temp;
            _tmpFood_temp = _cursor.getInt(_cursorIndexOfFoodTemp);
            // Arguments follow the entity constructor's parameter order, which matches the column
            // order of the insert statement.
            _item = new FeaturedRecipeEntity(_tmpId,_tmpApplication,_tmpDateCreated,_tmpLastModified,_tmpAuthor,_tmpTitle,_tmpTags,_tmpThumbnail,_tmpCookTimeMin,_tmpCookTimeMax,_tmpDescription,_tmpServingSizeMin,_tmpServingSizeMax,_tmpPlate_temp,_tmpFood_temp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a failure while mapping a row does not leak the cursor; the
          // statement stays open for the next compute.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Runs when this LiveData object is collected, returning the shared query to its pool.
        _statement.release();
      }
    }.getLiveData();
  }
}
