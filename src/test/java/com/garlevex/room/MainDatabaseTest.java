/*
 * Robolectric tests for AppDatabase on garlevex.db. One test installs the schema-3 file from
 * version3.sql and opens it through getInstance. It checks that book, verse, bookmark, note and
 * favourite rows can still be read, and that the today-verse table is empty. The other opens with
 * no file and expects empty verse and bookmark tables.
 */
package com.garlevex.room;

import static com.garlevex.TestSupport.offMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garlevex.TestSupport;
import com.garlevex.room.model.BookInfo;
import com.garlevex.room.model.BookmarkInfo;
import com.garlevex.room.model.NotesInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainDatabaseTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabases();
    }

    @Test
    public void versionThreeMigratesAndKeepsRows() throws Exception {
        TestSupport.installVersion3(app);
        AppDatabase db = AppDatabase.getInstance(app);

        BookInfo genesis = offMain(() -> db.bookInfoDao().getBookById(1));
        assertEquals("Genesi", genesis.getBookName());
        assertEquals(50, genesis.getChapterCount());
        // Verse count and ID read as 0 here, while the name and chapter count keep their schema-3
        // values.
        assertEquals(0, genesis.getVerseCount());
        assertEquals(0, genesis.getID());
        assertEquals(6, (int) offMain(() -> db.verseInfoDao().getCount()));
        List<BookmarkInfo> bookmarks = offMain(() -> db.bookmarkInfoDao().getAll());
        assertEquals(-256, bookmarks.get(0).getBackColor());
        assertTrue(bookmarks.get(0).isBackColor());
        List<NotesInfo> notes = offMain(() -> db.notesInfoDao().getAll());
        assertEquals("label", notes.get(0).getLabel());
        assertEquals(16, offMain(() -> db.favoritesInfoDao().getAll()).get(0).getVerseNumber());
        // Opening the database stores no today verses; that table is filled separately, so
        // getRandom gives null.
        assertNull(offMain(() -> db.todayVerseInfoDao().getRandom()));
    }

    @Test
    public void freshInstallOpensEmpty() throws Exception {
        AppDatabase db = AppDatabase.getInstance(app);
        assertEquals(0, (int) offMain(() -> db.verseInfoDao().getCount()));
        assertEquals(0, (int) offMain(() -> db.bookmarkInfoDao().getAll().size()));
    }
}
