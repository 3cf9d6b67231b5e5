/*
 * Stores TodayVerseInfo rows in the TODAY_VERSE_INFO table of a Room database and reads them back
 * as lists, single rows or a count. Every method goes through the one RoomDatabase handle. Inserts
 * run through an insertion adapter that binds the five columns in a fixed order. Each read takes a
 * pooled RoomSQLiteQuery, maps cursor columns by name onto a new TodayVerseInfo and closes the
 * cursor. The blocking reads release their statement in a finally block, while the two LiveData
 * reads keep theirs for re-running and release it only in finalize.
 */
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

public final class TodayVerseInfoDao_Impl implements TodayVerseInfoDao {
    /**
     * Shared by every query below and also handed to the insertion adapter, so all work runs
     * against the same database.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor; the adapter holds the INSERT text and the bind order that
     * fill each row.
     */
    private final EntityInsertionAdapter<TodayVerseInfo> __insertionAdapterOfTodayVerseInfo;

    public TodayVerseInfoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTodayVerseInfo = new EntityInsertionAdapter<TodayVerseInfo>(__db) {
            public void bind(SupportSQLiteStatement stmt, TodayVerseInfo value) {
                // Position 1 feeds nullif(?, 0) in the query, so an id of 0 reaches the table as
                // NULL; for an INTEGER PRIMARY KEY column SQLite then picks the next rowid itself.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getBookId());
                stmt.bindLong(3, value.getChapterNumber());
                // A missing verse is stored as SQL NULL instead of being passed to bindString.
                if (value.getVerse() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getVerse());
                }
                stmt.bindLong(5, value.getVerseNumber());
            }

