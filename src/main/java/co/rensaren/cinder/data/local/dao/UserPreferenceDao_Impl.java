/*
 * Implements UserPreferenceDao on a RoomDatabase. Two insertion adapters bind the same five
 * columns and differ only in OR IGNORE versus OR REPLACE. The adapters turn each boolean into 1 or
 * 0, and the read path turns each stored number back into a boolean. Each write runs in its own
 * transaction. The preference LiveData reruns its single-row select on the query executor whenever
 * the invalidation tracker reports a change to UserPreferenceEntity.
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

import co.rensaren.cinder.data.local.entities.UserPreferenceEntity;

import java.util.Set;

@SuppressWarnings("unchecked")
public final class UserPreferenceDao_Impl implements UserPreferenceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfUserPreferenceEntity;

  private final EntityInsertionAdapter __replaceAdapterOfUserPreferenceEntity;

  public UserPreferenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserPreferenceEntity = new EntityInsertionAdapter<UserPreferenceEntity>(__db) {
      @Override
      public String createQuery() {
        // Bind indexes follow this column list: 1 id, 2 targetDeviceAddress, 3 targetDeviceName, 4
        // notificationAllowed, 5 metricTemperature.
        return "INSERT OR IGNORE INTO `UserPreferenceEntity`(`id`,`targetDeviceAddress`,`targetDeviceName`,`notificationAllowed`,`metricTemperature`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPreferenceEntity value) {
        // id is a primitive int and is always bound as a number, never as NULL.
        stmt.bindLong(1, value.id);
        if (value.targetDeviceAddress == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.targetDeviceAddress);
        }
        if (value.targetDeviceName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.targetDeviceName);
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. For example,
        // notificationAllowed true binds 1 at index 4.
        _tmp = value.notificationAllowed ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.metricTemperature ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
      }
    };
    // Same binding as the ignore adapter. With OR REPLACE, a row that conflicts with the new one
    // is deleted and replaced by these values.
    this.__replaceAdapterOfUserPreferenceEntity = new EntityInsertionAdapter<UserPreferenceEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserPreferenceEntity`(`id`,`targetDeviceAddress`,`targetDeviceName`,`notificationAllowed`,`metricTemperature`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPreferenceEntity value) {
        stmt.bindLong(1, value.id);
        if (value.targetDeviceAddress == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.targetDeviceAddress);
        }
        if (value.targetDeviceName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.targetDeviceName);
        }
        final int _tmp;
        _tmp = value.notificationAllowed ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.metricTemperature ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
      }
    };
  }

  @Override
  public void insertUserPreference(UserPreferenceEntity userPreference) {
    __db.beginTransaction();
    try {
      // Runs in a transaction, so a failed insert is rolled back when endTransaction runs without
      // setTransactionSuccessful.
      __insertionAdapterOfUserPreferenceEntity.insert(userPreference);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUserPreference(UserPreferenceEntity userPreference) {
    __db.beginTransaction();
    try {
      // Like insertUserPreference, but it overwrites a conflicting row instead of leaving it in
      // place.
      __replaceAdapterOfUserPreferenceEntity.insert(userPreference);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<UserPreferenceEntity> getUserPreference() {
    final String _sql = "SELECT * FROM `UserPreferenceEntity` LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<UserPreferenceEntity>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected UserPreferenceEntity compute() {
        // The weak invalidation observer is registered on the first compute only, and later
        // changes to the table trigger recomputation through invalidate.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("UserPreferenceEntity") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws if a column is missing, and the finally block below still
          // closes the cursor.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTargetDeviceAddress = _cursor.getColumnIndexOrThrow("targetDeviceAddress");
          final int _cursorIndexOfTargetDeviceName = _cursor.getColumnIndexOrThrow("targetDeviceName");
          final int _cursorIndexOfNotificationAllowed = _cursor.getColumnIndexOrThrow("notificationAllowed");
          final int _cursorIndexOfMetricTemperature = _cursor.getColumnIndexOrThrow("metricTemperature");
          final UserPreferenceEntity _result;
          // Only the first row is mapped. An empty table gives null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTargetDeviceAddress;
            _tmpTargetDeviceAddress = _cursor.getString(_cursorIndexOfTargetDeviceAddress);
            final String _tmpTargetDeviceName;
            _tmpTargetDeviceName = _cursor.getString(_cursorIndexOfTargetDeviceName);
            final boolean _tmpNotificationAllowed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotificationAllowed);
            // Any nonzero stored value reads as true. For example, 0 gives false and 1 gives true.
            _tmpNotificationAllowed = _tmp != 0;
            // The constructor takes only four values. metricTemperature is assigned to the field
            // afterwards, so the entity carries the stored flag.
            _result = new UserPreferenceEntity(_tmpId,_tmpTargetDeviceAddress,_tmpTargetDeviceName,_tmpNotificationAllowed);
            final boolean _tmpMetricTemperature;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfMetricTemperature);
            _tmpMetricTemperature = _tmp_1 != 0;
            _result.metricTemperature = _tmpMetricTemperature;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is reused by every compute, so it is released only when this
        // LiveData is finalized.
        _statement.release();
      }
    }.getLiveData();
  }
}
