/*
 * Implements GettingStartedStepsDao, storing each entity's uId and its completed-steps ArrayList,
 * which Converters turns into a single text column and back. Writes run a replacing insert in a
 * transaction; reads run on the calling thread and return a plain list, with no LiveData or
 * invalidation tracking.
 */
package co.rensaren.cinder.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.rensaren.cinder.data.local.Converters;
import co.rensaren.cinder.data.local.entities.GettingStartedStepsEntity;

import java.util.ArrayList;
import java.util.List;

public final class GettingStartedStepsDao_Impl implements GettingStartedStepsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfGettingStartedStepsEntity;

  public GettingStartedStepsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGettingStartedStepsEntity = new EntityInsertionAdapter<GettingStartedStepsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `GettingStartedStepsEntity`(`uId`,`completedSteps`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GettingStartedStepsEntity value) {
        stmt.bindLong(1, value.getUId());
        final String _tmp;
        // The list is serialized through Converters.arraylistToString; a null result is stored as
        // SQL NULL.
        _tmp = Converters.arraylistToString(value.getCompletedSteps());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
  }

  @Override
  public void insertStep(GettingStartedStepsEntity gettingStartedStepsEntity) {
    // A single insert still runs in its own transaction, so a throw inside bind leaves nothing
    // written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGettingStartedStepsEntity.insert(gettingStartedStepsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<GettingStartedStepsEntity> getSteps() {
    final String _sql = "SELECT * FROM GettingStartedStepsEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The statement has no arguments and is released in finally along with the cursor, since no
    // LiveData keeps it alive here.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUId = _cursor.getColumnIndexOrThrow("uId");
      final int _cursorIndexOfCompletedSteps = _cursor.getColumnIndexOrThrow("completedSteps");
      final List<GettingStartedStepsEntity> _result = new ArrayList<GettingStartedStepsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GettingStartedStepsEntity _item;
        // The entity is built with its no-argument constructor and filled through setters, unlike
        // the other entities in this package.
        _item = new GettingStartedStepsEntity();
        final int _tmpUId;
        _tmpUId = _cursor.getInt(_cursorIndexOfUId);
        _item.setUId(_tmpUId);
        final java.util.ArrayList<java.lang.String> _tmpCompletedSteps;
        final String _tmp;
        // The stored text is passed to Converters.fromTimestamp to rebuild the ArrayList that is
        // set on the entity.
        _tmp = _cursor.getString(_cursorIndexOfCompletedSteps);
        _tmpCompletedSteps = Converters.fromTimestamp(_tmp);
        _item.setCompletedSteps(_tmpCompletedSteps);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
