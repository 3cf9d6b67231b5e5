/*
 * Provides the concrete database that Room opens for BillingDatabase. createOpenHelper sets up a
 * RoomOpenHelper delegate that creates, drops and checks the three tables and Room's master table,
 * then asks the configured factory for the SQLite helper. createInvalidationTracker names the
 * tables whose changes re-run the DAOs' Flow queries. Each DAO accessor builds its DAO lazily, and
 * all three DAOs share this database. clearAllTables empties every table in one transaction and
 * then compacts the file.
 */
package com.dorrerex.billing_android_sdk.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dorrerex.billing_android_sdk.persistence.dao.HistoryRecordDao;
import com.dorrerex.billing_android_sdk.persistence.dao.HistoryRecordDao_Impl;
import com.dorrerex.billing_android_sdk.persistence.dao.PurchaseRecordDao;
import com.dorrerex.billing_android_sdk.persistence.dao.PurchaseRecordDao_Impl;
import com.dorrerex.billing_android_sdk.persistence.dao.SettingDao;
import com.dorrerex.billing_android_sdk.persistence.dao.SettingDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room implementation of BillingDatabase at schema version 1.
 */
@SuppressWarnings("unchecked")
public final class BillingDatabase_Impl extends BillingDatabase {
  /**
   * Volatile so that a DAO built under the lock is seen fully by threads that read the field
   * without taking the lock.
   */
  private volatile PurchaseRecordDao _purchaseRecordDao;

  private volatile HistoryRecordDao _historyRecordDao;

