/*
 * Opens a second Room database file for bookmarks, notes and favorites as one shared instance, and
 * upgrades a version 1 file to version 2. MIGRATION_1_2 rebuilds each of the three tables the same
 * way. It creates a copy with NOT NULL default 0 integer columns, copies the rows using an
 * explicit column list, drops the original and renames the copy.
 */
package com.garlevex.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.garlevex.room.dao.BookmarkInfoDao;
import com.garlevex.room.dao.FavoriteInfoDao;
import com.garlevex.room.dao.NotesInfoDao;
import com.garlevex.room.model.BookmarkInfo;
import com.garlevex.room.model.FavoriteInfo;
import com.garlevex.room.model.NotesInfo;

@Database(entities = {BookmarkInfo.class, NotesInfo.class, FavoriteInfo.class}, version = 2)
public abstract class AppLocalDatabase extends RoomDatabase {

    private static AppLocalDatabase INSTANCE;
    private static final Object sLock = new Object();

    public abstract NotesInfoDao notesInfoDao();

    public abstract BookmarkInfoDao bookmarkInfoDao();

    public abstract FavoriteInfoDao favoritesInfoDao();

    // The same lazy single-instance pattern as the main database, guarded by sLock. The
    // application context keeps the singleton from holding a shorter-lived context.
    public static AppLocalDatabase getInstance(Context context) {
        synchronized (sLock) {
            if (INSTANCE == null) {
                INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppLocalDatabase.class, "localhmobile.db").addMigrations(MIGRATION_1_2).build();
            }
            return INSTANCE;
        }
    }

    // No statement here is caught, so an exception from any of them propagates out of the
    // migration.
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            //BOOK_MARK_INFO
            database.execSQL("CREATE TABLE BOOK_MARK_INFO1 (_id INTEGER primary key NOT NULL,LABLE text,NAME text,VERSE text,BACK_COLOR  INTEGER NOT NULL default 0,BOOKID INTEGER NOT NULL default 0,CHAPNUMBER INTEGER NOT NULL default 0,DATE INTEGER NOT NULL default 0,IS_BACK_COLOR INTEGER NOT NULL default 0,VERSEID INTEGER NOT NULL default 0);");
            // Naming the columns on both sides makes the copy independent of the old table's
            // column order. The old table must still have every named column, or the statement
            // throws.
            database.execSQL("INSERT INTO BOOK_MARK_INFO1 SELECT _id, LABLE, NAME, VERSE, BACK_COLOR,BOOKID, CHAPNUMBER, DATE, IS_BACK_COLOR, VERSEID FROM BOOK_MARK_INFO;");
            database.execSQL("DROP  TABLE BOOK_MARK_INFO;");
            database.execSQL("ALTER TABLE BOOK_MARK_INFO1 RENAME TO BOOK_MARK_INFO;");

            //FAVORITE INFO
            database.execSQL("CREATE TABLE FAVORITE_INFO1 (_id INTEGER primary key NOT NULL,BOOK_ID INTEGER NOT NULL default 0,CHAPTER_NUMBER INTEGER NOT NULL default 0,VERSE text,VERSE_NUMBER INTEGER NOT NULL default 0);");
            database.execSQL("INSERT INTO FAVORITE_INFO1 SELECT _id, BOOK_ID, CHAPTER_NUMBER,VERSE, VERSE_NUMBER FROM FAVORITE_INFO;");
            database.execSQL("DROP  TABLE FAVORITE_INFO;");
            database.execSQL("ALTER TABLE FAVORITE_INFO1 RENAME TO FAVORITE_INFO;");

            //NOTES_INFO
            database.execSQL("CREATE TABLE NOTES_INFO1 (_id INTEGER primary key NOT NULL,LABEL text,TITLE text,VERSE text,BOOKID INTEGER NOT NULL default 0,CHAPNUMBER INTEGER NOT NULL default 0,DATE INTEGER NOT NULL default 0,VERSEID INTEGER NOT NULL default 0);");
            // The old table's LABLE column feeds the new LABEL column, so each row's label text
            // carries over under the new name.
            database.execSQL("INSERT INTO NOTES_INFO1 SELECT _id, LABLE, TITLE, VERSE, BOOKID,CHAPNUMBER, DATE, VERSEID FROM NOTES_INFO;");
            database.execSQL("DROP  TABLE NOTES_INFO;");
            database.execSQL("ALTER TABLE NOTES_INFO1 RENAME TO NOTES_INFO;");
        }
    };
}
