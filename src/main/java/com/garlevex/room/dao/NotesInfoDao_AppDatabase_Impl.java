/*
 * Reads and writes the NOTES_INFO table through Room's RoomDatabase for the NotesInfoDao
 * interface. Writes go through three statement adapters built once in the constructor, and each
 * write runs inside a transaction that is marked successful only after the adapter call returns,
 * so an exception makes endTransaction roll the change back. Blocking reads bind their arguments
 * to a pooled RoomSQLiteQuery, map each cursor row field by field into a NotesInfo, and release
 * the cursor and statement in finally. getById instead returns LiveData whose query reruns
 * whenever NOTES_INFO is invalidated.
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

public final class NotesInfoDao_AppDatabase_Impl implements NotesInfoDao {
  /**
   * Shared by every adapter and query in this class; all transactions, assertions and cursors go
   * through it.
   */
  private final RoomDatabase __db;

  /**
   * Used by both saveNote and saveNotes, so the single-row and list inserts share one SQL text and
   * binding.
   */
  private final EntityInsertionAdapter<NotesInfo> __insertionAdapterOfNotesInfo;

  private final EntityDeletionOrUpdateAdapter<NotesInfo> __deletionAdapterOfNotesInfo;

  private final EntityDeletionOrUpdateAdapter<NotesInfo> __updateAdapterOfNotesInfo;

  public NotesInfoDao_AppDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif turns a bound id of 0 into NULL, so a note with id 0 is written without an explicit
    // _id; with any other id, OR REPLACE lets the row replace a conflicting existing row rather
    // than fail.
    this.__insertionAdapterOfNotesInfo = new EntityInsertionAdapter<NotesInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `NOTES_INFO` (`_id`,`LABEL`,`TITLE`,`VERSE`,`DATE`,`CHAPNUMBER`,`BOOKID`,`VERSEID`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotesInfo value) {
        // Parameters 1 to 8 follow the column order in the INSERT list; changing either list means
        // changing both.
        stmt.bindLong(1, value.getId());
        // The three text fields may be null and are bound with bindNull in that case instead of
        // bindString.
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
        // DATE is bound as a long, and the int fields are widened to long by bindLong.
        stmt.bindLong(5, value.getDate());
        stmt.bindLong(6, value.getChapterNumber());
        stmt.bindLong(7, value.getBookId());
        stmt.bindLong(8, value.getVerseId());
      }
    };
    // Only the id is bound, so the other fields of the note passed in do not affect which row is
    // deleted.
    this.__deletionAdapterOfNotesInfo = new EntityDeletionOrUpdateAdapter<NotesInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `NOTES_INFO` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotesInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // OR ABORT makes a constraint conflict fail the statement. A note whose _id matches no row
    // updates nothing and raises no error.
    this.__updateAdapterOfNotesInfo = new EntityDeletionOrUpdateAdapter<NotesInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `NOTES_INFO` SET `_id` = ?,`LABEL` = ?,`TITLE` = ?,`VERSE` = ?,`DATE` = ?,`CHAPNUMBER` = ?,`BOOKID` = ?,`VERSEID` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotesInfo value) {
        // Every column, _id included, is rewritten from the object; since the same id is bound at
        // parameter 9, the key itself stays the same.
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
        // Parameter 9 is the WHERE key, so the row is located by the object's current id.
        stmt.bindLong(9, value.getId());
      }
    };
  }

  /**
   * Inserts one note, replacing an existing row on conflict as the insertion adapter's SQL allows.
   */
  @Override
  public void saveNote(final NotesInfo note) {
    // Guards against being called from inside a suspending transaction before opening a blocking
    // one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotesInfo.insert(note);
      // Must come after the insert; if insert throws, this is skipped and endTransaction discards
      // the write.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is written in one transaction, so a failure on any element leaves none of the
   * list stored. An empty list writes nothing and still commits.
   */
  @Override
  public void saveNotes(final List<NotesInfo> notes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotesInfo.insert(notes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows the delete affected, as reported by the adapter; 0 when no row has
   * the note's _id.
   */
  @Override
  public int deleteNote(final NotesInfo note) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfNotesInfo.handle(note);
      __db.setTransactionSuccessful();
      // Returning inside try still runs finally, and because the transaction was already marked
      // successful, endTransaction commits it.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes every column of the stored row whose _id equals the note's id; the affected-row count
   * from handle is discarded.
   */
  @Override
  public void updateNote(final NotesInfo note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNotesInfo.handle(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every row as a new list; the query has no ORDER BY, so the order is whatever SQLite
   * yields. An empty table gives an empty list.
   */
  @Override
  public List<NotesInfo> getAll() {
    final String _sql = "SELECT * FROM NOTES_INFO";
    // Acquires a pooled statement with no arguments; it must be released in finally so the pool
    // can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name once before the loop, so the code does not depend on the
      // column order of SELECT *; a missing column throws here.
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
      while(_cursor.moveToNext()) {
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
        // DATE is the only column read as a long; the numeric columns after it are read as int.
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
      // The cursor is closed before the statement goes back to the pool, on both normal return and
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The statement is bound once here and reused by every recomputation of the LiveData, so it is
   * not released after a single query.
   */
  @Override
  public LiveData<NotesInfo> getById(final int noteId) {
    final String _sql = "SELECT * FROM NOTES_INFO WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, noteId);
    // Listens on NOTES_INFO only; the false flag means the query is not wrapped in a transaction.
    // Each invalidation of that table makes the Callable run again and publish a fresh result.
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
          // Only the first row is mapped; when no row has this _id the LiveData receives null.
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
          // Only the cursor is closed here; the statement must survive for later recomputations.
          _cursor.close();
        }
      }

      // Releases the shared statement once the Callable is garbage collected, since it has no
      // other point where it is known to be unused.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Builds one placeholder per id, for example ids {4, 9, 12} give "_id IN (?,?,?)" with 4, 9 and
   * 12 bound at 1, 2 and 3. A repeated id still returns its row once, and a null array throws at
   * ids.length.
   */
  @Override
  public List<NotesInfo> loadAllByIds(final int[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM NOTES_INFO WHERE _id IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders appended above, which is
    // ids.length.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are numbered from 1, so _argIndex starts at 1 and advances once per id.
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
      while(_cursor.moveToNext()) {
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

  /**
   * Returns the notes attached to one book, chapter and verse, highest _id first. For example,
   * notes with ids 3, 7 and 5 on the same verse come back as 7, 5, 3.
   */
  @Override
  public List<NotesInfo> getNotes(final int bookId, final int chapter, final int verseId) {
    final String _sql = "SELECT * FROM NOTES_INFO WHERE BOOKID = ? AND CHAPNUMBER = ? AND VERSEID = ? ORDER BY _id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Arguments are bound in the order of the WHERE clause: BOOKID, then CHAPNUMBER, then VERSEID.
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
      while(_cursor.moveToNext()) {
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

  /**
   * Counts the notes on one book, chapter and verse with the same three filters as getNotes,
   * without loading the rows.
   */
  @Override
  public int getCount(final int bookId, final int chapter, final int verseId) {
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
      // COUNT(*) yields a single row even when nothing matches; the 0 branch covers a cursor that
      // unexpectedly has no row.
      if(_cursor.moveToFirst()) {
        // Index 0 is used directly because the query selects exactly one column.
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
