/*
 * Implements PurchaseRecordDao over the shared database. The three Flow queries share __flow,
 * which binds one argument and re-runs the query whenever purchase_record changes. The suspend
 * lookup runs once, and all reads build PurchaseRecord objects through __read. Writes use an
 * insertion adapter with INSERT OR IGNORE and two shared UPDATE statements, which __update runs
 * inside a transaction.
 */
package com.dorrerex.billing_android_sdk.persistence.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorrerex.billing_android_sdk.persistence.entity.PurchaseRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of PurchaseRecordDao. Booleans are stored as INTEGER 0 or 1.
 */
@SuppressWarnings("unchecked")
public final class PurchaseRecordDao_Impl implements PurchaseRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PurchaseRecord> __insertionAdapterOfPurchaseRecord;

  /**
   * A SharedSQLiteStatement compiles its UPDATE once and lends it out; acquire and release must be
   * paired so that later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetAcknowledged;

  private final SharedSQLiteStatement __preparedStmtOfSetConsumed;

  public PurchaseRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPurchaseRecord = new EntityInsertionAdapter<PurchaseRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `purchase_record` (`purchaseToken`,`productId`,`isAcknowledged`,`IsConsumed`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PurchaseRecord value) {
        stmt.bindString(1, value.getPurchaseToken());
        stmt.bindString(2, value.getProductId());
        // Booleans are bound as 1 or 0, the same values the flag queries and the updates compare
        // with.
        stmt.bindLong(3, value.isAcknowledged() ? 1 : 0);
        stmt.bindLong(4, value.getIsConsumed() ? 1 : 0);
      }
    };
    this.__preparedStmtOfSetAcknowledged = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE purchase_record SET isAcknowledged = 1 WHERE purchaseToken = ?";
      }
    };
    this.__preparedStmtOfSetConsumed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE purchase_record SET IsConsumed = 1 WHERE purchaseToken = ?";
      }
    };
  }

  @Override
  public Flow<List<PurchaseRecord>> getAcknowledgedProducts(final boolean isAcknowledged) {
    // false becomes 0, so getAcknowledgedProducts(false) returns the rows not yet acknowledged.
    return __flow("SELECT * FROM purchase_record WHERE isAcknowledged = ?", isAcknowledged ? 1 : 0);
  }

  @Override
  public Flow<List<PurchaseRecord>> getProductByConsumedStatus(final boolean isConsumed) {
    return __flow("SELECT * FROM purchase_record WHERE IsConsumed = ?", isConsumed ? 1 : 0);
  }

  @Override
  public Flow<List<PurchaseRecord>> getProductsByProductId(final String productId) {
    return __flow("SELECT * FROM purchase_record WHERE productId = ?", productId);
  }

  @Override
  public Object getByProductId(final String productId, final Continuation<? super PurchaseRecord> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM purchase_record WHERE productId = ? LIMIT 1", 1);
    _statement.bindString(1, productId);
    return CoroutinesRoom.execute(__db, false, new Callable<PurchaseRecord>() {
      @Override
      public PurchaseRecord call() throws Exception {
        try {
          final List<PurchaseRecord> _rows = __read(_statement);
          // LIMIT 1 leaves at most one row, and no row maps to null.
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public void insert(final PurchaseRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because of OR IGNORE, a token that is already present leaves its row unchanged and no
      // exception reaches the caller.
      __insertionAdapterOfPurchaseRecord.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setAcknowledged(final String purchaseToken) {
    __update(__preparedStmtOfSetAcknowledged, purchaseToken);
  }

  @Override
  public void setConsumed(final String purchaseToken) {
    __update(__preparedStmtOfSetConsumed, purchaseToken);
  }

  /**
   * The statement is bound before the transaction starts and is released in finally even if the
   * update throws, so the shared statement is never left acquired.
   */
  private void __update(final SharedSQLiteStatement _preparedStmt, final String purchaseToken) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
    _stmt.bindString(1, purchaseToken);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      _preparedStmt.release(_stmt);
    }
  }

  /** A Flow of the rows the query selects; the one argument is a number or a string. */
  private Flow<List<PurchaseRecord>> __flow(final String _sql, final Object _arg) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Boolean filters arrive as Integer from the ternaries above and are bound as long. Any other
    // argument is cast to String, so it must be one.
    if (_arg instanceof Integer) {
      _statement.bindLong(1, (Integer) _arg);
    } else {
      _statement.bindString(1, (String) _arg);
    }
    // The flow keeps the same statement across re-runs and releases it only when the Callable is
    // finalized.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"purchase_record"}, new Callable<List<PurchaseRecord>>() {
      @Override
      public List<PurchaseRecord> call() throws Exception {
        return __read(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private List<PurchaseRecord> __read(final RoomSQLiteQuery _statement) {
    // Flags are read back with nonzero meaning true, so a stored 1 gives true. Columns are found
    // by name, and the cursor is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfIsAcknowledged = CursorUtil.getColumnIndexOrThrow(_cursor, "isAcknowledged");
      final int _cursorIndexOfIsConsumed = CursorUtil.getColumnIndexOrThrow(_cursor, "IsConsumed");
      final List<PurchaseRecord> _result = new ArrayList<PurchaseRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new PurchaseRecord(_cursor.getString(_cursorIndexOfPurchaseToken), _cursor.getString(_cursorIndexOfProductId),
            _cursor.getInt(_cursorIndexOfIsAcknowledged) != 0, _cursor.getInt(_cursorIndexOfIsConsumed) != 0));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
