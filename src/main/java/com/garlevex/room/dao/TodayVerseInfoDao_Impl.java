package com.garlevex.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlevex.room.model.TodayVerseInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for TODAY_VERSE_INFO. Each non-LiveData read runs on the calling thread, and each one
 * checks that it is not inside a suspending transaction.
 */
public final class TodayVerseInfoDao_Impl implements TodayVerseInfoDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<TodayVerseInfo> __insertionAdapterOfTodayVerseInfo;

    public TodayVerseInfoDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // The bind indexes 1 to 5 must match the column order in createQuery below.
        this.__insertionAdapterOfTodayVerseInfo = new EntityInsertionAdapter<TodayVerseInfo>(roomDatabase) {
            public void bind(SupportSQLiteStatement supportSQLiteStatement, TodayVerseInfo value) {
                supportSQLiteStatement.bindLong(1, value.getId());
                supportSQLiteStatement.bindLong(2, value.getBookId());
                supportSQLiteStatement.bindLong(3, value.getChapterNumber());
                // A null verse is stored as SQL NULL, so a String read later returns null.
                if (value.getVerse() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, value.getVerse());
                }
                supportSQLiteStatement.bindLong(5, value.getVerseNumber());
            }

            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid. Any
                // other id replaces the row that already has that _id.
                return "INSERT OR REPLACE INTO `TODAY_VERSE_INFO` (`_id`,`BOOK_ID`,`CHAPTER_NUMBER`,`VERSE`,`VERSE_NUMBER`) VALUES (nullif(?, 0),?,?,?,?)";
            }
        };
    }

    /**
     * All rows go in one transaction, so a failure part way keeps none of them. The returned row
     * ids follow the order of the list.
     */
    public long[] insertTodayVerseInfo(final List<TodayVerseInfo> todayVerseInfo) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long[] insertedIds = this.__insertionAdapterOfTodayVerseInfo.insertAndReturnIdsArray(todayVerseInfo);
            // Without this call, endTransaction rolls back every insert made in the batch.
            this.__db.setTransactionSuccessful();
            return insertedIds;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns LiveData that reruns the query whenever TODAY_VERSE_INFO is invalidated. The pooled
     * query object lives as long as the Callable does.
     */
    public LiveData<List<TodayVerseInfo>> getAll() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM TODAY_VERSE_INFO", 0);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"TODAY_VERSE_INFO"}, false, new Callable<List<TodayVerseInfo>>() {
            public List<TodayVerseInfo> call() throws Exception {
                Cursor query = DBUtil.query(TodayVerseInfoDao_Impl.this.__db, acquire, false, null);
                try {
                    // Columns are looked up by name, so the column order of SELECT * does not
                    // matter. A renamed column throws here.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "_id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "BOOK_ID");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "CHAPTER_NUMBER");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "VERSE");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "VERSE_NUMBER");
                    // The list is pre-sized from the cursor row count. It is empty, never null,
                    // when the table has no rows.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        TodayVerseInfo todayVerseInfo = new TodayVerseInfo();
                        todayVerseInfo.setId(query.getInt(columnIndexOrThrow));
                        todayVerseInfo.setBookId(query.getInt(columnIndexOrThrow2));
                        todayVerseInfo.setChapterNumber(query.getInt(columnIndexOrThrow3));
                        todayVerseInfo.setVerse(query.getString(columnIndexOrThrow4));
                        todayVerseInfo.setVerseNumber(query.getInt(columnIndexOrThrow5));
                        arrayList.add(todayVerseInfo);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            // The query is shared by every rerun of the LiveData, so it can only go back to the
            // pool once the Callable is collected.
            protected void finalize() {
                acquire.release();
            }
        });
    }

    /**
     * One placeholder is added per id, so the bound count always equals ids.length. For example,
     * {4, 9} gives "IN (?,?)". Ids with no row are skipped, and the result order is not tied to
     * the input order.
     */
    public List<TodayVerseInfo> loadAllByIds(int[] ids) {
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append("SELECT ");
        newStringBuilder.append("*");
        newStringBuilder.append(" FROM TODAY_VERSE_INFO WHERE _id IN (");
        int length = ids.length;
        StringUtil.appendPlaceholders(newStringBuilder, length);
        newStringBuilder.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), length + 0);
        // SQLite bind indexes start at 1.
        int i = 1;
        for (int id : ids) {
            acquire.bindLong(i, id);
            i++;
        }
        this.__db.assertNotSuspendingTransaction();
        // Nothing is selected from or bound to a CancellationSignal here, so this read cannot be
        // cancelled.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "BOOK_ID");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "CHAPTER_NUMBER");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "VERSE");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "VERSE_NUMBER");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                TodayVerseInfo todayVerseInfo = new TodayVerseInfo();
                todayVerseInfo.setId(query.getInt(columnIndexOrThrow));
                todayVerseInfo.setBookId(query.getInt(columnIndexOrThrow2));
                todayVerseInfo.setChapterNumber(query.getInt(columnIndexOrThrow3));
                todayVerseInfo.setVerse(query.getString(columnIndexOrThrow4));
                todayVerseInfo.setVerseNumber(query.getInt(columnIndexOrThrow5));
                arrayList.add(todayVerseInfo);
            }
            return arrayList;
        } finally {
            // The cursor is closed before the pooled query is returned, on both success and
            // exception.
            query.close();
            acquire.release();
        }
    }

    public LiveData<Integer> getCount() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM TODAY_VERSE_INFO", 0);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"TODAY_VERSE_INFO"}, false, new Callable<Integer>() {
            public Integer call() throws Exception {
                Cursor query = DBUtil.query(TodayVerseInfoDao_Impl.this.__db, acquire, false, null);
                // COUNT(*) always yields a row. The null checks only guard against a missing or
                // NULL value.
                Integer num = null;
                try {
                    if (query.moveToFirst()) {
                        if (!query.isNull(0)) {
                            num = Integer.valueOf(query.getInt(0));
                        }
                    }
                    return num;
                } finally {
                    query.close();
                }
            }

            protected void finalize() {
                acquire.release();
            }
        });
    }

    /**
     * Returns one row picked by SQLite RANDOM(), or null when the table is empty. The ordering
     * sorts the whole table on each call.
     */
    public TodayVerseInfo getRandom() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM TODAY_VERSE_INFO ORDER BY RANDOM() LIMIT 1", 0);
        this.__db.assertNotSuspendingTransaction();
        TodayVerseInfo todayVerseInfo = null;
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "BOOK_ID");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "CHAPTER_NUMBER");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "VERSE");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "VERSE_NUMBER");
            if (query.moveToFirst()) {
                TodayVerseInfo todayVerseInfo2 = new TodayVerseInfo();
                todayVerseInfo2.setId(query.getInt(columnIndexOrThrow));
                todayVerseInfo2.setBookId(query.getInt(columnIndexOrThrow2));
                todayVerseInfo2.setChapterNumber(query.getInt(columnIndexOrThrow3));
                todayVerseInfo2.setVerse(query.getString(columnIndexOrThrow4));
                todayVerseInfo2.setVerseNumber(query.getInt(columnIndexOrThrow5));
                todayVerseInfo = todayVerseInfo2;
            }
            return todayVerseInfo;
        } finally {
            query.close();
            acquire.release();
        }
    }

    public TodayVerseInfo getByVerse(String verse) {
        // Exact, case-sensitive match on the full verse text.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM TODAY_VERSE_INFO WHERE VERSE = ? LIMIT 1", 1);
        // Binding NULL makes the test "VERSE = NULL", which matches no row, so a null verse always
        // gives a null result.
        if (verse == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, verse);
        }
        this.__db.assertNotSuspendingTransaction();
        TodayVerseInfo todayVerseInfo = null;
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "BOOK_ID");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "CHAPTER_NUMBER");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "VERSE");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "VERSE_NUMBER");
            // With LIMIT 1, only the first match is read. If several rows share the same text,
            // which one is returned is not defined.
            if (query.moveToFirst()) {
                TodayVerseInfo todayVerseInfo2 = new TodayVerseInfo();
                todayVerseInfo2.setId(query.getInt(columnIndexOrThrow));
                todayVerseInfo2.setBookId(query.getInt(columnIndexOrThrow2));
                todayVerseInfo2.setChapterNumber(query.getInt(columnIndexOrThrow3));
                todayVerseInfo2.setVerse(query.getString(columnIndexOrThrow4));
                todayVerseInfo2.setVerseNumber(query.getInt(columnIndexOrThrow5));
                todayVerseInfo = todayVerseInfo2;
            }
            return todayVerseInfo;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Looks up a row by book, chapter and verse number. Returns null when none exists.
     */
    public TodayVerseInfo getByVerse(int bookId, int chapterNumber, int verseNumber) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM TODAY_VERSE_INFO WHERE BOOK_ID = ? AND CHAPTER_NUMBER = ? AND VERSE_NUMBER = ? LIMIT 1", 3);
        acquire.bindLong(1, bookId);
        acquire.bindLong(2, chapterNumber);
        acquire.bindLong(3, verseNumber);
        this.__db.assertNotSuspendingTransaction();
        TodayVerseInfo todayVerseInfo = null;
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "BOOK_ID");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "CHAPTER_NUMBER");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "VERSE");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "VERSE_NUMBER");
            if (query.moveToFirst()) {
                TodayVerseInfo todayVerseInfo2 = new TodayVerseInfo();
                todayVerseInfo2.setId(query.getInt(columnIndexOrThrow));
                todayVerseInfo2.setBookId(query.getInt(columnIndexOrThrow2));
                todayVerseInfo2.setChapterNumber(query.getInt(columnIndexOrThrow3));
                todayVerseInfo2.setVerse(query.getString(columnIndexOrThrow4));
                todayVerseInfo2.setVerseNumber(query.getInt(columnIndexOrThrow5));
                todayVerseInfo = todayVerseInfo2;
            }
            return todayVerseInfo;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
