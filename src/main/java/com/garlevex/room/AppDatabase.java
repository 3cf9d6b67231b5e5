/*
 * Opens the app's main Room database file as one shared instance and defines how a version 3 file
 * is upgraded to version 4. getInstance builds the database on the first call and returns the same
 * object after that, and callers then reach the tables through the DAO accessors on it.
 * MIGRATION_3_4 rebuilds each existing table under a temporary name with NOT NULL DEFAULT 0
 * integer columns, copies the rows across, drops the old table and renames the copy. Last, it adds
 * an empty TODAY_VERSE_INFO table.
 */
package com.garlevex.room;

import android.content.Context;
import android.database.sqlite.SQLiteException;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.garlevex.room.dao.BookInfoDao;
import com.garlevex.room.dao.BookmarkInfoDao;
import com.garlevex.room.dao.FavoriteInfoDao;
import com.garlevex.room.dao.NotesInfoDao;
import com.garlevex.room.dao.TodayVerseInfoDao;
import com.garlevex.room.dao.VerseInfoDao;
import com.garlevex.room.model.BookInfo;
import com.garlevex.room.model.BookmarkInfo;
import com.garlevex.room.model.FavoriteInfo;
import com.garlevex.room.model.NotesInfo;
import com.garlevex.room.model.TodayVerseInfo;
import com.garlevex.room.model.VerseInfo;
import com.garlevex.room.model.WidgetSettingInfo;

/**
 * Version 4 must equal the end version of the registered migration. exportSchema asks Room to
 * write the schema to a file when the build sets a schema location.
 */
@Database(entities = {WidgetSettingInfo.class, BookmarkInfo.class, NotesInfo.class, FavoriteInfo.class, VerseInfo.class, BookInfo.class, TodayVerseInfo.class}, version = 4, exportSchema = true)
public abstract class AppDatabase extends RoomDatabase {

    // Lazily built singleton, read and written only while sLock is held.
    private static AppDatabase INSTANCE;
    private static final Object sLock = new Object();

    // Room supplies the bodies of these abstract DAO accessors in its concrete subclass, and each
    // returns a DAO bound to this database.
    public abstract NotesInfoDao notesInfoDao();

    public abstract BookmarkInfoDao bookmarkInfoDao();

    public abstract FavoriteInfoDao favoritesInfoDao();

    public abstract TodayVerseInfoDao todayVerseInfoDao();

    public abstract VerseInfoDao verseInfoDao();

    public abstract BookInfoDao bookInfoDao();