  private volatile SettingDao _settingDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's argument 1 is the schema version. The two hashes passed after the delegate
    // are what RoomOpenHelper compares with the stored identity hash to decide whether the file
    // matches this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Boolean fields become INTEGER columns, and the purchase token is the primary key, which
        // is what makes the DAO's INSERT OR IGNORE conflict per token. The consumed column is
        // spelled IsConsumed, and every query on it uses that spelling.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `purchase_record` (`purchaseToken` TEXT NOT NULL, `productId` TEXT NOT NULL, `isAcknowledged` INTEGER NOT NULL, `IsConsumed` INTEGER NOT NULL, PRIMARY KEY(`purchaseToken`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `history_record` (`purchaseToken` TEXT NOT NULL, `productId` TEXT NOT NULL, `purchaseTime` INTEGER NOT NULL, PRIMARY KEY(`purchaseToken`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `setting` (`name` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`name`))");
        // Room's master table keeps a single row at fixed id 42 that holds the identity hash, and
        // later opens read it back to detect a schema change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9de70353a98f4f9af5702e2ea2ca5396')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when the schema is thrown away; each registered callback is told after the three
        // tables are gone.
        _db.execSQL("DROP TABLE IF EXISTS `purchase_record`");
        _db.execSQL("DROP TABLE IF EXISTS `history_record`");
        _db.execSQL("DROP TABLE IF EXISTS `setting`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored and the invalidation tracker is started before the
        // registered callbacks run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes the triggers Room keeps for full-text tables before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table's expected columns are compared with what TableInfo reads from the file. The
        // first mismatch returns a failed result whose message shows both, and that makes
        // RoomOpenHelper reject the file.
        final HashMap<String, TableInfo.Column> _columnsPURCHASERECORD = new HashMap<String, TableInfo.Column>(4);
        // Column arguments are the name, the SQL type, the not-null flag and the primary-key
        // position, where 1 marks the key column and 0 a plain column.
        _columnsPURCHASERECORD.put("purchaseToken", new TableInfo.Column("purchaseToken", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPURCHASERECORD.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPURCHASERECORD.put("isAcknowledged", new TableInfo.Column("isAcknowledged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPURCHASERECORD.put("IsConsumed", new TableInfo.Column("IsConsumed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoPURCHASERECORD = new TableInfo("purchase_record", _columnsPURCHASERECORD, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingPURCHASERECORD = TableInfo.read(_db, "purchase_record");
        if (! _infoPURCHASERECORD.equals(_existingPURCHASERECORD)) {
          return new RoomOpenHelper.ValidationResult(false, "purchase_record(com.dorrerex.billing_android_sdk.persistence.entity.PurchaseRecord).\n"
                  + " Expected:\n" + _infoPURCHASERECORD + "\n"
                  + " Found:\n" + _existingPURCHASERECORD);
        }
        final HashMap<String, TableInfo.Column> _columnsHISTORYRECORD = new HashMap<String, TableInfo.Column>(3);
        _columnsHISTORYRECORD.put("purchaseToken", new TableInfo.Column("purchaseToken", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHISTORYRECORD.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHISTORYRECORD.put("purchaseTime", new TableInfo.Column("purchaseTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoHISTORYRECORD = new TableInfo("history_record", _columnsHISTORYRECORD, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingHISTORYRECORD = TableInfo.read(_db, "history_record");
        if (! _infoHISTORYRECORD.equals(_existingHISTORYRECORD)) {
          return new RoomOpenHelper.ValidationResult(false, "history_record(com.dorrerex.billing_android_sdk.persistence.entity.HistoryRecord).\n"
                  + " Expected:\n" + _infoHISTORYRECORD + "\n"
                  + " Found:\n" + _existingHISTORYRECORD);
        }
        final HashMap<String, TableInfo.Column> _columnsSETTING = new HashMap<String, TableInfo.Column>(2);
        _columnsSETTING.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The setting value is the only nullable column, matching its declaration in
        // createAllTables.
        _columnsSETTING.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoSETTING = new TableInfo("setting", _columnsSETTING, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingSETTING = TableInfo.read(_db, "setting");
        if (! _infoSETTING.equals(_existingSETTING)) {
          return new RoomOpenHelper.ValidationResult(false, "setting(com.dorrerex.billing_android_sdk.persistence.entity.Setting).\n"
                  + " Expected:\n" + _infoSETTING + "\n"
                  + " Found:\n" + _existingSETTING);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9de70353a98f4f9af5702e2ea2ca5396", "7829b625f4d11d93112c94b6de64e56b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the actual SQLite helper, so the storage backend
    // comes from the builder settings and not from this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These three names are the watched tables; a write to any of them invalidates the Flow
    // queries that read it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "purchase_record","history_record","setting");
  }

  @Override
  public void clearAllTables() {
    // This is blocking work, and the assert throws if it is called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Deleting inside one transaction means either all three tables are emptied or, on failure,
      // none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `purchase_record`");
      _db.execSQL("DELETE FROM `history_record`");
      _db.execSQL("DELETE FROM `setting`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the WAL checkpoint and VACUUM give the freed pages back to the
      // file. VACUUM is skipped while an outer transaction is still open, because SQLite cannot
      // vacuum inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PurchaseRecordDao purchaseRecordDao() {
    // Fast path without the lock, so only the first callers synchronize; the recheck inside the
    // lock keeps a single DAO instance.
    if (_purchaseRecordDao != null) {
      return _purchaseRecordDao;
    } else {
      synchronized(this) {
        if(_purchaseRecordDao == null) {
          _purchaseRecordDao = new PurchaseRecordDao_Impl(this);
        }
        return _purchaseRecordDao;
      }
    }
  }

  @Override
  public HistoryRecordDao historyRecordDao() {
    if (_historyRecordDao != null) {
      return _historyRecordDao;
    } else {
      synchronized(this) {
        if(_historyRecordDao == null) {
          _historyRecordDao = new HistoryRecordDao_Impl(this);
        }
        return _historyRecordDao;
      }
    }
  }

  @Override
  public SettingDao settingDao() {
    if (_settingDao != null) {
      return _settingDao;
    } else {
      synchronized(this) {
        if(_settingDao == null) {
          _settingDao = new SettingDao_Impl(this);
        }
        return _settingDao;
      }
    }
  }
}
