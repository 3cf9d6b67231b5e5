/*
 * Robolectric tests for opening AppLocalDatabase on localhmobile.db. The first test writes a
 * version-1 file by hand with raw SQLite, with one row each in the bookmark, favourite and notes
 * tables. It then opens the database through getInstance and reads every table back off the main
 * thread to check the values survive. The second opens with no file present and expects an empty
 * notes table.
 */
package com.garlevex.room;

import static com.garlevex.TestSupport.offMain;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.garlevex.TestSupport;
import com.garlevex.room.model.BookmarkInfo;
import com.garlevex.room.model.FavoriteInfo;
import com.garlevex.room.model.NotesInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabases();
    }

    @Test
    public void versionOneOpensAndKeepsUserData() throws Exception {
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("localhmobile.db"), null);
        old.execSQL("CREATE TABLE BOOK_MARK_INFO (_id INTEGER PRIMARY KEY, LABLE TEXT, NAME TEXT, VERSE TEXT, BACK_COLOR INTEGER, BOOKID INTEGER, CHAPNUMBER INTEGER, DATE INTEGER, IS_BACK_COLOR INTEGER, VERSEID INTEGER)");
        old.execSQL("CREATE TABLE FAVORITE_INFO (_id INTEGER PRIMARY KEY, VERSE TEXT, CHAPTER_NUMBER INTEGER, BOOK_ID INTEGER, VERSE_NUMBER INTEGER)");
        old.execSQL("CREATE TABLE NOTES_INFO (_id INTEGER PRIMARY KEY, LABLE TEXT, TITLE TEXT, VERSE TEXT, BOOKID INTEGER, CHAPNUMBER INTEGER, DATE INTEGER, VERSEID INTEGER)");
        old.execSQL("INSERT INTO BOOK_MARK_INFO VALUES (1, 'mark', 'n', 'In the beginning', -256, 1, 1, 100, 1, 1)");
        old.execSQL("INSERT INTO FAVORITE_INFO VALUES (1, 'For God so loved', 3, 43, 16)");
        old.execSQL("INSERT INTO NOTES_INFO VALUES (1, 'label', 'title', 'In the beginning', 1, 1, 200, 1)");
        // setVersion stores SQLite's user_version, which Room compares with its own schema version
        // to choose the migration path.
        old.setVersion(1);
        old.close();

        // getInstance opens and upgrades the file, so the old tables must be written and the
        // handle closed before this call.
        AppLocalDatabase db = AppLocalDatabase.getInstance(app);
        List<NotesInfo> notes = offMain(() -> db.notesInfoDao().getAll());
        List<BookmarkInfo> bookmarks = offMain(() -> db.bookmarkInfoDao().getAll());
        List<FavoriteInfo> favorites = offMain(() -> db.favoritesInfoDao().getAll());

        assertEquals(1, notes.size());
        assertEquals("label", notes.get(0).getLabel());
        assertEquals(200L, notes.get(0).getDate());
        assertEquals(1, bookmarks.size());
        // The colour -256 must come back unchanged, sign included.
        assertEquals(-256, bookmarks.get(0).getBackColor());
        // IS_BACK_COLOR was written as the integer 1 and must read back as true.
        assertEquals(true, bookmarks.get(0).isBackColor());
        assertEquals(1, favorites.size());
        assertEquals(43, favorites.get(0).getBookId());
        assertEquals(16, favorites.get(0).getVerseNumber());
    }

    @Test
    public void freshInstallCreatesEmptyTables() throws Exception {
        AppLocalDatabase db = AppLocalDatabase.getInstance(app);
        // The cast makes assertEquals compare two numbers instead of an int against a boxed
        // Integer.
        assertEquals(0, (int) offMain(() -> db.notesInfoDao().getAll().size()));
    }
}
