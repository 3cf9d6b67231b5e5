/*
 * Implements NotesInfoDao for the NOTES_INFO table on a shared RoomDatabase. The constructor
 * builds three statement adapters once: insert-or-replace, delete by _id, and update by _id. Each
 * write method runs its adapter call inside its own transaction. The blocking read methods acquire
 * a pooled RoomSQLiteQuery, bind arguments by position, and copy each cursor row field by field
 * into a new NotesInfo. They close the cursor and release the statement in finally. getById
 * instead returns LiveData that re-runs its bound query whenever NOTES_INFO is invalidated.
 */
package com.garlevex.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlevex.room.model.NotesInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class NotesInfoDao_AppLocalDatabase_Impl implements NotesInfoDao {
  /**
   * Database that every adapter and query runs against; it also supplies the transactions and the
   * invalidation tracker used by getById.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotesInfo> __insertionAdapterOfNotesInfo;

  private final EntityDeletionOrUpdateAdapter<NotesInfo> __deletionAdapterOfNotesInfo;

  private final EntityDeletionOrUpdateAdapter<NotesInfo> __updateAdapterOfNotesInfo;

  public NotesInfoDao_AppLocalDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotesInfo = new EntityInsertionAdapter<NotesInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL rather than 0. With OR REPLACE, a nonzero id that
        // hits an existing row, say 5, overwrites row 5 instead of failing.
        return "INSERT OR REPLACE INTO `NOTES_INFO` (`_id`,`LABEL`,`TITLE`,`VERSE`,`DATE`,`CHAPNUMBER`,`BOOKID`,`VERSEID`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotesInfo value) {
        // Placeholder positions follow the column list above: 1 is _id and 8 is VERSEID. The three
        // string fields bind SQL NULL when their getter returns null. The numeric fields are
        // always bound as longs.
        stmt.bindLong(1, value.getId());
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getVerse() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVerse());
        }
        stmt.bindLong(5, value.getDate());
        stmt.bindLong(6, value.getChapterNumber());
        stmt.bindLong(7, value.getBookId());
        stmt.bindLong(8, value.getVerseId());
      }
    };
    this.__deletionAdapterOfNotesInfo = new EntityDeletionOrUpdateAdapter<NotesInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `NOTES_INFO` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotesInfo value) {
        // Only the id is bound, so any NotesInfo carrying the right id deletes that row whatever
        // its other fields hold.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfNotesInfo = new EntityDeletionOrUpdateAdapter<NotesInfo>(__db) {
      @Override
      public String createQuery() {
        // _id appears in both SET and WHERE. It is fed from the same getId value, so an update
        // rewrites every column but never moves a row to a new key. OR ABORT makes a constraint
        // failure throw instead of replacing another row.
        return "UPDATE OR ABORT `NOTES_INFO` SET `_id` = ?,`LABEL` = ?,`TITLE` = ?,`VERSE` = ?,`DATE` = ?,`CHAPNUMBER` = ?,`BOOKID` = ?,`VERSEID` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotesInfo value) {
        stmt.bindLong(1, value.getId());
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getVerse() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVerse());
        }
        stmt.bindLong(5, value.getDate());
        stmt.bindLong(6, value.getChapterNumber());
        stmt.bindLong(7, value.getBookId());
        stmt.bindLong(8, value.getVerseId());
        // Parameter 9 is the WHERE key. It must equal parameter 1, otherwise the row would be
        // renamed.
        stmt.bindLong(9, value.getId());
      }
    };
  }

  @Override
  public void saveNote(final NotesInfo note) {
    // Fails fast if this blocking call is made from within a suspending transaction, before any
    // work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and the endTransaction in finally
      // rolls the insert back.
      __insertionAdapterOfNotesInfo.insert(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveNotes(final List<NotesInfo> notes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes through one transaction. A failure on any element rolls back the
      // elements already inserted, and an empty list commits nothing.
      __insertionAdapterOfNotesInfo.insert(notes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteNote(final NotesInfo note) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the rows affected: 1 when a row had this id, 0 when none did. The caller
      // can tell a missed delete from a real one.
      _total += __deletionAdapterOfNotesInfo.handle(note);
      __db.setTransactionSuccessful();
      // The return value is computed before finally runs, and endTransaction then commits because
      // the transaction was marked successful.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNote(final NotesInfo note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is dropped, so updating a note whose id is not in the table
      // completes silently with no change.
      __updateAdapterOfNotesInfo.handle(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<NotesInfo> getAll() {
    // No ORDER BY, so the list order is whatever SQLite yields.
    final String _sql = "SELECT * FROM NOTES_INFO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once before the loop. A missing column throws here, before
      // any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "LABEL");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE");
      final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPNUMBER");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOKID");
      final int _cursorIndexOfVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSEID");
      // Sized from the cursor's row count so the list does not grow while filling.
      final List<NotesInfo> _result = new ArrayList<NotesInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NotesInfo _item;
        _item = new NotesInfo();
        final int _tmpId;
        // DATE is read with getLong and the other numeric columns with getInt. getString returns
        // null for NULL text columns, which setLabel, setTitle and setVerse then receive.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        _item.setLabel(_tmpLabel);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpVerse;
        _tmpVerse = _cursor.getString(_cursorIndexOfVerse);
        _item.setVerse(_tmpVerse);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final int _tmpChapterNumber;
        _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
        _item.setChapterNumber(_tmpChapterNumber);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        _item.setBookId(_tmpBookId);
        final int _tmpVerseId;
        _tmpVerseId = _cursor.getInt(_cursorIndexOfVerseId);
        _item.setVerseId(_tmpVerseId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool even when mapping throws. The
      // statement must not be touched after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<NotesInfo> getById(final int noteId) {
    final String _sql = "SELECT * FROM NOTES_INFO WHERE _id = ?";
    // Arguments are bound once, here. Every later recomputation of the LiveData reuses this same
    // bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, noteId);
    // The callable runs off the calling thread whenever the LiveData is active. It runs again
    // after any write to NOTES_INFO, not only writes to row noteId.
    return __db.getInvalidationTracker().createLiveData(new String[]{"NOTES_INFO"}, false, new Callable<NotesInfo>() {
      @Override
      public NotesInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "LABEL");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
          final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE");
          final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPNUMBER");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOKID");
          final int _cursorIndexOfVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSEID");
          final NotesInfo _result;
          // An empty result yields null. After the observed note is deleted, for example,
          // observers receive null.
          if(_cursor.moveToFirst()) {
            _result = new NotesInfo();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            _result.setLabel(_tmpLabel);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpVerse;
            _tmpVerse = _cursor.getString(_cursorIndexOfVerse);
            _result.setVerse(_tmpVerse);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _result.setDate(_tmpDate);
            final int _tmpChapterNumber;
            _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
            _result.setChapterNumber(_tmpChapterNumber);
            final int _tmpBookId;
            _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            _result.setBookId(_tmpBookId);
            final int _tmpVerseId;
            _tmpVerseId = _cursor.getInt(_cursorIndexOfVerseId);
            _result.setVerseId(_tmpVerseId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement outlives each call() because the query can re-run. It is released only when
      // this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<NotesInfo> loadAllByIds(final int[] ids) {
    // The IN list gets one placeholder per id. For example, ids {3, 7, 9} produce "... WHERE _id
    // IN (?,?,?)" with _argCount 3, bound at positions 1 to 3.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM NOTES_INFO WHERE _id IN (");
    // A null array throws here. An empty array yields "IN ()", which SQLite accepts and which
    // matches no rows.
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each id is bound at the next position, in array order. A repeated id still returns its row
    // once, since IN only tests membership. Result order need not follow the array.
    for (int _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "LABEL");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE");
      final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPNUMBER");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOKID");
      final int _cursorIndexOfVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSEID");
      final List<NotesInfo> _result = new ArrayList<NotesInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NotesInfo _item_1;
        _item_1 = new NotesInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        _item_1.setLabel(_tmpLabel);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item_1.setTitle(_tmpTitle);
        final String _tmpVerse;
        _tmpVerse = _cursor.getString(_cursorIndexOfVerse);
        _item_1.setVerse(_tmpVerse);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item_1.setDate(_tmpDate);
        final int _tmpChapterNumber;
        _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
        _item_1.setChapterNumber(_tmpChapterNumber);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        _item_1.setBookId(_tmpBookId);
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
  public List<NotesInfo> getNotes(final int bookId, final int chapter, final int verseId) {
    // All three keys must match. Rows come highest _id first.
    final String _sql = "SELECT * FROM NOTES_INFO WHERE BOOKID = ? AND CHAPNUMBER = ? AND VERSEID = ? ORDER BY _id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Positions 1 to 3 follow the placeholder order in _sql: book, then chapter, then verse.
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapter);
    _argIndex = 3;
    _statement.bindLong(_argIndex, verseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "LABEL");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE");
      final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPNUMBER");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOKID");
      final int _cursorIndexOfVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSEID");
      final List<NotesInfo> _result = new ArrayList<NotesInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NotesInfo _item;
        _item = new NotesInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        _item.setLabel(_tmpLabel);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpVerse;
        _tmpVerse = _cursor.getString(_cursorIndexOfVerse);
        _item.setVerse(_tmpVerse);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final int _tmpChapterNumber;
        _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
        _item.setChapterNumber(_tmpChapterNumber);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        _item.setBookId(_tmpBookId);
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
  public int getCount(final int bookId, final int chapter, final int verseId) {
    // COUNT(*) returns one row even when nothing matches, so the result is 0 rather than absent.
    final String _sql = "SELECT COUNT(*) FROM NOTES_INFO WHERE BOOKID = ? AND CHAPNUMBER = ? AND VERSEID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapter);
    _argIndex = 3;
    _statement.bindLong(_argIndex, verseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Column 0 is the only column, the count itself. The else branch covers a cursor that
      // somehow has no row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
