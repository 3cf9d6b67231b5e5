/*
 * Robolectric tests that start MainActivity through StartApp.start and read its first content
 * view's text. With the schema-3 test database installed, the text must be one of two listed
 * verses. With no database file it stays empty once StartApp's five-second wait ends.
 */
package com.garlevex.labibbia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevex.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabases();
    }

    @Test
    public void startShowsAListedVerseOfTheDay() throws Exception {
        TestSupport.installVersion3(RuntimeEnvironment.getApplication());
        String screen = StartApp.start(null);
        assertTrue(screen, Arrays.asList("Genesi 1:1 light", "Giovanni 3:16 light and love").contains(screen));
    }

    @Test
    public void startWithNoDatabaseShowsAnEmptyScreen() throws Exception {
        assertEquals("", StartApp.start(null));
    }
}
