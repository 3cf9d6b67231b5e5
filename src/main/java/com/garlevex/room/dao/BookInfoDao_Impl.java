/*
 * Runs three lookups and a full listing on BOOK_INFO, plus a keyword search joined with
 * VERSE_INFO, all against the database given to the constructor. The three queries that return
 * BookInfo share __readBook, which advances the cursor itself and returns null once the rows run
 * out. Single-row methods take its first result, and getAll calls it until it returns null.
 * Blocking methods release their pooled statement in finally, while LiveData methods keep theirs
 * for every rerun and release it only in finalize.
 */
package com.garlevex.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.garlevex.room.model.BookInfo;
import com.garlevex.room.model.SearchBookAndVerseCount;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of BookInfoDao. Blocking reads run on the calling thread; LiveData reads
 * rerun when their tables change.
 */
@SuppressWarnings("unchecked")
public final class BookInfoDao_Impl implements BookInfoDao {
  /**
   * The database that every query and LiveData tracker in this class runs through.
   */
  private final RoomDatabase __db;

  public BookInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public BookInfo getByName(final String bookName) {
    final String _sql = "SELECT * FROM BOOK_INFO WHERE BOOK_NAME = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds SQL NULL, and BOOK_NAME = NULL is never true, so the method returns null
    // instead of matching rows that have no name.
    if (bookName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookName);
    }
    // Throws when called from within a suspending transaction, which this blocking query must not
    // join.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readBook(_cursor);
    } finally {
      // The cursor is closed before release returns the statement to the shared pool; the
      // statement must not be used after that.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<BookInfo> getById(final int bookId) {
    final String _sql = "SELECT * FROM BOOK_INFO WHERE _id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    // The query reruns each time the tracker reports a write to BOOK_INFO. The same bound
    // statement serves every run, so it is released only when this Callable is finalized.
    return __db.getInvalidationTracker().createLiveData(new String[]{"BOOK_INFO"}, false, new Callable<BookInfo>() {
      @Override
      public BookInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readBook(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public BookInfo getBookById(final int bookId) {
    final String _sql = "SELECT * FROM BOOK_INFO WHERE _id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Same query as getById, run once on the calling thread instead of being observed.
    _statement.bindLong(_argIndex, bookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readBook(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<BookInfo>> getAll() {
    final String _sql = "SELECT * FROM BOOK_INFO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"BOOK_INFO"}, false, new Callable<List<BookInfo>>() {
      @Override
      public List<BookInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount sizes the list up front. The loop then maps rows until __readBook finds none,
          // looking up the column indices again for each row.
          final List<BookInfo> _result = new ArrayList<BookInfo>(_cursor.getCount());
          BookInfo _item;
          while((_item = __readBook(_cursor)) != null) {
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SearchBookAndVerseCount>> getBooksByKeyword(final String keyword) {
    // The keyword is concatenated into the LIKE pattern, so "love" becomes "%love%", and any % or
    // _ inside the keyword acts as a wildcard. A null keyword makes the pattern NULL and the list
    // empty, and books with no matching verse drop out of the inner join.
    final String _sql = "SELECT BOOK_INFO.BOOK_NAME AS bookName, COUNT(VERSE_INFO._id) AS totalverses FROM BOOK_INFO INNER JOIN VERSE_INFO ON VERSE_INFO.BOOK_ID = BOOK_INFO._id WHERE VERSE_INFO.VERSE LIKE '%' || ? || '%' GROUP BY BOOK_INFO._id ORDER BY BOOK_INFO._id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // Both joined tables are watched, so a change to either one reruns the search.
    return __db.getInvalidationTracker().createLiveData(new String[]{"BOOK_INFO","VERSE_INFO"}, false, new Callable<List<SearchBookAndVerseCount>>() {
      @Override
      public List<SearchBookAndVerseCount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by the aliases in the SELECT, so renaming an alias there makes this
          // lookup throw.
          final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
          final int _cursorIndexOfTotalVerses = CursorUtil.getColumnIndexOrThrow(_cursor, "totalverses");
          final List<SearchBookAndVerseCount> _result = new ArrayList<SearchBookAndVerseCount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchBookAndVerseCount _item;
            _item = new SearchBookAndVerseCount();
            final String _tmpBookName;
            _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
            _item.setBookName(_tmpBookName);
            final int _tmpTotalVerses;
            _tmpTotalVerses = _cursor.getInt(_cursorIndexOfTotalVerses);
            _item.setTotalVerses(_tmpTotalVerses);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Maps the cursor's next BOOK_INFO row, or returns null when no row is left.
   */
  private static BookInfo __readBook(final Cursor _cursor) {
    // This helper moves the cursor itself, so callers must not call moveToNext first; each call
    // consumes one row.
    if (!_cursor.moveToNext()) {
      return null;
    }
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_NAME");
    final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_COUNT");
    final int _cursorIndexOfVerseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_COUNT");
    final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
    final BookInfo _item = new BookInfo();
    // setId takes the _id key and setID takes the separate ID column; the two setters differ only
    // by letter case.
    _item.setId(_cursor.getInt(_cursorIndexOfId));
    _item.setBookName(_cursor.getString(_cursorIndexOfBookName));
    _item.setChapterCount(_cursor.getInt(_cursorIndexOfChapterCount));
    _item.setVerseCount(_cursor.getInt(_cursorIndexOfVerseCount));
    _item.setID(_cursor.getInt(_cursorIndexOfID));
    return _item;
  }
}
