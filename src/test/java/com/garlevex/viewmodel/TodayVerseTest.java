/*
 * Tests the verse-of-the-day view models against the fixture database. setUp stores the daily
 * verse list with saveTodayVerse and waits until two entries exist. The tests then draw a verse in
 * "on" mode from that stored list or in "off" mode from any verse. They also check that
 * TodayInfoViewModel caches the day's result as JSON in preferences under TODAY_INFO_KEY.
 */
package com.garlevex.viewmodel;

import static com.garlevex.TestSupport.await;
import static com.garlevex.TestSupport.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garlevex.TestSupport;
import com.garlevex.model.TodayInfo;
import com.garlevex.room.AppDatabase;
import com.garlevex.room.model.TodayVerseInfo;
import com.garlevex.room.viewModel.TodayVerseViewModel;
import com.garlevex.util.Preferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class TodayVerseTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private TodayVerseViewModel today;

    @Before
    public void setUp() throws Exception {
        TestSupport.installVersion3(app);
        today = new TodayVerseViewModel(app);
        // The store starts empty, so the two entries awaited below come only from saveTodayVerse.
        assertEquals(0, (int) value(today.getCount()));
        // Of the listed references only Genesi 1:1 and Giovanni 3:16 have verse rows here.
        today.saveTodayVerse();
        // value with a predicate waits for a LiveData value that meets the condition, because the
        // save runs in the background and earlier emissions may still show 0.
        value(today.getCount(), count -> count == 2);
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabases();
    }

    @Test
    public void verseOfTheDayFromTheStoredListOrAnyVerse() throws Exception {
        AtomicReference<TodayVerseInfo> on = new AtomicReference<>();
        today.getTodayVerse("on", on::set);
        TodayVerseInfo stored = await(on);
        // In "on" mode the verse comes from the stored list, and its book row and a list of that
        // book's verses are attached to it.
        assertTrue(Arrays.asList("Genesi 1:1 light", "Giovanni 3:16 light and love").contains(stored.getVerse()));
        assertEquals(stored.getBookId(), stored.getBookInfo().getId());
        assertTrue(stored.getVersesOfBook().size() <= 3);

        AtomicReference<TodayVerseInfo> off = new AtomicReference<>();
        today.getTodayVerse("off", off::set);
        TodayVerseInfo any = await(off);
        assertNotNull(any.getVerse());
        assertNotNull(any.getBookInfo());

        AtomicReference<TodayVerseInfo> byVerse = new AtomicReference<>();
        today.getVerseInfoByVerse("Giovanni 3:16 light and love", byVerse::set);
        TodayVerseInfo john = await(byVerse);
        assertEquals(16, john.getVerseNumber());
        assertEquals("Giovanni", john.getBookInfo().getBookName());
        // The verses of the book come attached to a verse found by its text: two for Giovanni in
        // this fixture.
        assertEquals(2, john.getVersesOfBook().size());

        // With a third argument of 2, the chapter query returns two of Genesi chapter 1's three
        // verses.
        assertEquals(2, value(today.getVersesByBookAndChapter(1, 1, 2)).size());
        assertEquals("Genesi", value(today.getBookById(1)).getBookName());
        assertEquals(2, value(today.getBookList()).size());
    }

    @Test
    public void todayInfoIsCachedForTheDay() throws Exception {
        TodayInfoViewModel info = new TodayInfoViewModel(app);
        AtomicReference<TodayInfo> first = new AtomicReference<>();
        info.getTodayInfo("on", false, first::set);
        // The first call finds nothing cached, works in the background, and then writes the day's
        // result to preferences.
        String verse = await(first).getTodayVerseInfo().getVerse();
        assertNotNull(verse);
        assertNotEquals("", Preferences.getString(app, TodayInfoViewModel.TODAY_INFO_KEY));

        // Same day: served from the cache at once, with no background work.
        AtomicReference<TodayInfo> cached = new AtomicReference<>();
        info.getTodayInfo("on", false, cached::set);
        // cached is read without await: a cache hit calls back before getTodayInfo returns.
        assertEquals(verse, cached.get().getTodayVerseInfo().getVerse());

        // A lookup bypasses the cache.
        AtomicReference<TodayInfo> lookup = new AtomicReference<>();
        info.getTodayInfo("off", true, lookup::set);
        // A null right after the call shows that the lookup went to background work instead of
        // using the cache.
        assertNull(lookup.get());
        assertNotNull(await(lookup).getTodayVerseInfo().getBookInfo());

        // A cache from another day is not served.
        Preferences.saveString(app, TodayInfoViewModel.TODAY_INFO_KEY, "{\"TodayDate\":\"01/01/2000\"}");
        AtomicReference<TodayInfo> stale = new AtomicReference<>();
        info.getTodayInfo("on", false, stale::set);
        // The stale entry is not served at once, and the awaited result comes from a fresh lookup.
        assertNull(stale.get());
        assertNotNull(await(stale).getTodayVerseInfo());

        // With no verse to show, nothing is cached for the rest of the day.
        Preferences.deleteString(app, TodayInfoViewModel.TODAY_INFO_KEY);
        TestSupport.offMain(() -> {
            // With every verse row deleted there is nothing to pick, so the result has no verse
            // info.
            AppDatabase.getInstance(app).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM VERSE_INFO");
            return null;
        });
        AtomicReference<TodayInfo> none = new AtomicReference<>();
        info.getTodayInfo("off", false, none::set);
        assertNull(await(none).getTodayVerseInfo());
        // The key still reads as the empty string, so no result without a verse was cached.
        assertEquals("", Preferences.getString(app, TodayInfoViewModel.TODAY_INFO_KEY));
    }
}
