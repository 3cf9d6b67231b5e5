/*
 * Concrete AppLocalDatabase that Room.databaseBuilder instantiates. It builds the SQLite open
 * helper, creates, validates and drops the three tables, and hands out the DAO objects.
 * createOpenHelper wraps a RoomOpenHelper delegate whose callbacks run on create, open, migration
 * and schema check. The identity hash written into room_master_table at creation is what the
 * helper compares on later opens. createInvalidationTracker lists the tables whose writes notify
 * observers, clearAllTables empties them, and each DAO getter builds its DAO once and caches it in
 * a volatile field.
 */
package com.garlevex.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.garlevex.room.dao.BookmarkInfoDao;
import com.garlevex.room.dao.BookmarkInfoDao_AppLocalDatabase_Impl;
import com.garlevex.room.dao.FavoriteInfoDao;
import com.garlevex.room.dao.FavoriteInfoDao_AppLocalDatabase_Impl;
import com.garlevex.room.dao.NotesInfoDao;
import com.garlevex.room.dao.NotesInfoDao_AppLocalDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class AppLocalDatabase_Impl extends AppLocalDatabase {
  /**
   * Cached DAO. The field is volatile so that an instance written under the lock is seen fully
   * built by threads that read it without the lock.
   */
  private volatile BookmarkInfoDao _bookmarkInfoDao;

  private volatile NotesInfoDao _notesInfoDao;

  private volatile FavoriteInfoDao _favoriteInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 2 matches AppLocalDatabase's declared version. When the file's version is
    // lower, the helper runs the registered migrations and then onValidateSchema. The two strings
    // passed after the delegate are the identity hash written in createAllTables and a legacy hash
    // that the helper also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only for a newly created file. IF NOT EXISTS keeps the statement harmless if the
        // table is already present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BOOK_MARK_INFO` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `LABLE` TEXT, `NAME` TEXT, `VERSE` TEXT, `BACK_COLOR` INTEGER NOT NULL, `DATE` INTEGER NOT NULL, `CHAPNUMBER` INTEGER NOT NULL, `BOOKID` INTEGER NOT NULL, `IS_BACK_COLOR` INTEGER NOT NULL, `VERSEID` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NOTES_INFO` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `LABEL` TEXT, `TITLE` TEXT, `VERSE` TEXT, `DATE` INTEGER NOT NULL, `CHAPNUMBER` INTEGER NOT NULL, `BOOKID` INTEGER NOT NULL, `VERSEID` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FAVORITE_INFO` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `VERSE` TEXT, `CHAPTER_NUMBER` INTEGER NOT NULL, `BOOK_ID` INTEGER NOT NULL, `VERSE_NUMBER` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id 42 holds the schema identity hash. On later opens the helper reads this
        // row and compares it with the hash given to the RoomOpenHelper constructor.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '41008d0d4ee7fef44253a8884c9ec965')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when tables are recreated destructively. After the drops, every registered callback
        // is told through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `BOOK_MARK_INFO`");
        _db.execSQL("DROP TABLE IF EXISTS `NOTES_INFO`");
        _db.execSQL("DROP TABLE IF EXISTS `FAVORITE_INFO`");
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
        // Stores the opened database on this object and sets up the invalidation tracker on it
        // before the user callbacks run, so those callbacks see a ready database.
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
        // Removes any FTS sync triggers Room installed before the migration statements run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table from its entity and compares it with what
        // TableInfo.read finds in the file. The first mismatch returns a failure that carries both
        // descriptions. Each Column takes the name, SQL type, NOT NULL flag, primary key position
        // (1 for _id, 0 for the rest), default value and origin.
        final HashMap<String, TableInfo.Column> _columnsBOOKMARKINFO = new HashMap<String, TableInfo.Column>(10);
        _columnsBOOKMARKINFO.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOOKMARKINFO.put("LABLE", new TableInfo.Column("LABLE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOOKMARKINFO.put("NAME", new TableInfo.Column("NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOOKMARKINFO.put("VERSE", new TableInfo.Column("VERSE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOOKMARKINFO.put("BACK_COLOR", new TableInfo.Column("BACK_COLOR", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOOKMARKINFO.put("DATE", new TableInfo.Column("DATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOOKMARKINFO.put("CHAPNUMBER", new TableInfo.Column("CHAPNUMBER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOOKMARKINFO.put("BOOKID", new TableInfo.Column("BOOKID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOOKMARKINFO.put("IS_BACK_COLOR", new TableInfo.Column("IS_BACK_COLOR", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOOKMARKINFO.put("VERSEID", new TableInfo.Column("VERSEID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBOOKMARKINFO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBOOKMARKINFO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBOOKMARKINFO = new TableInfo("BOOK_MARK_INFO", _columnsBOOKMARKINFO, _foreignKeysBOOKMARKINFO, _indicesBOOKMARKINFO);
        final TableInfo _existingBOOKMARKINFO = TableInfo.read(_db, "BOOK_MARK_INFO");
        // Columns are held in maps keyed by name, so the column order in the file need not match
        // the order above. A differing type, NOT NULL flag or primary key position does fail the
        // check.
        if (! _infoBOOKMARKINFO.equals(_existingBOOKMARKINFO)) {
          return new RoomOpenHelper.ValidationResult(false, "BOOK_MARK_INFO(com.garlevex.room.model.BookmarkInfo).\n"
                  + " Expected:\n" + _infoBOOKMARKINFO + "\n"
                  + " Found:\n" + _existingBOOKMARKINFO);
        }
        final HashMap<String, TableInfo.Column> _columnsNOTESINFO = new HashMap<String, TableInfo.Column>(8);
        _columnsNOTESINFO.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNOTESINFO.put("LABEL", new TableInfo.Column("LABEL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNOTESINFO.put("TITLE", new TableInfo.Column("TITLE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNOTESINFO.put("VERSE", new TableInfo.Column("VERSE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNOTESINFO.put("DATE", new TableInfo.Column("DATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNOTESINFO.put("CHAPNUMBER", new TableInfo.Column("CHAPNUMBER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNOTESINFO.put("BOOKID", new TableInfo.Column("BOOKID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNOTESINFO.put("VERSEID", new TableInfo.Column("VERSEID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNOTESINFO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNOTESINFO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNOTESINFO = new TableInfo("NOTES_INFO", _columnsNOTESINFO, _foreignKeysNOTESINFO, _indicesNOTESINFO);
        final TableInfo _existingNOTESINFO = TableInfo.read(_db, "NOTES_INFO");
        if (! _infoNOTESINFO.equals(_existingNOTESINFO)) {
          return new RoomOpenHelper.ValidationResult(false, "NOTES_INFO(com.garlevex.room.model.NotesInfo).\n"
                  + " Expected:\n" + _infoNOTESINFO + "\n"
                  + " Found:\n" + _existingNOTESINFO);
        }
        final HashMap<String, TableInfo.Column> _columnsFAVORITEINFO = new HashMap<String, TableInfo.Column>(5);
        _columnsFAVORITEINFO.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAVORITEINFO.put("VERSE", new TableInfo.Column("VERSE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAVORITEINFO.put("CHAPTER_NUMBER", new TableInfo.Column("CHAPTER_NUMBER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAVORITEINFO.put("BOOK_ID", new TableInfo.Column("BOOK_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFAVORITEINFO.put("VERSE_NUMBER", new TableInfo.Column("VERSE_NUMBER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFAVORITEINFO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFAVORITEINFO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFAVORITEINFO = new TableInfo("FAVORITE_INFO", _columnsFAVORITEINFO, _foreignKeysFAVORITEINFO, _indicesFAVORITEINFO);
        final TableInfo _existingFAVORITEINFO = TableInfo.read(_db, "FAVORITE_INFO");
        if (! _infoFAVORITEINFO.equals(_existingFAVORITEINFO)) {
          return new RoomOpenHelper.ValidationResult(false, "FAVORITE_INFO(com.garlevex.room.model.FavoriteInfo).\n"
                  + " Expected:\n" + _infoFAVORITEINFO + "\n"
                  + " Found:\n" + _existingFAVORITEINFO);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "41008d0d4ee7fef44253a8884c9ec965", "83ac89c86b95a5f30bf9d48da5c739f9");
    // The helper opens the file named configuration.name with the callback above, and the factory
    // from the configuration decides the concrete SQLite implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and only the three named
    // tables are tracked for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BOOK_MARK_INFO","NOTES_INFO","FAVORITE_INFO");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread unless the database allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BOOK_MARK_INFO`");
      _db.execSQL("DELETE FROM `NOTES_INFO`");
      _db.execSQL("DELETE FROM `FAVORITE_INFO`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction ends, a full WAL checkpoint writes the log back into the main file,
      // and VACUUM then shrinks that file. VACUUM is skipped while a transaction is still open,
      // because SQLite rejects it inside one, for example when clearAllTables is called within an
      // outer transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BookmarkInfoDao bookmarkInfoDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second check under
    // the lock stops two threads from each creating a DAO.
    if (_bookmarkInfoDao != null) {
      return _bookmarkInfoDao;
    } else {
      synchronized(this) {
        if(_bookmarkInfoDao == null) {
          _bookmarkInfoDao = new BookmarkInfoDao_AppLocalDatabase_Impl(this);
        }
        return _bookmarkInfoDao;
      }
    }
  }

  /**
   * Same double-checked creation as bookmarkInfoDao, giving one NotesInfoDao per database object.
   */
  @Override
  public NotesInfoDao notesInfoDao() {
    if (_notesInfoDao != null) {
      return _notesInfoDao;
    } else {
      synchronized(this) {
        if(_notesInfoDao == null) {
          _notesInfoDao = new NotesInfoDao_AppLocalDatabase_Impl(this);
        }
        return _notesInfoDao;
      }
    }
  }

  /**
   * Same double-checked creation as bookmarkInfoDao, giving one FavoriteInfoDao per database
   * object.
   */
  @Override
  public FavoriteInfoDao favoritesInfoDao() {
    if (_favoriteInfoDao != null) {
      return _favoriteInfoDao;
    } else {
      synchronized(this) {
        if(_favoriteInfoDao == null) {
          _favoriteInfoDao = new FavoriteInfoDao_AppLocalDatabase_Impl(this);
        }
        return _favoriteInfoDao;
      }
    }
  }
}
