/*
 * Builds the open helper, whose delegate creates, drops and validates seven tables at schema
 * version 4, sets up the invalidation tracker over those same tables, and hands out one lazily
 * built DAO of each kind. When the file opens, RoomOpenHelper checks the stored identity hash and
 * runs either createAllTables for a new file or migrations for an old one. It then runs
 * onValidateSchema and finally onOpen, which stores the database and starts tracking. When a table
 * is added or renamed, the table names in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables must be changed together.
 */
package com.garlevex.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.garlevex.room.dao.BookInfoDao;
import com.garlevex.room.dao.BookInfoDao_Impl;
import com.garlevex.room.dao.BookmarkInfoDao;
import com.garlevex.room.dao.BookmarkInfoDao_AppDatabase_Impl;
import com.garlevex.room.dao.FavoriteInfoDao;
import com.garlevex.room.dao.FavoriteInfoDao_AppDatabase_Impl;
import com.garlevex.room.dao.NotesInfoDao;
import com.garlevex.room.dao.NotesInfoDao_AppDatabase_Impl;
import com.garlevex.room.dao.TodayVerseInfoDao;
import com.garlevex.room.dao.TodayVerseInfoDao_Impl;
import com.garlevex.room.dao.VerseInfoDao;
import com.garlevex.room.dao.VerseInfoDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room implementation of AppDatabase. The schema here must match both MIGRATION_3_4's output
 * and the entity classes, or opening fails validation.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile so that the unlocked first read in its getter sees either null or a
   * fully built DAO. The getter fills the field once, under this database's own lock.
   */
  private volatile NotesInfoDao _notesInfoDao;

  private volatile BookmarkInfoDao _bookmarkInfoDao;

  private volatile FavoriteInfoDao _favoriteInfoDao;

  private volatile TodayVerseInfoDao _todayVerseInfoDao;

  private volatile VerseInfoDao _verseInfoDao;

  private volatile BookInfoDao _bookInfoDao;

  /**
   * RoomDatabase calls this while it is being initialised; the helper returned opens the file
   * lazily, on first use.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is given schema version 4. The two strings after it are the identity hash and
    // the legacy hash, which RoomOpenHelper compares with the value stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs for a brand-new file and again after a destructive migration has dropped the
        // tables. IF NOT EXISTS leaves an existing table of the same name untouched instead of
        // failing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WIDGET_SETTING_INFO` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `WIDGET_FONT_STYLE` TEXT, `WIDGET_FONT_SIZE` INTEGER NOT NULL, `IS_LOW_LIGHT` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BOOK_MARK_INFO` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `LABLE` TEXT, `NAME` TEXT, `VERSE` TEXT, `BACK_COLOR` INTEGER NOT NULL, `DATE` INTEGER NOT NULL, `CHAPNUMBER` INTEGER NOT NULL, `BOOKID` INTEGER NOT NULL, `IS_BACK_COLOR` INTEGER NOT NULL, `VERSEID` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NOTES_INFO` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `LABEL` TEXT, `TITLE` TEXT, `VERSE` TEXT, `DATE` INTEGER NOT NULL, `CHAPNUMBER` INTEGER NOT NULL, `BOOKID` INTEGER NOT NULL, `VERSEID` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FAVORITE_INFO` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `VERSE` TEXT, `CHAPTER_NUMBER` INTEGER NOT NULL, `BOOK_ID` INTEGER NOT NULL, `VERSE_NUMBER` INTEGER NOT NULL)");
        // VERSE_INFO and BOOK_INFO declare _id without AUTOINCREMENT, unlike the other five
        // tables. SQLite may therefore reuse the id of a deleted highest row when an insert gives
        // no id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VERSE_INFO` (`_id` INTEGER PRIMARY KEY NOT NULL, `VERSE` TEXT, `CHAPTER_NUMBER` INTEGER NOT NULL, `BOOK_ID` INTEGER NOT NULL, `VERSE_NUMBER` INTEGER NOT NULL)");
        // BOOK_INFO keeps a separate NOT NULL ID column beside the _id key. These are two distinct
        // columns, and both are expected by the validation below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BOOK_INFO` (`_id` INTEGER PRIMARY KEY NOT NULL, `BOOK_NAME` TEXT, `CHAPTER_COUNT` INTEGER NOT NULL, `VERSE_COUNT` INTEGER NOT NULL, `ID` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TODAY_VERSE_INFO` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `BOOK_ID` INTEGER NOT NULL, `CHAPTER_NUMBER` INTEGER NOT NULL, `VERSE` TEXT, `VERSE_NUMBER` INTEGER NOT NULL)");
        // room_master_table is not among the tables that dropAllTables, clearAllTables or the
        // tracker touch, so the stored hash survives all of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single hash row. On later opens RoomOpenHelper
        // reads this hash back and refuses to open the file if it differs from the identity hash
        // passed in.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b9c6da8c59f7c195f1495c2901c554a1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when destructive migration is allowed and no migration path exists; every row in
        // the seven tables is lost.
        _db.execSQL("DROP TABLE IF EXISTS `WIDGET_SETTING_INFO`");
        _db.execSQL("DROP TABLE IF EXISTS `BOOK_MARK_INFO`");
        _db.execSQL("DROP TABLE IF EXISTS `NOTES_INFO`");
        _db.execSQL("DROP TABLE IF EXISTS `FAVORITE_INFO`");
        _db.execSQL("DROP TABLE IF EXISTS `VERSE_INFO`");
        _db.execSQL("DROP TABLE IF EXISTS `BOOK_INFO`");
        _db.execSQL("DROP TABLE IF EXISTS `TODAY_VERSE_INFO`");
        // Callbacks are optional, so mCallbacks may be null. Each registered callback hears of the
        // destructive migration after the tables are gone and before createAllTables rebuilds
        // them.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables on a new file, so callbacks find the
      // tables already present.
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
        // The database is stored and the tracker started before callbacks run, so a callback that
        // queries through this instance finds both ready.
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
        // FTS sync triggers are dropped before migrations run. This schema has no FTS tables, so
        // the call finds nothing to drop and onPostMigrate has nothing to rebuild.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs after migrations. An invalid result makes RoomOpenHelper throw, with a message naming
      // the table, its entity class, and the expected and found shapes.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives the name, the declared type, whether it is NOT NULL, its position in
        // the primary key (1 for _id, 0 elsewhere) and no default. For example, WIDGET_FONT_SIZE
        // is expected as INTEGER NOT NULL and outside the key.
        final HashMap<String, TableInfo.Column> _columnsWIDGETSETTINGINFO = new HashMap<String, TableInfo.Column>(4);
        _columnsWIDGETSETTINGINFO.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWIDGETSETTINGINFO.put("WIDGET_FONT_STYLE", new TableInfo.Column("WIDGET_FONT_STYLE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWIDGETSETTINGINFO.put("WIDGET_FONT_SIZE", new TableInfo.Column("WIDGET_FONT_SIZE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWIDGETSETTINGINFO.put("IS_LOW_LIGHT", new TableInfo.Column("IS_LOW_LIGHT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so these sets stay empty for each of the seven
        // tables.
        final HashSet<TableInfo.ForeignKey> _foreignKeysWIDGETSETTINGINFO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWIDGETSETTINGINFO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWIDGETSETTINGINFO = new TableInfo("WIDGET_SETTING_INFO", _columnsWIDGETSETTINGINFO, _foreignKeysWIDGETSETTINGINFO, _indicesWIDGETSETTINGINFO);
        // TableInfo.read builds the same kind of description from the live database, so the two
        // can be compared with equals.
        final TableInfo _existingWIDGETSETTINGINFO = TableInfo.read(_db, "WIDGET_SETTING_INFO");
        // Tables are checked one after another and the first mismatch is returned, so a broken
        // later table is reported only once this one matches.
        if (! _infoWIDGETSETTINGINFO.equals(_existingWIDGETSETTINGINFO)) {
          return new RoomOpenHelper.ValidationResult(false, "WIDGET_SETTING_INFO(com.garlevex.room.model.WidgetSettingInfo).\n"
                  + " Expected:\n" + _infoWIDGETSETTINGINFO + "\n"
                  + " Found:\n" + _existingWIDGETSETTINGINFO);
        }
        final HashMap<String, TableInfo.Column> _columnsBOOKMARKINFO = new HashMap<String, TableInfo.Column>(10);
        _columnsBOOKMARKINFO.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // BOOK_MARK_INFO spells its label column LABLE, while NOTES_INFO uses LABEL. Each spelling
        // must stay exactly as written here, in the create statement and in the entity.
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
        // The columns expected here are the same as FAVORITE_INFO's. The two tables differ only by
        // AUTOINCREMENT in their create statements.
        final HashMap<String, TableInfo.Column> _columnsVERSEINFO = new HashMap<String, TableInfo.Column>(5);
        _columnsVERSEINFO.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVERSEINFO.put("VERSE", new TableInfo.Column("VERSE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVERSEINFO.put("CHAPTER_NUMBER", new TableInfo.Column("CHAPTER_NUMBER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVERSEINFO.put("BOOK_ID", new TableInfo.Column("BOOK_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVERSEINFO.put("VERSE_NUMBER", new TableInfo.Column("VERSE_NUMBER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVERSEINFO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVERSEINFO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVERSEINFO = new TableInfo("VERSE_INFO", _columnsVERSEINFO, _foreignKeysVERSEINFO, _indicesVERSEINFO);
        final TableInfo _existingVERSEINFO = TableInfo.read(_db, "VERSE_INFO");
        if (! _infoVERSEINFO.equals(_existingVERSEINFO)) {
          return new RoomOpenHelper.ValidationResult(false, "VERSE_INFO(com.garlevex.room.model.VerseInfo).\n"
                  + " Expected:\n" + _infoVERSEINFO + "\n"
                  + " Found:\n" + _existingVERSEINFO);
        }
        final HashMap<String, TableInfo.Column> _columnsBOOKINFO = new HashMap<String, TableInfo.Column>(5);
        _columnsBOOKINFO.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOOKINFO.put("BOOK_NAME", new TableInfo.Column("BOOK_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOOKINFO.put("CHAPTER_COUNT", new TableInfo.Column("CHAPTER_COUNT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBOOKINFO.put("VERSE_COUNT", new TableInfo.Column("VERSE_COUNT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ID is expected NOT NULL with key position 0, so it is a plain column and _id alone forms
        // the key.
        _columnsBOOKINFO.put("ID", new TableInfo.Column("ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBOOKINFO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBOOKINFO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBOOKINFO = new TableInfo("BOOK_INFO", _columnsBOOKINFO, _foreignKeysBOOKINFO, _indicesBOOKINFO);
        final TableInfo _existingBOOKINFO = TableInfo.read(_db, "BOOK_INFO");
        if (! _infoBOOKINFO.equals(_existingBOOKINFO)) {
          return new RoomOpenHelper.ValidationResult(false, "BOOK_INFO(com.garlevex.room.model.BookInfo).\n"
                  + " Expected:\n" + _infoBOOKINFO + "\n"
                  + " Found:\n" + _existingBOOKINFO);
        }
        // These columns are listed in a different order from VERSE_INFO, but the map is keyed by
        // name, so only names and attributes are compared, not order.
        final HashMap<String, TableInfo.Column> _columnsTODAYVERSEINFO = new HashMap<String, TableInfo.Column>(5);
        _columnsTODAYVERSEINFO.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTODAYVERSEINFO.put("BOOK_ID", new TableInfo.Column("BOOK_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTODAYVERSEINFO.put("CHAPTER_NUMBER", new TableInfo.Column("CHAPTER_NUMBER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTODAYVERSEINFO.put("VERSE", new TableInfo.Column("VERSE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTODAYVERSEINFO.put("VERSE_NUMBER", new TableInfo.Column("VERSE_NUMBER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTODAYVERSEINFO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTODAYVERSEINFO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTODAYVERSEINFO = new TableInfo("TODAY_VERSE_INFO", _columnsTODAYVERSEINFO, _foreignKeysTODAYVERSEINFO, _indicesTODAYVERSEINFO);
        final TableInfo _existingTODAYVERSEINFO = TableInfo.read(_db, "TODAY_VERSE_INFO");
        if (! _infoTODAYVERSEINFO.equals(_existingTODAYVERSEINFO)) {
          return new RoomOpenHelper.ValidationResult(false, "TODAY_VERSE_INFO(com.garlevex.room.model.TodayVerseInfo).\n"
                  + " Expected:\n" + _infoTODAYVERSEINFO + "\n"
                  + " Found:\n" + _existingTODAYVERSEINFO);
        }
        // Reached only when all seven tables have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b9c6da8c59f7c195f1495c2901c554a1", "11b1d9758aa4268ce2138d75f52642d1");
    // The file name comes from the configuration. A null name, as Room uses for in-memory
    // databases, gives a database with no file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen on the builder turns this configuration into a helper; nothing is opened
    // until the database is first used.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // This schema has no FTS shadow tables and no views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these seven tables can be observed, and a LiveData query that names any other table is
    // rejected by the tracker.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "WIDGET_SETTING_INFO","BOOK_MARK_INFO","NOTES_INFO","FAVORITE_INFO","VERSE_INFO","BOOK_INFO","TODAY_VERSE_INFO");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed when the database was
    // built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven DELETEs run in one transaction. If any of them fails, setTransactionSuccessful
      // is skipped and none of the deletes is kept.
      super.beginTransaction();
      // No foreign keys link these tables, so the order of the deletes does not matter.
      _db.execSQL("DELETE FROM `WIDGET_SETTING_INFO`");
      _db.execSQL("DELETE FROM `BOOK_MARK_INFO`");
      _db.execSQL("DELETE FROM `NOTES_INFO`");
      _db.execSQL("DELETE FROM `FAVORITE_INFO`");
      _db.execSQL("DELETE FROM `VERSE_INFO`");
      _db.execSQL("DELETE FROM `BOOK_INFO`");
      _db.execSQL("DELETE FROM `TODAY_VERSE_INFO`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction is ended inside finally, so the steps below run whether the deletes
      // committed or were rolled back.
      super.endTransaction();
      // A full WAL checkpoint moves committed pages into the main file before VACUUM rewrites it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped when an outer transaction is still
      // open on this connection, for example when clearAllTables is called from within
      // runInTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked creation: the fast path returns the cached DAO without locking. Otherwise the
   * null check is repeated under the lock, so racing threads still get one shared DAO.
   */
  @Override
  public NotesInfoDao notesInfoDao() {
    if (_notesInfoDao != null) {
      return _notesInfoDao;
    } else {
      synchronized(this) {
        if(_notesInfoDao == null) {
          _notesInfoDao = new NotesInfoDao_AppDatabase_Impl(this);
        }
        return _notesInfoDao;
      }
    }
  }

  @Override
  public BookmarkInfoDao bookmarkInfoDao() {
    if (_bookmarkInfoDao != null) {
      return _bookmarkInfoDao;
    } else {
      synchronized(this) {
        if(_bookmarkInfoDao == null) {
          _bookmarkInfoDao = new BookmarkInfoDao_AppDatabase_Impl(this);
        }
        return _bookmarkInfoDao;
      }
    }
  }

  /**
   * The getter's name differs from its field and DAO type; it must keep the name of the method it
   * overrides on AppDatabase.
   */
  @Override
  public FavoriteInfoDao favoritesInfoDao() {
    if (_favoriteInfoDao != null) {
      return _favoriteInfoDao;
    } else {
      synchronized(this) {
        if(_favoriteInfoDao == null) {
          _favoriteInfoDao = new FavoriteInfoDao_AppDatabase_Impl(this);
        }
        return _favoriteInfoDao;
      }
    }
  }

  @Override
  public TodayVerseInfoDao todayVerseInfoDao() {
    if (_todayVerseInfoDao != null) {
      return _todayVerseInfoDao;
    } else {
      synchronized(this) {
        if(_todayVerseInfoDao == null) {
          _todayVerseInfoDao = new TodayVerseInfoDao_Impl(this);
        }
        return _todayVerseInfoDao;
      }
    }
  }

  @Override
  public VerseInfoDao verseInfoDao() {
    if (_verseInfoDao != null) {
      return _verseInfoDao;
    } else {
      synchronized(this) {
        if(_verseInfoDao == null) {
          _verseInfoDao = new VerseInfoDao_Impl(this);
        }
        return _verseInfoDao;
      }
    }
  }

  /**
   * The BookInfoDao_Impl built here keeps this database and runs all of its queries and LiveData
   * tracking through it.
   */
  @Override
  public BookInfoDao bookInfoDao() {
    if (_bookInfoDao != null) {
      return _bookInfoDao;
    } else {
      synchronized(this) {
        if(_bookInfoDao == null) {
          _bookInfoDao = new BookInfoDao_Impl(this);
        }
        return _bookInfoDao;
      }
    }
  }
}
