/*
 * Stores and reads BookmarkInfo rows in the BOOK_MARK_INFO table through Room's RoomDatabase. The
 * constructor builds three statement adapters, for insert-or-replace, delete by _id and update by
 * _id, and the write methods reuse them. Each write runs inside its own begin, set-successful, end
 * transaction, so a thrown error rolls it back. Each read acquires a pooled RoomSQLiteQuery, binds
 * its int filters, runs it through DBUtil.query and copies every cursor row into a new
 * BookmarkInfo using column indexes looked up by name. Each read closes its cursor and releases
 * the statement in a finally block, so the pooled query goes back to the pool even when mapping
 * throws.
 */
package com.garlevex.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlevex.room.model.BookmarkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The only state is the database reference and the three adapters, all set once in the constructor
 * and never reassigned, so one instance can serve every call against that database.
 */
@SuppressWarnings("unchecked")
public final class BookmarkInfoDao_AppLocalDatabase_Impl implements BookmarkInfoDao {
  /**
   * Every transaction, adapter and query in this class runs against this one database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookmarkInfo> __insertionAdapterOfBookmarkInfo;

  private final EntityDeletionOrUpdateAdapter<BookmarkInfo> __deletionAdapterOfBookmarkInfo;

  private final EntityDeletionOrUpdateAdapter<BookmarkInfo> __updateAdapterOfBookmarkInfo;

  public BookmarkInfoDao_AppLocalDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Column values are bound in the same order as the column list in the SQL, so adding or moving
    // a column means changing both the query string and the bind indexes together.
    this.__insertionAdapterOfBookmarkInfo = new EntityInsertionAdapter<BookmarkInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid. A nonzero id
        // instead makes OR REPLACE overwrite the row with that id: saving id 0 adds a row, while
        // saving id 5 replaces row 5 or creates it.
        return "INSERT OR REPLACE INTO `BOOK_MARK_INFO` (`_id`,`LABLE`,`NAME`,`VERSE`,`BACK_COLOR`,`DATE`,`CHAPNUMBER`,`BOOKID`,`IS_BACK_COLOR`,`VERSEID`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkInfo value) {
        stmt.bindLong(1, value.getId());
        // Null strings must go through bindNull because bindString is not used for null values
        // here; label, name and verse are the only nullable columns.
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getVerse() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVerse());
        }
        stmt.bindLong(5, value.getBackColor());
        stmt.bindLong(6, value.getDate());
        stmt.bindLong(7, value.getChapterNumber());
        stmt.bindLong(8, value.getBookId());
        final int _tmp;
        // The boolean is stored as the integer 1 or 0 in IS_BACK_COLOR, and the readers below turn
        // any nonzero value back into true.
        _tmp = value.isBackColor() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindLong(10, value.getVerseId());
      }
    };
    this.__deletionAdapterOfBookmarkInfo = new EntityDeletionOrUpdateAdapter<BookmarkInfo>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key matters for deletion; every other field of the passed bookmark is
        // ignored.
        return "DELETE FROM `BOOK_MARK_INFO` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfBookmarkInfo = new EntityDeletionOrUpdateAdapter<BookmarkInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an exception, which reaches
        // updateBookmark before setTransactionSuccessful, so the transaction rolls back.
        return "UPDATE OR ABORT `BOOK_MARK_INFO` SET `_id` = ?,`LABLE` = ?,`NAME` = ?,`VERSE` = ?,`BACK_COLOR` = ?,`DATE` = ?,`CHAPNUMBER` = ?,`BOOKID` = ?,`IS_BACK_COLOR` = ?,`VERSEID` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkInfo value) {
        stmt.bindLong(1, value.getId());
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getVerse() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVerse());
        }
        stmt.bindLong(5, value.getBackColor());
        stmt.bindLong(6, value.getDate());
        stmt.bindLong(7, value.getChapterNumber());
        stmt.bindLong(8, value.getBookId());
        final int _tmp;
        _tmp = value.isBackColor() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindLong(10, value.getVerseId());
        // The id is bound twice: parameter 1 rewrites _id with the same value, and parameter 11
        // picks the row. A bookmark whose id has no row changes nothing and raises no error.
        stmt.bindLong(11, value.getId());
      }
    };
  }

  @Override
  public void saveBookmark(final BookmarkInfo bookmark) {
    // Room throws here if the calling thread is inside a coroutine-based transaction, because this
    // blocking transaction could not join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because of the nullif in the insert query, an id of 0 always adds a new row, while an
      // existing id replaces that row in full.
      __insertionAdapterOfBookmarkInfo.insert(bookmark);
      __db.setTransactionSuccessful();
    } finally {
      // If insert threw, setTransactionSuccessful was skipped, so ending the transaction rolls the
      // write back.
      __db.endTransaction();
    }
  }

  @Override
  public void saveBookmarks(final List<BookmarkInfo> bookmarks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element leaves none of
      // the list saved.
      __insertionAdapterOfBookmarkInfo.insert(bookmarks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteBookmark(final BookmarkInfo bookmark) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted: 1 when a row with this id existed, 0 otherwise.
      _total +=__deletionAdapterOfBookmarkInfo.handle(bookmark);
      __db.setTransactionSuccessful();
      // Returning from inside try still runs the finally block, which commits because the
      // transaction was marked successful first.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBookmark(final BookmarkInfo bookmark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so callers cannot tell whether any row
      // matched the id.
      __updateAdapterOfBookmarkInfo.handle(bookmark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BookmarkInfo> getAll() {
    // Without an ORDER BY clause, rows come back in whatever order SQLite produces.
    final String _sql = "SELECT * FROM BOOK_MARK_INFO";
    // The query object comes from Room's shared pool with zero arguments and must be released
    // after use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the named column is absent from the result, so a renamed column
      // fails here rather than yielding wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "LABLE");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
      final int _cursorIndexOfBackColor = CursorUtil.getColumnIndexOrThrow(_cursor, "BACK_COLOR");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE");
      final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPNUMBER");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOKID");
      final int _cursorIndexOfBackColor_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BACK_COLOR");
      final int _cursorIndexOfVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSEID");
      // The list is presized to the row count; an empty table gives an empty list, never null.
      final List<BookmarkInfo> _result = new ArrayList<BookmarkInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookmarkInfo _item;
        _item = new BookmarkInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        _item.setLabel(_tmpLabel);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpVerse;
        _tmpVerse = _cursor.getString(_cursorIndexOfVerse);
        _item.setVerse(_tmpVerse);
        final int _tmpBackColor;
        // The int color and the boolean flag both go through setBackColor, and Java picks the
        // overload by the argument's type (int here, boolean below).
        _tmpBackColor = _cursor.getInt(_cursorIndexOfBackColor);
        _item.setBackColor(_tmpBackColor);
        final long _tmpDate;
        // DATE is the only column read as a long; the other numeric columns are read with getInt.
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final int _tmpChapterNumber;
        _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
        _item.setChapterNumber(_tmpChapterNumber);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        _item.setBookId(_tmpBookId);
        final boolean _tmpBackColor_1;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBackColor_1);
        _tmpBackColor_1 = _tmp != 0;
        _item.setBackColor(_tmpBackColor_1);
        final int _tmpVerseId;
        _tmpVerseId = _cursor.getInt(_cursorIndexOfVerseId);
        _item.setVerseId(_tmpVerseId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, because releasing hands the query
      // object back to the pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BookmarkInfo> loadAllByIds(final int[] bookmarkIds) {
    // The SQL is built at run time because the number of IN placeholders depends on the array
    // length.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM BOOK_MARK_INFO WHERE _id IN (");
    // A null array throws NullPointerException here, before any statement is acquired.
    final int _inputSize = bookmarkIds.length;
    // For ids {3, 7} this appends two placeholders, giving "... WHERE _id IN (?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bind indexes start at 1, so with ids {3, 7}, index 1 gets 3 and index 2 gets 7.
    for (int _item : bookmarkIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // IN is a membership test, so each matching row appears once even if its id repeats in the
    // array, and ids with no row are simply absent. Result order is not tied to the array order.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "LABLE");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
      final int _cursorIndexOfBackColor = CursorUtil.getColumnIndexOrThrow(_cursor, "BACK_COLOR");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE");
      final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPNUMBER");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOKID");
      final int _cursorIndexOfBackColor_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BACK_COLOR");
      final int _cursorIndexOfVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSEID");
      final List<BookmarkInfo> _result = new ArrayList<BookmarkInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookmarkInfo _item_1;
        _item_1 = new BookmarkInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        _item_1.setLabel(_tmpLabel);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item_1.setName(_tmpName);
        final String _tmpVerse;
        _tmpVerse = _cursor.getString(_cursorIndexOfVerse);
        _item_1.setVerse(_tmpVerse);
        final int _tmpBackColor;
        _tmpBackColor = _cursor.getInt(_cursorIndexOfBackColor);
        _item_1.setBackColor(_tmpBackColor);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item_1.setDate(_tmpDate);
        final int _tmpChapterNumber;
        _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
        _item_1.setChapterNumber(_tmpChapterNumber);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        _item_1.setBookId(_tmpBookId);
        final boolean _tmpBackColor_1;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBackColor_1);
        _tmpBackColor_1 = _tmp != 0;
        _item_1.setBackColor(_tmpBackColor_1);
        final int _tmpVerseId;
        _tmpVerseId = _cursor.getInt(_cursorIndexOfVerseId);
        _item_1.setVerseId(_tmpVerseId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BookmarkInfo> getBookMarkInfo(final int bookId, final int chapterNumber) {
    // This returns every bookmark in one chapter of one book, in the order SQLite produces.
    final String _sql = "SELECT * FROM BOOK_MARK_INFO WHERE BOOKID = ? AND CHAPNUMBER = ?";
    // The pooled query is acquired with room for exactly the two arguments bound next.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapterNumber);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "LABLE");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
      final int _cursorIndexOfBackColor = CursorUtil.getColumnIndexOrThrow(_cursor, "BACK_COLOR");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE");
      final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPNUMBER");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOKID");
      final int _cursorIndexOfBackColor_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BACK_COLOR");
      final int _cursorIndexOfVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSEID");
      final List<BookmarkInfo> _result = new ArrayList<BookmarkInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookmarkInfo _item;
        _item = new BookmarkInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        _item.setLabel(_tmpLabel);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpVerse;
        _tmpVerse = _cursor.getString(_cursorIndexOfVerse);
        _item.setVerse(_tmpVerse);
        final int _tmpBackColor;
        _tmpBackColor = _cursor.getInt(_cursorIndexOfBackColor);
        _item.setBackColor(_tmpBackColor);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final int _tmpChapterNumber;
        _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
        _item.setChapterNumber(_tmpChapterNumber);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        _item.setBookId(_tmpBookId);
        final boolean _tmpBackColor_1;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBackColor_1);
        _tmpBackColor_1 = _tmp != 0;
        _item.setBackColor(_tmpBackColor_1);
        final int _tmpVerseId;
        _tmpVerseId = _cursor.getInt(_cursorIndexOfVerseId);
        _item.setVerseId(_tmpVerseId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BookmarkInfo> getBookMarkInfo(final int bookId, final int chapterNumber, final int verseId) {
    // Rows are sorted by descending _id, so for matching ids 4 and 9 the bookmark with id 9 comes
    // first.
    final String _sql = "SELECT * FROM BOOK_MARK_INFO WHERE BOOKID = ? AND CHAPNUMBER = ? AND VERSEID = ? ORDER BY _id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapterNumber);
    _argIndex = 3;
    // All three filters must match; a verse with no bookmark gives an empty list.
    _statement.bindLong(_argIndex, verseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "LABLE");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
      final int _cursorIndexOfBackColor = CursorUtil.getColumnIndexOrThrow(_cursor, "BACK_COLOR");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE");
      final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPNUMBER");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOKID");
      final int _cursorIndexOfBackColor_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BACK_COLOR");
      final int _cursorIndexOfVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSEID");
      final List<BookmarkInfo> _result = new ArrayList<BookmarkInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookmarkInfo _item;
        _item = new BookmarkInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        _item.setLabel(_tmpLabel);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpVerse;
        _tmpVerse = _cursor.getString(_cursorIndexOfVerse);
        _item.setVerse(_tmpVerse);
        final int _tmpBackColor;
        _tmpBackColor = _cursor.getInt(_cursorIndexOfBackColor);
        _item.setBackColor(_tmpBackColor);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final int _tmpChapterNumber;
        _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
        _item.setChapterNumber(_tmpChapterNumber);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        _item.setBookId(_tmpBookId);
        final boolean _tmpBackColor_1;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBackColor_1);
        _tmpBackColor_1 = _tmp != 0;
        _item.setBackColor(_tmpBackColor_1);
        final int _tmpVerseId;
        _tmpVerseId = _cursor.getInt(_cursorIndexOfVerseId);
        _item.setVerseId(_tmpVerseId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BookmarkInfo getBookmark(final int bookId, final int chapterNumber, final int verseId) {
    // LIMIT 1 with no ORDER BY returns whichever matching row SQLite yields first when several
    // share the same book, chapter and verse.
    final String _sql = "SELECT * FROM BOOK_MARK_INFO WHERE BOOKID = ? AND CHAPNUMBER = ? AND VERSEID = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapterNumber);
    _argIndex = 3;
    _statement.bindLong(_argIndex, verseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "LABLE");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
      final int _cursorIndexOfBackColor = CursorUtil.getColumnIndexOrThrow(_cursor, "BACK_COLOR");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE");
      final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPNUMBER");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOKID");
      final int _cursorIndexOfBackColor_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BACK_COLOR");
      final int _cursorIndexOfVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSEID");
      final BookmarkInfo _result;
      // moveToFirst is false when nothing matched, which sends control to the null branch.
      if(_cursor.moveToFirst()) {
        _result = new BookmarkInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        _result.setLabel(_tmpLabel);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpVerse;
        _tmpVerse = _cursor.getString(_cursorIndexOfVerse);
        _result.setVerse(_tmpVerse);
        final int _tmpBackColor;
        _tmpBackColor = _cursor.getInt(_cursorIndexOfBackColor);
        _result.setBackColor(_tmpBackColor);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final int _tmpChapterNumber;
        _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
        _result.setChapterNumber(_tmpChapterNumber);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        _result.setBookId(_tmpBookId);
        final boolean _tmpBackColor_1;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBackColor_1);
        _tmpBackColor_1 = _tmp != 0;
        _result.setBackColor(_tmpBackColor_1);
        final int _tmpVerseId;
        _tmpVerseId = _cursor.getInt(_cursorIndexOfVerseId);
        _result.setVerseId(_tmpVerseId);
      } else {
        // Callers get null, not an empty object, when no bookmark exists for the given verse.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount(final int bookId, final int chapterNumber, final int verseId) {
    // COUNT(*) with no GROUP BY yields exactly one row, even when nothing matches, so the count is
    // read from that row.
    final String _sql = "SELECT COUNT(*) FROM BOOK_MARK_INFO WHERE BOOKID = ? AND CHAPNUMBER = ? AND VERSEID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapterNumber);
    _argIndex = 3;
    _statement.bindLong(_argIndex, verseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // The count is the only column in the result, at index 0.
        _result = _cursor.getInt(0);
      } else {
        // This fallback returns 0 if the cursor somehow has no row.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
