/*
 * Checks the small helpers in the util package: typed preference storage, the network check
 * through ConnectivityManager, building chapter URLs and search words, and looking up
 * PendingIntent flags by name. Robolectric supplies the application context and shadowed system
 * services.
 */
package com.garlevex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.garlevex.labibbia.MainActivity;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void preferencesSaveReadAndDelete() {
        // Each typed save returns true when the value is written.
        assertTrue(Preferences.saveString(context, "name", "Genesi"));
        assertTrue(Preferences.saveBoolean(context, "night", true));
        assertTrue(Preferences.saveInteger(context, "size", 18));
        assertTrue(Preferences.saveLong(context, "time", 42L));
        assertEquals("Genesi", Preferences.getString(context, "name"));
        assertTrue(Preferences.getBoolean(context, "night"));
        assertEquals(18, Preferences.getInteger(context, "size"));
        assertEquals(42L, Preferences.getLong(context, "time"));

        // A deleted string reads empty and its key stays.
        Preferences.deleteString(context, "name");
        assertEquals("", Preferences.getString(context, "name"));
        assertTrue(Preferences.isKeyExists(context, "name"));

        // The premium flag reads false until it is set, and it lives in the same store that
        // deleteAllPreferences clears.
        assertFalse(Preferences.getPremiumPreference(context));
        Preferences.setPremiumPreference(context, true);
        assertTrue(Preferences.getPremiumPreference(context));

        Preferences.deleteAllPreferences(context);
        assertFalse(Preferences.isKeyExists(context, "name"));
        assertFalse(Preferences.getPremiumPreference(context));
    }

    @Test
    public void networkCheckFollowsTheActiveNetwork() {
        // Robolectric reports an active network by default. Clearing it through the shadow makes
        // the check false, and a null context also gives false rather than throwing.
        assertTrue(ConnectionHelper.isNetworkAvailable(context));
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(ConnectionHelper.isNetworkAvailable(context));
        assertFalse(ConnectionHelper.isNetworkAvailable(null));
    }

    @Test
    public void chapterUrlAndSearchWord() {
        // The book number becomes a short book code in the path and the chapter number is
        // appended, so book 1 chapter 3 and book 66 chapter 22 follow the same form.
        assertEquals("https://bst-api.dorrerex.com/chapters/kjv/ge/3", ReplaceUtil.getBookInfoURL(1, 3));
        assertEquals("https://bst-api.dorrerex.com/chapters/kjv/re/22", ReplaceUtil.getBookInfoURL(66, 22));
        // Each single quote is doubled, which is how a quote is escaped inside an SQL string
        // literal.
        assertEquals("O''Neil''s", ReplaceUtil.getSearchWord("O'Neil's"));
    }

    @Test
    public void pendingFlagByName() {
        // The named flag, and the mutability flag that newer versions require.
        int update = Util.getPendingFlag("FLAG_UPDATE_CURRENT");
        assertEquals(PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE, update);
        assertEquals(PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE, (int) Util.getPendingFlag("FLAG_ONE_SHOT"));
        // A name that matches no known flag still gets the immutability flag on its own.
        assertEquals(PendingIntent.FLAG_IMMUTABLE, (int) Util.getPendingFlag("OTHER"));
        // Creating a real PendingIntent shows that the platform accepts the combined flags.
        assertNotNull(PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), update));
    }
}
