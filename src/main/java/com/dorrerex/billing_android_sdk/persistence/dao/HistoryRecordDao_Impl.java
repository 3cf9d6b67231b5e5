/*
 * Implements HistoryRecordDao over the shared database. Both reads bind their argument into a
 * pooled RoomSQLiteQuery and turn rows into HistoryRecord objects through __read. The Flow query
 * re-runs whenever history_record changes, while the suspend lookup runs once through
 * CoroutinesRoom. insertAll writes the whole list in one transaction, using a prepared INSERT OR
 * REPLACE.
 */
package com.dorrerex.billing_android_sdk.persistence.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorrerex.billing_android_sdk.persistence.entity.HistoryRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of HistoryRecordDao.
 */
@SuppressWarnings("unchecked")
public final class HistoryRecordDao_Impl implements HistoryRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HistoryRecord> __insertionAdapterOfHistoryRecord;

  public HistoryRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter prepares its statement once and binds each record's fields in the column order
    // of the query; purchaseTime is stored as a long.
    this.__insertionAdapterOfHistoryRecord = new EntityInsertionAdapter<HistoryRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `history_record` (`purchaseToken`,`productId`,`purchaseTime`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryRecord value) {
        stmt.bindString(1, value.getPurchaseToken());
        stmt.bindString(2, value.getProductId());
        stmt.bindLong(3, value.getPurchaseTime());
      }
    };
  }

  @Override
  public Flow<List<HistoryRecord>> getHistoryByProductId(final String productId) {
    final String _sql = "SELECT * FROM history_record WHERE productId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, productId);
    // The flow reuses this statement on every re-run, so it is released only when the Callable is
    // finalized and not after each read.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"history_record"}, new Callable<List<HistoryRecord>>() {
      @Override
      public List<HistoryRecord> call() throws Exception {
        return __read(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getHistoryByPurchaseToken(final String purchaseToken, final Continuation<? super HistoryRecord> continuation) {
    final String _sql = "SELECT * FROM history_record WHERE purchaseToken = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, purchaseToken);
    // Here the statement serves a single read and is released in finally; an empty result maps to
    // null.
    return CoroutinesRoom.execute(__db, false, new Callable<HistoryRecord>() {
      @Override
      public HistoryRecord call() throws Exception {
        try {
          final List<HistoryRecord> _rows = __read(_statement);
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public void insertAll(final List<HistoryRecord> records) {
    // Refuses to run this blocking insert inside a suspending Room transaction. Success is marked
    // only after every record is inserted, so a failure on any record rolls back the whole list.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistoryRecord.insert(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  private List<HistoryRecord> __read(final RoomSQLiteQuery _statement) {
    // Column indexes are looked up by name once per cursor, so a missing column throws instead of
    // reading the wrong field. The cursor is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfPurchaseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseTime");
      final List<HistoryRecord> _result = new ArrayList<HistoryRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new HistoryRecord(_cursor.getString(_cursorIndexOfPurchaseToken), _cursor.getString(_cursorIndexOfProductId), _cursor.getLong(_cursorIndexOfPurchaseTime)));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