            public String createQuery() {
                // The five placeholders line up with bind positions 1 to 5 above. OR REPLACE means
                // a row that clashes on a key or unique column is deleted and the new one is
                // written in its place.
                return "INSERT OR REPLACE INTO `TODAY_VERSE_INFO` (`_id`,`BOOK_ID`,`CHAPTER_NUMBER`,`VERSE`,`VERSE_NUMBER`) VALUES (nullif(?, 0),?,?,?,?)";
            }
        };
    }

    /**
     * Inserts the whole list in one transaction and returns the new rowids in list order. If any
     * row throws, setTransactionSuccessful is skipped and endTransaction rolls back every row of
     * this call. An empty list gives an empty array.
     */
    public long[] insertTodayVerseInfo(final List<TodayVerseInfo> todayVerses) {
        // Room's check that this blocking call is not made inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long[] insertedIds = this.__insertionAdapterOfTodayVerseInfo.insertAndReturnIdsArray(todayVerses);
            // Must come before the return, because endTransaction in the finally block commits
            // only a transaction marked successful.
            this.__db.setTransactionSuccessful();
            return insertedIds;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns LiveData rather than a list: Room runs the callable on its own executor while the
     * LiveData is observed and runs it again each time TODAY_VERSE_INFO is changed through this
     * database.
     */
    public LiveData<List<TodayVerseInfo>> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TODAY_VERSE_INFO", 0);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"TODAY_VERSE_INFO"}, false, new Callable<List<TodayVerseInfo>>() {
            public List<TodayVerseInfo> call() throws Exception {
                Cursor _cursor = DBUtil.query(TodayVerseInfoDao_Impl.this.__db, _statement, false, null);
                try {
                    // Columns are found by name, so column order in the table does not matter; a
                    // missing column throws IllegalArgumentException.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
                    int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_NUMBER");
                    int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
                    int _cursorIndexOfVerseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_NUMBER");
                    // Sized to the row count up front, so adding the rows does not resize the
                    // list.
                    List<TodayVerseInfo> _result = new ArrayList<TodayVerseInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        TodayVerseInfo _item = new TodayVerseInfo();
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                        _item.setBookId(_cursor.getInt(_cursorIndexOfBookId));
                        _item.setChapterNumber(_cursor.getInt(_cursorIndexOfChapterNumber));
                        // VERSE may be NULL in the table, in which case the item's verse is null.
                        _item.setVerse(_cursor.getString(_cursorIndexOfVerse));
                        _item.setVerseNumber(_cursor.getInt(_cursorIndexOfVerseNumber));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The callable may run any number of times, so the statement is returned to Room's
            // pool only when the callable itself is collected.
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Builds one placeholder per id. For example, ids {3, 7} give "... WHERE _id IN (?,?)" with 3
     * bound at position 1 and 7 at position 2. An empty array gives "IN ()", which SQLite accepts
     * and which matches nothing. Rows come back in table order, not in the order of ids, and a
     * repeated id matches its row only once.
     */
    public List<TodayVerseInfo> loadAllByIds(int[] ids) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT ");
        _stringBuilder.append("*");
        _stringBuilder.append(" FROM TODAY_VERSE_INFO WHERE _id IN (");
        final int _inputSize = ids.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        // The argument count passed here must equal the number of placeholders appended above.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
        int _argIndex = 1;
        for (int _item : ids) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // Runs on the calling thread, so it must not be called from the main thread unless the
        // database allows that.
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
            int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_NUMBER");
            int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
            int _cursorIndexOfVerseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_NUMBER");
            List<TodayVerseInfo> _result = new ArrayList<TodayVerseInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                TodayVerseInfo _item = new TodayVerseInfo();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setBookId(_cursor.getInt(_cursorIndexOfBookId));
                _item.setChapterNumber(_cursor.getInt(_cursorIndexOfChapterNumber));
                _item.setVerse(_cursor.getString(_cursorIndexOfVerse));
                _item.setVerseNumber(_cursor.getInt(_cursorIndexOfVerseNumber));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Released only after the cursor is closed, so the pooled statement is never reused
            // while its results are still being read.
            _statement.release();
        }
    }

    /**
     * Live count of rows that is recomputed whenever TODAY_VERSE_INFO changes.
     */
    public LiveData<Integer> getCount() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM TODAY_VERSE_INFO", 0);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"TODAY_VERSE_INFO"}, false, new Callable<Integer>() {
            public Integer call() throws Exception {
                Cursor _cursor = DBUtil.query(TodayVerseInfoDao_Impl.this.__db, _statement, false, null);
                // Stays null only if the query returns no row or a NULL value. COUNT(*) always
                // returns one row, so an empty table yields 0.
                Integer _result = null;
                try {
                    if (_cursor.moveToFirst()) {
                        if (!_cursor.isNull(0)) {
                            _result = _cursor.getInt(0);
                        }
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * ORDER BY RANDOM() gives every row a random key and sorts the whole table to take one row, so
     * the cost grows with the table size. Returns null when the table is empty.
     */
    public TodayVerseInfo getRandom() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TODAY_VERSE_INFO ORDER BY RANDOM() LIMIT 1", 0);
        this.__db.assertNotSuspendingTransaction();
        TodayVerseInfo _result = null;
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
            int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_NUMBER");
            int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
            int _cursorIndexOfVerseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_NUMBER");
            if (_cursor.moveToFirst()) {
                _result = new TodayVerseInfo();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setBookId(_cursor.getInt(_cursorIndexOfBookId));
                _result.setChapterNumber(_cursor.getInt(_cursorIndexOfChapterNumber));
                _result.setVerse(_cursor.getString(_cursorIndexOfVerse));
                _result.setVerseNumber(_cursor.getInt(_cursorIndexOfVerseNumber));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up a row by exact, case-sensitive text of VERSE. A null argument is bound as NULL, and
     * "VERSE = NULL" is never true in SQL, so null input always returns null.
     */
    public TodayVerseInfo getByVerse(String verse) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TODAY_VERSE_INFO WHERE VERSE = ? LIMIT 1", 1);
        if (verse == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, verse);
        }
        this.__db.assertNotSuspendingTransaction();
        TodayVerseInfo _result = null;
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
            int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_NUMBER");
            int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
            int _cursorIndexOfVerseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_NUMBER");
            if (_cursor.moveToFirst()) {
                _result = new TodayVerseInfo();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setBookId(_cursor.getInt(_cursorIndexOfBookId));
                _result.setChapterNumber(_cursor.getInt(_cursorIndexOfChapterNumber));
                _result.setVerse(_cursor.getString(_cursorIndexOfVerse));
                _result.setVerseNumber(_cursor.getInt(_cursorIndexOfVerseNumber));
            }
            // With LIMIT 1 and no ORDER BY, if several rows share the text, which one comes back
            // is not defined.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Matches on all three numbers together; returns null when no row has that book, chapter and
     * verse number.
     */
    public TodayVerseInfo getByVerse(int bookId, int chapterNumber, int verseNumber) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TODAY_VERSE_INFO WHERE BOOK_ID = ? AND CHAPTER_NUMBER = ? AND VERSE_NUMBER = ? LIMIT 1", 3);
        _statement.bindLong(1, bookId);
        _statement.bindLong(2, chapterNumber);
        _statement.bindLong(3, verseNumber);
        this.__db.assertNotSuspendingTransaction();
        TodayVerseInfo _result = null;
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
            int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_NUMBER");
            int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
            int _cursorIndexOfVerseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_NUMBER");
            if (_cursor.moveToFirst()) {
                _result = new TodayVerseInfo();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setBookId(_cursor.getInt(_cursorIndexOfBookId));
                _result.setChapterNumber(_cursor.getInt(_cursorIndexOfChapterNumber));
                _result.setVerse(_cursor.getString(_cursorIndexOfVerse));
                _result.setVerseNumber(_cursor.getInt(_cursorIndexOfVerseNumber));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
