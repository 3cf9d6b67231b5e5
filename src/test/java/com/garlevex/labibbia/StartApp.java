package com.garlevex.labibbia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlevex.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Starts the app in its host, Robolectric, and prints what the screen shows. Run with
 * mvn test -Dtest=StartApp [-Dstart.db=FILE], FILE a garlevex.db of schema 3 or 4.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** Installs the database file, if one is given, then starts MainActivity; returns its screen text. */
    public static String start(String databaseFile) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A null or empty path skips the copy, and the app opens whatever file is already there,
        // or none.
        if (databaseFile != null && !databaseFile.isEmpty()) {
            File target = app.getDatabasePath("garlevex.db");
            target.getParentFile().mkdirs();
            // Copied before the activity is built, so the app's first database open sees this
            // file; an existing file is overwritten.
            Files.copy(new File(databaseFile).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Expects a TextView as the first child of the content view; any other view throws
        // ClassCastException.
        TextView verse = (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        long end = System.currentTimeMillis() + 5000;
        // Polls up to 5 seconds, then returns "" instead of failing;
        // startWithNoDatabaseShowsAnEmptyScreen depends on that.
        while (verse.getText().length() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return verse.getText().toString();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabases();
    }

    @Test
    public void run() throws Exception {
        System.out.println("Screen: " + start(System.getProperty("start.db")));
    }
}
