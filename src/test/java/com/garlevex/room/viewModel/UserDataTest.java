/*
 * Exercises the view models that write user data (favorites, bookmarks and notes) and the move of
 * such rows from the local database into the main one. Saves run in the background, so each test
 * polls with untilDb until the expected row count appears, and it reads the DAOs through offMain.
 * setUp installs the fixture and loads Genesi chapter 1, whose verse list the save methods take
 * together with the chosen verse numbers. The last test blocks inserts with SQLite triggers to
 * show that a failed copy keeps the local rows and leaves the main database writable.
 */
package com.garlevex.room.viewModel;

import static com.garlevex.TestSupport.await;
import static com.garlevex.TestSupport.offMain;
import static com.garlevex.TestSupport.untilDb;
import static com.garlevex.TestSupport.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garlevex.TestSupport;
import com.garlevex.room.AppDatabase;
import com.garlevex.room.AppLocalDatabase;
import com.garlevex.room.model.BookmarkInfo;
import com.garlevex.room.model.FavoriteInfo;
import com.garlevex.room.model.NotesInfo;
import com.garlevex.room.model.VerseInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class UserDataTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private AppDatabase db;
    private MainBookViewModel main;
    private ArrayList<VerseInfo> chapter;

    @Before
    public void setUp() throws Exception {
        TestSupport.installVersion3(app);
        db = AppDatabase.getInstance(app);
        main = new MainBookViewModel(app);
        // The save methods pick verses from this list by verse number, so a number that matches no
        // verse in it has nothing to save.
        chapter = new ArrayList<>(offMain(() -> db.verseInfoDao().getAll(1, 1)));
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabases();
    }

    @Test
    public void favoritesSaveWithoutDuplicatesListAndDelete() throws Exception {
        // The fixture already holds one favorite, on Giovanni 3:16. Saving 1, 2 and 9 adds two
        // rows for a total of 3, because the three-verse chapter has no verse 9.
        main.saveFavorites(chapter, new ArrayList<>(Arrays.asList(1, 2, 9)));
        untilDb(() -> db.favoritesInfoDao().getAll().size() == 3);
        // Verse 1 is already a favorite, so only verse 3 is added and the total goes from 3 to 4.
        main.saveFavorites(chapter, new ArrayList<>(Arrays.asList(1, 3)));
        untilDb(() -> db.favoritesInfoDao().getAll().size() == 4);
        // The pause gives any late duplicate insert time to land, so the count of 4 below shows
        // that none was written, not merely that it had not arrived yet.
        Thread.sleep(200);
        assertEquals(4, (int) offMain(() -> db.favoritesInfoDao().getAll().size()));

        FavoritesViewModel favorites = new FavoritesViewModel(app);
        AtomicReference<List<FavoriteInfo>> listed = new AtomicReference<>();
        favorites.getFavorites(listed::set);
        List<FavoriteInfo> all = await(listed);
        assertEquals(4, all.size());
        // Each listed favorite carries its book row, which is joined in and not stored on the
        // favorite itself.
        assertEquals("Genesi", all.get(1).getBook().getBookName());

        AtomicReference<Integer> deleted = new AtomicReference<>();
        favorites.deleteFavorite(all.get(0), deleted::set);
        // The delete callback receives the number of rows removed, here 1.
        assertEquals(1, (int) await(deleted));
        assertEquals(3, (int) offMain(() -> db.favoritesInfoDao().getAll().size()));
    }

    @Test
    public void bookmarksInsertRecolourListAndDelete() throws Exception {
        // The colour and the true flag apply to both verses 1 and 2, and the flag is read back
        // through isBackColor.
        main.saveBookmarks(chapter, new ArrayList<>(Arrays.asList(1, 2)), true, 0xFF00FF00);
        untilDb(() -> db.bookmarkInfoDao().getAll().size() == 2);
        // Verse 1 already had a bookmark: it is recoloured, not duplicated.
        untilDb(() -> db.bookmarkInfoDao().getBookmark(1, 1, 1).getBackColor() == 0xFF00FF00);
        // A new bookmark stores the verse text taken from the chapter list, along with the book,
        // chapter and verse numbers.
        BookmarkInfo added = offMain(() -> db.bookmarkInfoDao().getBookmark(1, 1, 2));
        assertEquals("Genesi 1:2 water", added.getVerse());
        assertTrue(added.isBackColor());

        BookmarksViewModel bookmarks = new BookmarksViewModel(app);
        AtomicReference<List<BookmarkInfo>> listed = new AtomicReference<>();
        bookmarks.getAllBookmark(listed::set);
        List<BookmarkInfo> all = await(listed);
        assertEquals(2, all.size());
        assertEquals("Genesi", all.get(0).getBook().getBookName());

        AtomicReference<Integer> deleted = new AtomicReference<>();
        bookmarks.deleteBookmark(all.get(0), deleted::set);
        assertEquals(1, (int) await(deleted));
        assertEquals(1, (int) offMain(() -> db.bookmarkInfoDao().getAll().size()));
    }

    @Test
    public void notesAddListEditAndDelete() throws Exception {
        // The arguments are book, chapter, label, title, verse text and verse number, as the reads
        // below confirm. The fixture already has one note, so the count reaches 2.
        main.saveNote(43, 3, "love", "John", "Giovanni 3:16 light and love", 16);
        untilDb(() -> db.notesInfoDao().getAll().size() == 2);

        BookmarksViewModel bookmarks = new BookmarksViewModel(app);
        AtomicReference<List<NotesInfo>> listed = new AtomicReference<>();
        bookmarks.getAllNotes(listed::set);
        List<NotesInfo> all = await(listed);
        // The fixture's note is listed first, so the newly added note sits at index 1.
        NotesInfo added = all.get(1);
        assertEquals("love", added.getLabel());
        assertEquals("Giovanni", added.getBook().getBookName());

        EditNoteViewModel edit = new EditNoteViewModel(app);
        NotesInfo stored = value(edit.getNoteById(added.getId()));
        assertEquals("John", stored.getTitle());
        stored.setTitle("Edited");
        // updateNote writes in the background, so the read below waits with a predicate until the
        // edited title appears instead of taking the first value it gets.
        edit.updateNote(stored);
        assertEquals("Edited", value(edit.getNoteById(added.getId()), n -> "Edited".equals(n.getTitle())).getTitle());

        AtomicReference<Integer> deleted = new AtomicReference<>();
        bookmarks.deleteNote(added, deleted::set);
        assertEquals(1, (int) await(deleted));
        assertEquals(1, (int) offMain(() -> db.notesInfoDao().getAll().size()));
    }

    @Test
    public void userDataMovesFromTheLocalDatabaseWithoutDuplicates() throws Exception {
        AppLocalDatabase local = AppLocalDatabase.getInstance(app);
        // The local rows mix duplicates and new data. The note on Genesi 1:1 and the favorite on
        // Giovanni 3:16 match rows already in the main database. The note on Genesi 1:1:3, the
        // bookmark on Giovanni 3:17 and the favorite on Genesi 1:1:2 are new.
        offMain(() -> {
            NotesInfo sameNote = new NotesInfo();
            sameNote.setBookId(1);
            sameNote.setChapterNumber(1);
            sameNote.setVerseId(1);
            NotesInfo newNote = new NotesInfo();
            newNote.setBookId(1);
            newNote.setChapterNumber(1);
            newNote.setVerseId(3);
            newNote.setLabel("moved");
            local.notesInfoDao().saveNotes(Arrays.asList(sameNote, newNote));
            BookmarkInfo newMark = new BookmarkInfo();
            newMark.setBookId(43);
            newMark.setChapterNumber(3);
            newMark.setVerseId(17);
            local.bookmarkInfoDao().saveBookmark(newMark);
            FavoriteInfo sameFavorite = new FavoriteInfo();
            sameFavorite.setBookId(43);
            sameFavorite.setChapterNumber(3);
            sameFavorite.setVerseNumber(16);
            FavoriteInfo newFavorite = new FavoriteInfo();
            newFavorite.setBookId(1);
            newFavorite.setChapterNumber(1);
            newFavorite.setVerseNumber(2);
            local.favoritesInfoDao().saveFavorites(Arrays.asList(newFavorite, sameFavorite));
            return null;
        });

        TodayVerseViewModel today = new TodayVerseViewModel(app);
        // The three copies run independently in the background, so the test waits on the database
        // state rather than on the calls.
        today.copyNotes();
        today.copyBookmarks();
        today.copyFavorites();
        // A successful move deletes the rows from the local database, so all three local tables
        // end up empty.
        untilDb(() -> local.notesInfoDao().getAll().isEmpty()
                && local.bookmarkInfoDao().getAll().isEmpty()
                && local.favoritesInfoDao().getAll().isEmpty());
        // Moved rows get new ids, so none replaces a main row that had the same local id.
        untilDb(() -> db.notesInfoDao().getAll().size() == 2 && db.bookmarkInfoDao().getAll().size() == 2
                && db.favoritesInfoDao().getAll().size() == 2);

        assertEquals("moved", offMain(() -> db.notesInfoDao().getNotes(1, 1, 3)).get(0).getLabel());
        // Each main table goes from its one fixture row to 2. The duplicates are skipped, so every
        // verse below is counted once.
        assertEquals(1, (int) offMain(() -> db.bookmarkInfoDao().getCount(43, 3, 17)));
        assertEquals(1, (int) offMain(() -> db.favoritesInfoDao().getCount(43, 3, 16)));
        assertEquals(1, (int) offMain(() -> db.bookmarkInfoDao().getCount(1, 1, 1)));
        assertFalse(offMain(() -> db.notesInfoDao().getNotes(1, 1, 1)).isEmpty());
    }

    @Test
    public void aFailedSaveLosesNoLocalRowAndEndsItsTransaction() throws Exception {
        AppLocalDatabase local = AppLocalDatabase.getInstance(app);
        // The same table names are used to create the blocking triggers and later to drop them.
        String[] tables = {"NOTES_INFO", "BOOK_MARK_INFO", "FAVORITE_INFO"};
        offMain(() -> {
            NotesInfo note = new NotesInfo();
            note.setBookId(1);
            note.setChapterNumber(1);
            note.setVerseId(3);
            local.notesInfoDao().saveNote(note);
            BookmarkInfo mark = new BookmarkInfo();
            mark.setBookId(1);
            mark.setChapterNumber(1);
            mark.setVerseId(3);
            local.bookmarkInfoDao().saveBookmark(mark);
            FavoriteInfo favorite = new FavoriteInfo();
            favorite.setBookId(1);
            favorite.setChapterNumber(1);
            favorite.setVerseNumber(3);
            local.favoritesInfoDao().saveFavorites(Arrays.asList(favorite));
            // Every insert into the main tables fails, as on a full disk.
            for (String table : tables) {
                // RAISE(ABORT) makes each insert statement on these tables fail, so every copy
                // attempt throws while the triggers exist.
                db.getOpenHelper().getWritableDatabase().execSQL("CREATE TRIGGER fail_" + table + " BEFORE INSERT ON "
                        + table + " BEGIN SELECT RAISE(ABORT, 'full'); END");
            }
            return null;
        });
        AtomicInteger failed = new AtomicInteger();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // The copy failures surface as uncaught exceptions on background threads. Counting them
        // through the default handler lets the test wait for all three without the runner failing,
        // and the finally block puts the earlier handler back.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> failed.incrementAndGet());
        TodayVerseViewModel today = new TodayVerseViewModel(app);
        try {
            today.copyNotes();
            today.copyBookmarks();
            today.copyFavorites();
            TestSupport.until(() -> failed.get() == 3);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        // Each local table still holds its one row, so a copy never removes local data unless its
        // insert into the main database succeeds.
        assertEquals(1, (int) offMain(() -> local.notesInfoDao().getAll().size()));
        assertEquals(1, (int) offMain(() -> local.bookmarkInfoDao().getAll().size()));
        assertEquals(1, (int) offMain(() -> local.favoritesInfoDao().getAll().size()));

        // The failed saves ended their transactions, so the main database takes writes again.
        offMain(() -> {
            for (String table : tables) {
                db.getOpenHelper().getWritableDatabase().execSQL("DROP TRIGGER fail_" + table);
            }
            return null;
        });
        // With the triggers gone, the same copies succeed and each main table grows from its one
        // fixture row to 2.
        today.copyNotes();
        today.copyBookmarks();
        today.copyFavorites();
        untilDb(() -> db.notesInfoDao().getAll().size() == 2 && db.bookmarkInfoDao().getAll().size() == 2
                && db.favoritesInfoDao().getAll().size() == 2);
    }
}
