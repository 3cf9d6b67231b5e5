/*
 * Implements SettingDao over the shared database. Each suspend method passes its blocking twin to
 * CoroutinesRoom.execute, so the SQL and the transaction handling live only in the Async methods.
 * Reads pass false as the transaction flag and writes pass true. Writes go through adapters that
 * each prepare one statement and bind the setting's name and nullable value.
 */
package com.dorrerex.billing_android_sdk.persistence.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorrerex.billing_android_sdk.persistence.entity.Setting;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of SettingDao. The suspend functions run through CoroutinesRoom; the Async
 * ones block the calling thread.
 */
@SuppressWarnings("unchecked")
public final class SettingDao_Impl implements SettingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Setting> __insertionAdapterOfSetting;

  private final EntityDeletionOrUpdateAdapter<Setting> __deletionAdapterOfSetting;

  private final EntityDeletionOrUpdateAdapter<Setting> __updateAdapterOfSetting;

  public SettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSetting = new EntityInsertionAdapter<Setting>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `setting` (`name`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Setting value) {
        stmt.bindString(1, value.getName());
        // A null value is written as SQL NULL, which is allowed because value is the only nullable
        // column.
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
      }
    };
    this.__deletionAdapterOfSetting = new EntityDeletionOrUpdateAdapter<Setting>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `setting` WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Setting value) {
        stmt.bindString(1, value.getName());
      }
    };
    this.__updateAdapterOfSetting = new EntityDeletionOrUpdateAdapter<Setting>(__db) {
      @Override
      public String createQuery() {
        // The name is both set and matched, so an update can change only the value, and OR ABORT
        // stops the statement on a constraint conflict. Updating a name that has no row changes
        // nothing.
        return "UPDATE OR ABORT `setting` SET `name` = ?,`value` = ? WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Setting value) {
        stmt.bindString(1, value.getName());
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        stmt.bindString(3, value.getName());
      }
    };
  }

  @Override
  public Object getSettingByName(final String name, final Continuation<? super Setting> continuation) {
    return CoroutinesRoom.execute(__db, false, new Callable<Setting>() {
      @Override
      public Setting call() throws Exception {
        // Reuses the blocking query, so both forms return the same row.
        return getSettingByNameAsync(name);
      }
    }, continuation);
  }

  @Override
  public Setting getSettingByNameAsync(final String name) {
    final String _sql = "SELECT * FROM setting WHERE name = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, name);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final Setting _result;
      // Only the first row is read. No row gives null, and a NULL in the value column maps back to
      // a null value.
      if(_cursor.moveToFirst()) {
        _result = new Setting(_cursor.getString(_cursorIndexOfName), _cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled statement is released together with the cursor, even when reading throws.
      _statement.release();
    }
  }

  @Override
  public Object save(final Setting setting, final Continuation<? super Long> continuation) {
    // true selects Room's transaction path for this write, while the read above passes false.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        return saveAsync(setting);
      }
    }, continuation);
  }

  @Override
  public long saveAsync(final Setting setting) {
    __db.beginTransaction();
    try {
      // Returns the row id from the insert. A replaced name is deleted and inserted again, so it
      // gets a new row.
      long _result = __insertionAdapterOfSetting.insertAndReturnId(setting);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object delete(final Setting setting, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        deleteAsync(setting);
        return Unit.INSTANCE;
      }
    }, continuation);
  }

  @Override
  public void deleteAsync(final Setting setting) {
    __db.beginTransaction();
    try {
      // Deletes by name only, so a setting with no matching row changes nothing.
      __deletionAdapterOfSetting.handle(setting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object update(final Setting setting, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        updateAsync(setting);
        return Unit.INSTANCE;
      }
    }, continuation);
  }

  @Override
  public void updateAsync(final Setting setting) {
    __db.beginTransaction();
    try {
      __updateAdapterOfSetting.handle(setting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
