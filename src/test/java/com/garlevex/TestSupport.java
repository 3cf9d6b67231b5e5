package com.garlevex;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dorrerex.billing_android_sdk.SalemBillingClient;
import com.dorrerex.billing_android_sdk.persistence.BillingDatabase;
import com.garlevex.room.AppDatabase;
import com.garlevex.room.AppLocalDatabase;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** Waits for the app's background work under Robolectric, and forgets the database singletons between tests. */
public final class TestSupport {
    /**
     * Cached pool, never shut down; it is shared by every test in the JVM.
     */
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    private TestSupport() {
    }

    /** Closes and forgets the database and client singletons, so the next test opens its own files. */
    public static void resetDatabases() throws Exception {
        for (Class<?> type : new Class<?>[]{AppDatabase.class, AppLocalDatabase.class, BillingDatabase.class}) {
            // Reads the static INSTANCE field by name; renaming it in any of these classes makes
            // this throw NoSuchFieldException.
            Field field = type.getDeclaredField("INSTANCE");
            field.setAccessible(true);
            androidx.room.RoomDatabase db = (androidx.room.RoomDatabase) field.get(null);
            if (db != null) {
                // Closed before the field is cleared, so the old connection does not stay open
                // into the next test.
                db.close();
            }
            field.set(null, null);
        }
        Field client = SalemBillingClient.class.getDeclaredField("INSTANCE");
        client.setAccessible(true);
        client.set(null, null);
        // The view model factory keeps the first Application it was given; each test has its own.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
    }

    /** Writes version3.sql, a schema-3 garlevex.db with two books and six verses, as the app's database. */
    public static void installVersion3(Context context) throws Exception {
        // The name must be the file AppDatabase opens, and this must run before getInstance.
        File file = context.getDatabasePath("garlevex.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        try (InputStream in = TestSupport.class.getResourceAsStream("/version3.sql")) {
            // Each statement must end with a semicolon at the end of a line; the blank piece after
            // the last one is skipped.
            for (String statement : new String(in.readAllBytes(), StandardCharsets.UTF_8).split(";\n")) {
                if (!statement.isBlank()) {
                    db.execSQL(statement);
                }
            }
        }
        db.close();
    }

    /** Runs blocking database work off the main thread, as the app must. */
    public static <T> T offMain(Callable<T> work) throws Exception {
        Future<T> future = BACKGROUND.submit(work);
        // Throws TimeoutException after 20 seconds; a failure inside work arrives wrapped in
        // ExecutionException.
        return future.get(20, TimeUnit.SECONDS);
    }

    /** Idles the main looper until the condition holds, or fails after 20 seconds. */
    public static void until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Idling runs posted main-thread tasks such as LiveData deliveries; the sleep gives
            // background threads time to finish.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last idle delivers callbacks queued by the step that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until a blocking database check, run off the main thread, holds. */
    public static void untilDb(Callable<Boolean> check) throws Exception {
        // Each poll submits a new background task, so a slow check can use up the 20 seconds.
        until(() -> offMain(check));
    }

    /** Waits for a callback's result. */
    public static <T> T await(AtomicReference<T> result) throws Exception {
        // A callback that stores null never ends the wait and times out.
        until(() -> result.get() != null);
        return result.get();
    }

    /** Observes until the LiveData holds a value that passes the check. */
    public static <T> T value(LiveData<T> data, java.util.function.Predicate<T> check) throws Exception {
        AtomicReference<T> seen = new AtomicReference<>();
        Observer<T> observer = seen::set;
        data.observeForever(observer);
        try {
            // A null value never passes, even when check would accept it.
            until(() -> seen.get() != null && check.test(seen.get()));
            return seen.get();
        } finally {
            // Removed in finally, so a timed-out wait leaves no observer behind.
            data.removeObserver(observer);
        }
    }

    public static <T> T value(LiveData<T> data) throws Exception {
        // Returns the first non-null value delivered.
        return value(data, v -> true);
    }
}
