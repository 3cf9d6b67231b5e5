/*
 * Checks the reading and search view models against the version-3 fixture database, which is
 * installed before each test and reset after it. LiveData queries are read through
 * TestSupport.value. Callback-style queries deliver into an AtomicReference that TestSupport.await
 * waits on. The counts asserted below describe that fixture: two books, Genesi and Giovanni, with
 * one bookmark and one note on Genesi 1:1.
 */
package com.garlevex.room.viewModel;

import static com.garlevex.TestSupport.await;
import static com.garlevex.TestSupport.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garlevex.TestSupport;
import com.garlevex.room.model.SearchBookAndVerseCount;
import com.garlevex.room.model.VerseInfo;
import com.garlevex.room.model.VerseInfoAndBookReference;
import com.garlevex.room.model.VerseInfoAndReferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class ReadingAndSearchTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Installing before each test and resetting in tearDown gives every test the same starting
        // rows, so writes made by one test cannot change the counts another test expects.
        TestSupport.installVersion3(app);
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabases();
    }

    @Test
    public void booksAndChapters() throws Exception {
        SelectViewModel select = new SelectViewModel(app);
        assertEquals(2, value(select.getBookList()).size());
        assertEquals("Giovanni", value(select.getBookById(43)).getBookName());
        // Book 1 chapter 1 has three verse rows, and a chapter with no rows, such as 9, gives a
        // count of zero rather than a null or an error.
        assertEquals(3, (int) value(select.getVerseCount(1, 1)));
        assertEquals(0, (int) value(select.getVerseCount(1, 9)));

        MainBookViewModel main = new MainBookViewModel(app);
        assertEquals("Genesi", value(main.getBookList()).get(0).getBookName());
        // The verse count here is read from the book row returned by the main view model, not
        // counted from the chapter queries above.
        assertEquals(879, value(main.getBookById(43)).getVerseCount());
    }

    @Test
    public void readingAChapterAttachesBookmarksAndNotes() throws Exception {
        MainBookViewModel main = new MainBookViewModel(app);
        assertEquals(3, value(main.getVerses(1, 1)).size());

        AtomicReference<List<VerseInfo>> verses = new AtomicReference<>();
        // getAllVerseInfo hands its list to a callback instead of returning LiveData, so the list
        // is captured in an AtomicReference and awaited.
        main.getAllVerseInfo(1, 1, verses::set);
        List<VerseInfo> chapter = await(verses);
        assertEquals(3, chapter.size());
        assertEquals(1, chapter.get(0).getBookmarks().size());
        assertEquals("label", chapter.get(0).getNotes().get(0).getLabel());
        // On this path a verse with no bookmark has a null list, while getAllVerses below gives an
        // empty list for a verse with no notes.
        assertEquals(null, chapter.get(1).getBookmarks());

        List<VerseInfoAndReferences> references = value(main.getAllVerses(1, 1));
        assertEquals(3, references.size());
        assertEquals("Genesi 1:1 light", references.get(0).getVerseInfo().getVerse());
        assertEquals(1, references.get(0).getBookmarks().size());
        assertEquals(1, references.get(0).getNotes().size());
        assertTrue(references.get(2).getNotes().isEmpty());
    }

    @Test
    public void search() throws Exception {
        SearchResultViewModel search = new SearchResultViewModel(app);
        // The keyword search spans both books: two matches in Genesi and one in Giovanni, and each
        // result carries its book through getBooks.
        List<VerseInfoAndBookReference> byKeyword = value(search.searchByKeyword("light"));
        assertEquals(3, byKeyword.size());
        assertEquals("Giovanni", byKeyword.get(2).getBooks().get(0).getBookName());

        List<VerseInfoAndBookReference> inBook = value(search.searchByBookNameAndKeyword("Genesi", "light"));
        assertEquals(2, inBook.size());

        // A chapter of zero or less reads chapter 1.
        assertEquals(3, value(search.searchByBook("Genesi", 0)).size());
        assertEquals(1, value(search.searchByBook("Genesi", 2)).size());

        // Matches are grouped per book, with Genesi first at 2 verses and Giovanni at 1, and a
        // keyword that matches nothing yields an empty list rather than null.
        List<SearchBookAndVerseCount> counts = value(search.getBooksByKeyword("light"));
        assertEquals(2, counts.size());
        assertEquals("Genesi", counts.get(0).getBookName());
        assertEquals(2, counts.get(0).getTotalVerses());
        assertEquals(1, counts.get(1).getTotalVerses());
        assertTrue(value(search.getBooksByKeyword("nothing")).isEmpty());

        assertEquals(6, value(search.getVersesAndReferences()).size());
        assertEquals(2, value(search.getBookList()).size());
    }
}