    public static AppDatabase getInstance(Context context) {
        // The null check and the build run under one lock, so two threads calling at once cannot
        // build two instances. The cost is that every call takes the lock.
        synchronized (sLock) {
            if (INSTANCE == null) {
                // The application context is used so the singleton does not keep a shorter-lived
                // context, such as an activity, alive. Only the 3 to 4 step is registered, and it
                // runs when a version 3 file is first opened.
                INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "garlevex.db").addMigrations(MIGRATION_3_4).build();
            }
            return INSTANCE;
        }
    }
    // Each table is rebuilt rather than altered because SQLite's ALTER TABLE cannot add NOT NULL
    // or DEFAULT to an existing column.
    static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //VERSE_INFO
            database.execSQL("CREATE TABLE VERSE_INFO1 (_id INTEGER PRIMARY KEY NOT NULL UNIQUE ,VERSE TEXT,CHAPTER_NUMBER INTEGER NOT NULL DEFAULT 0,BOOK_ID INTEGER NOT NULL DEFAULT 0,VERSE_NUMBER INTEGER NOT NULL DEFAULT 0);");
            // SELECT * copies by position, so the old VERSE_INFO must have exactly these five
            // columns in this order.
            database.execSQL("INSERT INTO VERSE_INFO1 SELECT * FROM VERSE_INFO;");
            database.execSQL("DROP TABLE VERSE_INFO;");
            database.execSQL("ALTER TABLE VERSE_INFO1 RENAME TO VERSE_INFO;");

            //BOOK_INFO
            database.execSQL("CREATE TABLE BOOK_INFO1 (_id INTEGER primary key NOT NULL, BOOK_NAME text, CHAPTER_COUNT INTEGER NOT NULL DEFAULT 0, VERSE_COUNT INTEGER NOT NULL DEFAULT 0, ID INTEGER NOT NULL DEFAULT 0 );");
            // The new ID column is left out of the list, so every copied row takes its default 0.
            // A NULL VERSE_COUNT becomes 0 to satisfy NOT NULL: a row with VERSE_COUNT NULL lands
            // with 0.
            database.execSQL("INSERT INTO BOOK_INFO1 (_id, BOOK_NAME, CHAPTER_COUNT, VERSE_COUNT) SELECT _id, BOOK_NAME, CHAPTER_COUNT, IFNULL(VERSE_COUNT, 0) VERSE_COUNT FROM BOOK_INFO;");
            database.execSQL("DROP table BOOK_INFO;");
            database.execSQL("ALTER TABLE BOOK_INFO1 RENAME TO BOOK_INFO;");

            //BOOK_MARK_INFO
            database.execSQL("CREATE TABLE BOOK_MARK_INFO1 (_id INTEGER primary key NOT NULL,LABLE text,NAME text,VERSE text,BACK_COLOR  INTEGER NOT NULL default 0,BOOKID INTEGER NOT NULL default 0,CHAPNUMBER INTEGER NOT NULL default 0,DATE INTEGER NOT NULL default 0,IS_BACK_COLOR INTEGER NOT NULL default 0,VERSEID INTEGER NOT NULL default 0);");
            // If the copy or the drop throws SQLiteException, the error is only printed, and the
            // rename in finally still runs.
            try {
                database.execSQL("INSERT INTO BOOK_MARK_INFO1 SELECT * FROM BOOK_MARK_INFO;");
                database.execSQL("DROP  TABLE BOOK_MARK_INFO;");
            } catch (SQLiteException e) {
                e.printStackTrace();
            } finally {
                database.execSQL("ALTER TABLE BOOK_MARK_INFO1 RENAME TO BOOK_MARK_INFO;");
            }

            //FAVORITE INFO
            database.execSQL("CREATE TABLE FAVORITE_INFO1 (_id INTEGER primary key NOT NULL,VERSE text,CHAPTER_NUMBER INTEGER NOT NULL DEFAULT 0,BOOK_ID INTEGER NOT NULL DEFAULT 0,VERSE_NUMBER INTEGER NOT NULL DEFAULT 0);");
            try {
                database.execSQL("INSERT INTO FAVORITE_INFO1 SELECT * FROM FAVORITE_INFO;");
                database.execSQL("DROP TABLE FAVORITE_INFO;");
            } catch (SQLiteException e) {
                e.printStackTrace();
            } finally {
                database.execSQL("ALTER TABLE FAVORITE_INFO1 RENAME TO FAVORITE_INFO;");
            }

            //NOTES_INFO
            database.execSQL("CREATE TABLE NOTES_INFO1 (_id INTEGER primary key NOT NULL,LABEL text,TITLE text,VERSE text,BOOKID INTEGER NOT NULL default 0,CHAPNUMBER INTEGER NOT NULL default 0,DATE INTEGER NOT NULL default 0,VERSEID INTEGER NOT NULL default 0);");
            try {
                database.execSQL("INSERT INTO NOTES_INFO1 SELECT * FROM NOTES_INFO;");
                database.execSQL("DROP  TABLE NOTES_INFO;");
            } catch (SQLiteException e) {
                e.printStackTrace();
            } finally {
                database.execSQL("ALTER TABLE NOTES_INFO1 RENAME TO NOTES_INFO;");
            }

            // WIDGET_SETTING_INFO
            database.execSQL("CREATE TABLE WIDGET_SETTING_INFO1 (_id INTEGER primary key NOT NULL,WIDGET_FONT_STYLE text,WIDGET_FONT_SIZE INTEGER NOT NULL DEFAULT 0,IS_LOW_LIGHT INTEGER NOT NULL DEFAULT 0);");
            database.execSQL("INSERT INTO WIDGET_SETTING_INFO1 SELECT * FROM WIDGET_SETTING_INFO;");

            database.execSQL("DROP TABLE WIDGET_SETTING_INFO;");
            database.execSQL("ALTER TABLE WIDGET_SETTING_INFO1 RENAME TO WIDGET_SETTING_INFO;");
            // This table is created new rather than rebuilt, so it holds no rows right after the
            // migration.
            database.execSQL("CREATE TABLE TODAY_VERSE_INFO (_id INTEGER primary key NOT NULL,BOOK_ID INTEGER NOT NULL default 0,CHAPTER_NUMBER INTEGER NOT NULL default 0,VERSE text,VERSE_NUMBER INTEGER NOT NULL default 0);");
        }
    };
}
