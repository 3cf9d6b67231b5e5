/*
 * Reads verse rows from the VERSE_INFO table of a Room database and turns each row into a
 * VerseInfo object. Some methods return the result at once on the calling thread. Others return
 * LiveData that runs its query later and runs it again when the tables it lists change. Methods
 * that return VerseInfoAndBookReference or VerseInfoAndReferences read one cursor twice. The first
 * pass collects distinct keys into LongSparseArray maps of empty lists, the private fetch helpers
 * fill those lists with IN queries, and the second pass pairs each verse with its list. A single
 * transaction covers both the verse query and those fetches.
 */
package com.garlevex.room.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.garlevex.room.model.BookInfo;
import com.garlevex.room.model.BookmarkInfo;
import com.garlevex.room.model.NotesInfo;
import com.garlevex.room.model.VerseInfo;
import com.garlevex.room.model.VerseInfoAndBookReference;
import com.garlevex.room.model.VerseInfoAndReferences;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class VerseInfoDao_Impl implements VerseInfoDao {
  /**
   * The single database behind every query in the class. It supplies cursors through DBUtil, the
   * begin and end transaction calls around relation loading, and the invalidation tracker that
   * decides when each LiveData result is computed again.
   */
  private final RoomDatabase __db;

  /**
   * Stores the database as given. Nothing here checks it for null, so a null argument would only
   * fail at the first query.
   */
  public VerseInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<VerseInfo> getAll(int bookId, int chapter) {
    final String _sql = "SELECT * FROM VERSE_INFO WHERE BOOK_ID = ? AND CHAPTER_NUMBER = ?";
    // acquire takes a statement object from Room's shared pool, sized for two arguments. It goes
    // back to the pool only through the release call in the finally block, so an early return must
    // still pass through that block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indices start at 1, as SQLite requires. The int arguments widen to long, so a bookId of
    // 7 binds as 7L at index 1 and the chapter binds at index 2.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapter);
    // Room throws here if this blocking call is made inside a suspending transaction. That check
    // runs before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    // The false copy flag and null cancellation signal mean the cursor is read once, front to
    // back, with no way to cancel it partway.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per call, so the reads in the loop do not
      // depend on the column order of SELECT *. A missing column throws IllegalArgumentException
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
      final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_NUMBER");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
      final int _cursorIndexOfVerseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_NUMBER");
      // The list is sized from the cursor's row count before the loop. An empty result gives an
      // empty list with capacity zero.
      final List<VerseInfo> _result = new ArrayList<VerseInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VerseInfo _item;
        _item = new VerseInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpVerse;
        // getString may return null when VERSE is NULL, and that null is passed to setVerse
        // unchanged.
        _tmpVerse = _cursor.getString(_cursorIndexOfVerse);
        _item.setVerse(_tmpVerse);
        final int _tmpChapterNumber;
        _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
        _item.setChapterNumber(_tmpChapterNumber);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        _item.setBookId(_tmpBookId);
        final int _tmpVerseNumber;
        _tmpVerseNumber = _cursor.getInt(_cursorIndexOfVerseNumber);
        _item.setVerseNumber(_tmpVerseNumber);
        // Each row produces a new VerseInfo, so no two list entries share an object, even if two
        // rows hold equal values.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both the normal and the exception path. The cursor is closed first, then the
      // statement's bindings go back to the pool, so _statement must not be used after this point.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VerseInfo> getVersesByBook(int bookId, int total) {
    final String _sql = "SELECT * FROM VERSE_INFO WHERE BOOK_ID = ? LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    // total binds at index 2, after bookId, filling the LIMIT placeholder.
    _statement.bindLong(_argIndex, total);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
      final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_NUMBER");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
      final int _cursorIndexOfVerseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_NUMBER");
      // Apart from the LIMIT, the mapping below matches getAll field for field, so a change to
      // VerseInfo's columns has to be made in both places.
      final List<VerseInfo> _result = new ArrayList<VerseInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VerseInfo _item;
        _item = new VerseInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpVerse;
        _tmpVerse = _cursor.getString(_cursorIndexOfVerse);
        _item.setVerse(_tmpVerse);
        final int _tmpChapterNumber;
        _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
        _item.setChapterNumber(_tmpChapterNumber);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        _item.setBookId(_tmpBookId);
        final int _tmpVerseNumber;
        _tmpVerseNumber = _cursor.getInt(_cursorIndexOfVerseNumber);
        _item.setVerseNumber(_tmpVerseNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<VerseInfoAndBookReference>> getVersesByBookAndChapter(final int bookId,
      final int chapter, final int total) {
    final String _sql = "SELECT * FROM VERSE_INFO WHERE BOOK_ID = ? AND CHAPTER_NUMBER = ? LIMIT ?";
    // The statement is bound once and reused by every run of the callable, so it cannot be
    // released at the end of call(). It is released in finalize below instead.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapter);
    _argIndex = 3;
    _statement.bindLong(_argIndex, total);
    // The table array decides when the LiveData computes again: any write to BOOK_INFO or
    // VERSE_INFO marks it stale. The true argument tells Room that the computation runs in a
    // transaction, which matches the begin and end calls inside call().
    return __db.getInvalidationTracker().createLiveData(new String[]{"BOOK_INFO","VERSE_INFO"}, true, new Callable<List<VerseInfoAndBookReference>>() {
      @Override
      public List<VerseInfoAndBookReference> call() throws Exception {
        // A single transaction spans the verse query and the book fetch, so both read the same
        // state of the tables even if another thread writes between them.
        __db.beginTransaction();
        try {
          // The copy flag is true here, unlike in the single-pass methods. This cursor is walked
          // twice, once to gather keys and once to build items.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
            final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_NUMBER");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
            final int _cursorIndexOfVerseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_NUMBER");
            // Maps each distinct BOOK_ID to a list that the fetch helper fills. All verses of one
            // book share one list object. For example, 30 verses from book 7 produce the single
            // key 7 and a single query argument.
            final LongSparseArray<ArrayList<BookInfo>> _collectionBooks = new LongSparseArray<ArrayList<BookInfo>>();
            while(_cursor.moveToNext()) {
              // A NULL BOOK_ID adds no key. Such a verse later receives its own new empty list.
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfBookId);
                ArrayList<BookInfo> _tmpBooksCollection = _collectionBooks.get(_tmpKey);
                if (_tmpBooksCollection == null) {
                  _tmpBooksCollection = new ArrayList<BookInfo>();
                  _collectionBooks.put(_tmpKey, _tmpBooksCollection);
                }
              }
            }
            // Rewinds to before the first row, so the next moveToNext starts again at row 0.
            // Without this the build loop would find the cursor already exhausted and return an
            // empty list.
            _cursor.moveToPosition(-1);
            // Must run after the key pass and before the build pass. It returns nothing and works
            // only by adding BookInfo objects to the lists already stored in the map.
            __fetchRelationshipBOOKINFOAscomGarlevexRoomModelBookInfo(_collectionBooks);
            // Capacity is the cursor row count, and every row adds exactly one item, so the list
            // length equals the number of matched verses.
            final List<VerseInfoAndBookReference> _result = new ArrayList<VerseInfoAndBookReference>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final VerseInfoAndBookReference _item;
              final VerseInfo _tmpVerse;
              // The verse is null only when all five columns are NULL. A row with just some NULL
              // columns still produces a VerseInfo.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfVerse) && _cursor.isNull(_cursorIndexOfChapterNumber) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfVerseNumber)) {
                _tmpVerse = null;
              } else {
                _tmpVerse = new VerseInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _tmpVerse.setId(_tmpId);
                final String _tmpVerse_1;
                _tmpVerse_1 = _cursor.getString(_cursorIndexOfVerse);
                _tmpVerse.setVerse(_tmpVerse_1);
                final int _tmpChapterNumber;
                _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
                _tmpVerse.setChapterNumber(_tmpChapterNumber);
                final int _tmpBookId;
                _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                _tmpVerse.setBookId(_tmpBookId);
                final int _tmpVerseNumber;
                _tmpVerseNumber = _cursor.getInt(_cursorIndexOfVerseNumber);
                _tmpVerse.setVerseNumber(_tmpVerseNumber);
              }
              final ArrayList<BookInfo> _tmpBooksCollection_1;
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfBookId);
                // Looks up the list filled by the fetch. The same object is handed to every verse
                // of that book, so changing one item's books list changes all of them.
                _tmpBooksCollection_1 = _collectionBooks.get(_tmpKey_1);
              } else {
                _tmpBooksCollection_1 = null;
              }
              // Falls back to a new empty list when the key is NULL or missing from the map, so
              // setBooks never receives null.
              final ArrayList<BookInfo> _tmpBooks = _tmpBooksCollection_1 != null ? _tmpBooksCollection_1 : new ArrayList<BookInfo>();
              _item = new VerseInfoAndBookReference();
              _item.setVerse(_tmpVerse);
              _item.setBooks(_tmpBooks);
              _result.add(_item);
            }
            // The transaction is marked successful only after every item is built. If anything
            // throws before this line, endTransaction closes the transaction without that mark.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Runs whether or not call() threw, so the transaction opened at the top of call() is
          // always closed on this thread.
          __db.endTransaction();
        }
      }

      // Returns the pooled statement only when the callable itself is garbage-collected, which
      // happens once the LiveData is no longer reachable. The timing is up to the garbage
      // collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<VerseInfoAndReferences>> getAllVerses(final int bookId, final int chapter) {
    final String _sql = "SELECT * FROM VERSE_INFO WHERE BOOK_ID = ? AND CHAPTER_NUMBER = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapter);
    // All three tables are listed because the callable reads all three. A write to any of them,
    // including a new note alone, triggers a full reload.
    return __db.getInvalidationTracker().createLiveData(new String[]{"BOOK_MARK_INFO","NOTES_INFO","VERSE_INFO"}, true, new Callable<List<VerseInfoAndReferences>>() {
      @Override
      public List<VerseInfoAndReferences> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
            final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_NUMBER");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
            final int _cursorIndexOfVerseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_NUMBER");
            // Both maps are keyed by the same VERSE_NUMBER value, so verse 3 of the chapter gets
            // key 3 in each. Rows with equal VERSE_NUMBER share the same pair of lists.
            final LongSparseArray<ArrayList<BookmarkInfo>> _collectionBookmarks = new LongSparseArray<ArrayList<BookmarkInfo>>();
            final LongSparseArray<ArrayList<NotesInfo>> _collectionNotes = new LongSparseArray<ArrayList<NotesInfo>>();
            while(_cursor.moveToNext()) {
              // The two blocks read the same column, one per map. A NULL VERSE_NUMBER adds a key
              // to neither map.
              if (!_cursor.isNull(_cursorIndexOfVerseNumber)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfVerseNumber);
                ArrayList<BookmarkInfo> _tmpBookmarksCollection = _collectionBookmarks.get(_tmpKey);
                if (_tmpBookmarksCollection == null) {
                  _tmpBookmarksCollection = new ArrayList<BookmarkInfo>();
                  _collectionBookmarks.put(_tmpKey, _tmpBookmarksCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfVerseNumber)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfVerseNumber);
                ArrayList<NotesInfo> _tmpNotesCollection = _collectionNotes.get(_tmpKey_1);
                if (_tmpNotesCollection == null) {
                  _tmpNotesCollection = new ArrayList<NotesInfo>();
                  _collectionNotes.put(_tmpKey_1, _tmpNotesCollection);
                }
              }
            }
            // Rewinds once, after both maps are complete, so the build loop below sees every row
            // again.
            _cursor.moveToPosition(-1);
            // Bookmarks are loaded in full before notes. Each helper runs its own IN query, or its
            // own batches, and fills its lists in place before the cursor is read again.
            __fetchRelationshipBOOKMARKINFOAscomGarlevexRoomModelBookmarkInfo(_collectionBookmarks);
            __fetchRelationshipNOTESINFOAscomGarlevexRoomModelNotesInfo(_collectionNotes);
            final List<VerseInfoAndReferences> _result = new ArrayList<VerseInfoAndReferences>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final VerseInfoAndReferences _item;
              final VerseInfo _tmpVerseInfo;
              // The same all-NULL rule as in the book queries decides whether setVerseInfo
              // receives null.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfVerse) && _cursor.isNull(_cursorIndexOfChapterNumber) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfVerseNumber)) {
                _tmpVerseInfo = null;
              } else {
                _tmpVerseInfo = new VerseInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _tmpVerseInfo.setId(_tmpId);
                final String _tmpVerse;
                _tmpVerse = _cursor.getString(_cursorIndexOfVerse);
                _tmpVerseInfo.setVerse(_tmpVerse);
                final int _tmpChapterNumber;
                _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
                _tmpVerseInfo.setChapterNumber(_tmpChapterNumber);
                final int _tmpBookId;
                _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                _tmpVerseInfo.setBookId(_tmpBookId);
                final int _tmpVerseNumber;
                _tmpVerseNumber = _cursor.getInt(_cursorIndexOfVerseNumber);
                _tmpVerseInfo.setVerseNumber(_tmpVerseNumber);
              }
              final ArrayList<BookmarkInfo> _tmpBookmarksCollection_1;
              if (!_cursor.isNull(_cursorIndexOfVerseNumber)) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfVerseNumber);
                _tmpBookmarksCollection_1 = _collectionBookmarks.get(_tmpKey_2);
              } else {
                _tmpBookmarksCollection_1 = null;
              }
              // A missing key gives a new empty list, so neither setBookmarks nor setNotes is ever
              // passed null.
              final ArrayList<BookmarkInfo> _tmpBookmarksCollection_2 = _tmpBookmarksCollection_1 != null ? _tmpBookmarksCollection_1 : new ArrayList<BookmarkInfo>();
              final ArrayList<NotesInfo> _tmpNotesCollection_1;
              if (!_cursor.isNull(_cursorIndexOfVerseNumber)) {
                final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfVerseNumber);
                _tmpNotesCollection_1 = _collectionNotes.get(_tmpKey_3);
              } else {
                _tmpNotesCollection_1 = null;
              }
              final ArrayList<NotesInfo> _tmpNotesCollection_2 = _tmpNotesCollection_1 != null ? _tmpNotesCollection_1 : new ArrayList<NotesInfo>();
              _item = new VerseInfoAndReferences();
              _item.setVerseInfo(_tmpVerseInfo);
              _item.setBookmarks(_tmpBookmarksCollection_2);
              _item.setNotes(_tmpNotesCollection_2);
              _result.add(_item);
            }
            // The success mark comes only after both relation lists are attached to every item.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public VerseInfo getVerse(int bookId, int chapter, int verseId) {
    final String _sql = "SELECT * FROM VERSE_INFO WHERE BOOK_ID = ? AND CHAPTER_NUMBER = ? AND VERSE_NUMBER = ?";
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
      final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_NUMBER");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
      final int _cursorIndexOfVerseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_NUMBER");
      final VerseInfo _result;
      // moveToFirst returns false on an empty cursor, and that false picks the null result.
      if(_cursor.moveToFirst()) {
        _result = new VerseInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpVerse;
        _tmpVerse = _cursor.getString(_cursorIndexOfVerse);
        _result.setVerse(_tmpVerse);
        final int _tmpChapterNumber;
        _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
        _result.setChapterNumber(_tmpChapterNumber);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        _result.setBookId(_tmpBookId);
        final int _tmpVerseNumber;
        _tmpVerseNumber = _cursor.getInt(_cursorIndexOfVerseNumber);
        _result.setVerseNumber(_tmpVerseNumber);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VerseInfo> loadAllByIds(int[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM VERSE_INFO WHERE _id IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The 0 counts the fixed arguments that come before the list, and there are none, so the
    // argument count equals the array length.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Values bind in array order, but rows return in table order. A duplicated id binds twice, yet
    // the matching row still appears only once.
    for (int _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
      final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_NUMBER");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
      final int _cursorIndexOfVerseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_NUMBER");
      // The list length is the number of distinct existing ids, which may be smaller than
      // ids.length.
      final List<VerseInfo> _result = new ArrayList<VerseInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VerseInfo _item_1;
        _item_1 = new VerseInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpVerse;
        _tmpVerse = _cursor.getString(_cursorIndexOfVerse);
        _item_1.setVerse(_tmpVerse);
        final int _tmpChapterNumber;
        _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
        _item_1.setChapterNumber(_tmpChapterNumber);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        _item_1.setBookId(_tmpBookId);
        final int _tmpVerseNumber;
        _tmpVerseNumber = _cursor.getInt(_cursorIndexOfVerseNumber);
        _item_1.setVerseNumber(_tmpVerseNumber);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM VERSE_INFO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  @Override
  public LiveData<Integer> getCount(int bookId, int chapter) {
    final String _sql = "SELECT COUNT(*) FROM VERSE_INFO WHERE BOOK_ID = ? AND CHAPTER_NUMBER = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapter);
    // The false argument means the callable runs outside a transaction. Room runs it on a
    // background executor while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"VERSE_INFO"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The boxed result is null if the cursor is empty or the count column is NULL. COUNT(*)
          // produces neither case, so observers normally receive a number, 0 for an empty chapter.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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
  public VerseInfo getRandom() {
    final String _sql = "SELECT * FROM VERSE_INFO ORDER BY RANDOM() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
      final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_NUMBER");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
      final int _cursorIndexOfVerseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_NUMBER");
      final VerseInfo _result;
      // At most one row exists here, so moveToFirst alone decides between a VerseInfo and null.
      if(_cursor.moveToFirst()) {
        _result = new VerseInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpVerse;
        _tmpVerse = _cursor.getString(_cursorIndexOfVerse);
        _result.setVerse(_tmpVerse);
        final int _tmpChapterNumber;
        _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
        _result.setChapterNumber(_tmpChapterNumber);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        _result.setBookId(_tmpBookId);
        final int _tmpVerseNumber;
        _tmpVerseNumber = _cursor.getInt(_cursorIndexOfVerseNumber);
        _result.setVerseNumber(_tmpVerseNumber);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public VerseInfoAndBookReference getByVerse(String verse) {
    final String _sql = "SELECT * FROM VERSE_INFO WHERE VERSE = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL. VERSE = NULL is never true, so that call returns null.
    if (verse == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, verse);
    }
    __db.assertNotSuspendingTransaction();
    // The suspending-transaction check runs before the transaction begins. The transaction then
    // spans both the query and the book fetch.
    __db.beginTransaction();
    try {
      final VerseInfoAndBookReference _result;
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
        final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
        final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_NUMBER");
        final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
        final int _cursorIndexOfVerseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_NUMBER");
        // LIMIT 1 leaves at most one row, so this map holds at most one key, and the fetch binds
        // at most one argument.
        final LongSparseArray<ArrayList<BookInfo>> _collectionBooks = new LongSparseArray<ArrayList<BookInfo>>();
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfBookId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfBookId);
            ArrayList<BookInfo> _tmpBooksCollection = _collectionBooks.get(_tmpKey);
            if (_tmpBooksCollection == null) {
              _tmpBooksCollection = new ArrayList<BookInfo>();
              _collectionBooks.put(_tmpKey, _tmpBooksCollection);
            }
          }
        }
        // Needed even for one row, because the key loop left the cursor past its end.
        _cursor.moveToPosition(-1);
        __fetchRelationshipBOOKINFOAscomGarlevexRoomModelBookInfo(_collectionBooks);
        // After the fetch, moveToFirst picks the single row. If no verse matched, the result is
        // null, and the transaction is still marked successful.
        if(_cursor.moveToFirst()) {
          final VerseInfo _tmpVerse;
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfVerse) && _cursor.isNull(_cursorIndexOfChapterNumber) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfVerseNumber)) {
            _tmpVerse = null;
          } else {
            _tmpVerse = new VerseInfo();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _tmpVerse.setId(_tmpId);
            final String _tmpVerse_1;
            _tmpVerse_1 = _cursor.getString(_cursorIndexOfVerse);
            _tmpVerse.setVerse(_tmpVerse_1);
            final int _tmpChapterNumber;
            _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
            _tmpVerse.setChapterNumber(_tmpChapterNumber);
            final int _tmpBookId;
            _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            _tmpVerse.setBookId(_tmpBookId);
            final int _tmpVerseNumber;
            _tmpVerseNumber = _cursor.getInt(_cursorIndexOfVerseNumber);
            _tmpVerse.setVerseNumber(_tmpVerseNumber);
          }
          final ArrayList<BookInfo> _tmpBooksCollection_1;
          if (!_cursor.isNull(_cursorIndexOfBookId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfBookId);
            _tmpBooksCollection_1 = _collectionBooks.get(_tmpKey_1);
          } else {
            _tmpBooksCollection_1 = null;
          }
          final ArrayList<BookInfo> _tmpBooks = _tmpBooksCollection_1 != null ? _tmpBooksCollection_1 : new ArrayList<BookInfo>();
          _result = new VerseInfoAndBookReference();
          _result.setVerse(_tmpVerse);
          _result.setBooks(_tmpBooks);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released here because this statement serves a single synchronous call. The LiveData
        // methods instead keep theirs until finalize.
        _statement.release();
      }
    } finally {
      // Closes the transaction after the cursor is closed and the statement released, on every
      // path out of the try.
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<VerseInfo>> getByBookAndChapter(int bookId, int chapter) {
    final String _sql = "SELECT * FROM VERSE_INFO WHERE BOOK_ID = ? AND CHAPTER_NUMBER = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapter);
    return __db.getInvalidationTracker().createLiveData(new String[]{"VERSE_INFO"}, false, new Callable<List<VerseInfo>>() {
      @Override
      public List<VerseInfo> call() throws Exception {
        // No suspending-transaction check here. That check guards the blocking methods, and this
        // callable runs on Room's executor rather than the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
          final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_NUMBER");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
          final int _cursorIndexOfVerseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_NUMBER");
          final List<VerseInfo> _result = new ArrayList<VerseInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VerseInfo _item;
            _item = new VerseInfo();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpVerse;
            _tmpVerse = _cursor.getString(_cursorIndexOfVerse);
            _item.setVerse(_tmpVerse);
            final int _tmpChapterNumber;
            _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
            _item.setChapterNumber(_tmpChapterNumber);
            final int _tmpBookId;
            _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            _item.setBookId(_tmpBookId);
            final int _tmpVerseNumber;
            _tmpVerseNumber = _cursor.getInt(_cursorIndexOfVerseNumber);
            _item.setVerseNumber(_tmpVerseNumber);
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
  public LiveData<List<VerseInfoAndBookReference>> getVersesByBookName(final String bookName,
      final int chapter) {
    // The join only filters rows. SELECT VERSE_INFO.* keeps just the verse columns, so each item's
    // books come from the separate fetch and not from the join. Any % or _ in bookName also acts
    // as a wildcard, since the argument is not escaped.
    final String _sql = "SELECT VERSE_INFO.* FROM VERSE_INFO INNER JOIN BOOK_INFO ON  BOOK_INFO._id = VERSE_INFO.BOOK_ID AND BOOK_INFO.BOOK_NAME LIKE '%' || ?  || '%' WHERE VERSE_INFO.CHAPTER_NUMBER = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (bookName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookName);
    }
    // The chapter binds after the name, matching the order of the two placeholders in the SQL.
    _argIndex = 2;
    _statement.bindLong(_argIndex, chapter);
    return __db.getInvalidationTracker().createLiveData(new String[]{"BOOK_INFO","VERSE_INFO"}, true, new Callable<List<VerseInfoAndBookReference>>() {
      @Override
      public List<VerseInfoAndBookReference> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
            final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_NUMBER");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
            final int _cursorIndexOfVerseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_NUMBER");
            final LongSparseArray<ArrayList<BookInfo>> _collectionBooks = new LongSparseArray<ArrayList<BookInfo>>();
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfBookId);
                ArrayList<BookInfo> _tmpBooksCollection = _collectionBooks.get(_tmpKey);
                if (_tmpBooksCollection == null) {
                  _tmpBooksCollection = new ArrayList<BookInfo>();
                  _collectionBooks.put(_tmpKey, _tmpBooksCollection);
                }
              }
            }
            // Each verse of a matched book keeps its own BOOK_ID key, so when two books match, the
            // fetch receives two keys.
            _cursor.moveToPosition(-1);
            __fetchRelationshipBOOKINFOAscomGarlevexRoomModelBookInfo(_collectionBooks);
            final List<VerseInfoAndBookReference> _result = new ArrayList<VerseInfoAndBookReference>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final VerseInfoAndBookReference _item;
              final VerseInfo _tmpVerse;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfVerse) && _cursor.isNull(_cursorIndexOfChapterNumber) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfVerseNumber)) {
                _tmpVerse = null;
              } else {
                _tmpVerse = new VerseInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _tmpVerse.setId(_tmpId);
                final String _tmpVerse_1;
                _tmpVerse_1 = _cursor.getString(_cursorIndexOfVerse);
                _tmpVerse.setVerse(_tmpVerse_1);
                final int _tmpChapterNumber;
                _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
                _tmpVerse.setChapterNumber(_tmpChapterNumber);
                final int _tmpBookId;
                _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                _tmpVerse.setBookId(_tmpBookId);
                final int _tmpVerseNumber;
                _tmpVerseNumber = _cursor.getInt(_cursorIndexOfVerseNumber);
                _tmpVerse.setVerseNumber(_tmpVerseNumber);
              }
              final ArrayList<BookInfo> _tmpBooksCollection_1;
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfBookId);
                _tmpBooksCollection_1 = _collectionBooks.get(_tmpKey_1);
              } else {
                _tmpBooksCollection_1 = null;
              }
              final ArrayList<BookInfo> _tmpBooks = _tmpBooksCollection_1 != null ? _tmpBooksCollection_1 : new ArrayList<BookInfo>();
              _item = new VerseInfoAndBookReference();
              _item.setVerse(_tmpVerse);
              _item.setBooks(_tmpBooks);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<VerseInfoAndBookReference>> getVersesByBookNameAndKeyword(final String bookName,
      final String keyword) {
    final String _sql = "SELECT VERSE_INFO.* FROM VERSE_INFO INNER JOIN BOOK_INFO ON BOOK_INFO._id = VERSE_INFO.BOOK_ID AND BOOK_INFO.BOOK_NAME LIKE '%' || ?  || '%' WHERE VERSE_INFO.VERSE LIKE '%' || ?  || '%' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Arguments bind in SQL order: the book-name pattern at index 1, then the verse-text pattern
    // at index 2.
    if (bookName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookName);
    }
    _argIndex = 2;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"BOOK_INFO","VERSE_INFO"}, true, new Callable<List<VerseInfoAndBookReference>>() {
      @Override
      public List<VerseInfoAndBookReference> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
            final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_NUMBER");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
            final int _cursorIndexOfVerseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_NUMBER");
            // Matched verses can come from several books. Each distinct BOOK_ID becomes one key,
            // so one fetch covers them all.
            final LongSparseArray<ArrayList<BookInfo>> _collectionBooks = new LongSparseArray<ArrayList<BookInfo>>();
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfBookId);
                ArrayList<BookInfo> _tmpBooksCollection = _collectionBooks.get(_tmpKey);
                if (_tmpBooksCollection == null) {
                  _tmpBooksCollection = new ArrayList<BookInfo>();
                  _collectionBooks.put(_tmpKey, _tmpBooksCollection);
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipBOOKINFOAscomGarlevexRoomModelBookInfo(_collectionBooks);
            final List<VerseInfoAndBookReference> _result = new ArrayList<VerseInfoAndBookReference>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final VerseInfoAndBookReference _item;
              final VerseInfo _tmpVerse;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfVerse) && _cursor.isNull(_cursorIndexOfChapterNumber) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfVerseNumber)) {
                _tmpVerse = null;
              } else {
                _tmpVerse = new VerseInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _tmpVerse.setId(_tmpId);
                final String _tmpVerse_1;
                _tmpVerse_1 = _cursor.getString(_cursorIndexOfVerse);
                _tmpVerse.setVerse(_tmpVerse_1);
                final int _tmpChapterNumber;
                _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
                _tmpVerse.setChapterNumber(_tmpChapterNumber);
                final int _tmpBookId;
                _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                _tmpVerse.setBookId(_tmpBookId);
                final int _tmpVerseNumber;
                _tmpVerseNumber = _cursor.getInt(_cursorIndexOfVerseNumber);
                _tmpVerse.setVerseNumber(_tmpVerseNumber);
              }
              final ArrayList<BookInfo> _tmpBooksCollection_1;
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfBookId);
                _tmpBooksCollection_1 = _collectionBooks.get(_tmpKey_1);
              } else {
                _tmpBooksCollection_1 = null;
              }
              final ArrayList<BookInfo> _tmpBooks = _tmpBooksCollection_1 != null ? _tmpBooksCollection_1 : new ArrayList<BookInfo>();
              _item = new VerseInfoAndBookReference();
              _item.setVerse(_tmpVerse);
              _item.setBooks(_tmpBooks);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<VerseInfoAndBookReference>> getVersesByKeyword(final String keyword) {
    final String _sql = "SELECT VERSE_INFO.* FROM VERSE_INFO  WHERE VERSE_INFO.VERSE LIKE '%' || ?  || '%' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // BOOK_INFO is observed even though the SQL reads only VERSE_INFO, because the book fetch
    // inside call() reads BOOK_INFO.
    return __db.getInvalidationTracker().createLiveData(new String[]{"BOOK_INFO","VERSE_INFO"}, true, new Callable<List<VerseInfoAndBookReference>>() {
      @Override
      public List<VerseInfoAndBookReference> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
            final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_NUMBER");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
            final int _cursorIndexOfVerseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_NUMBER");
            final LongSparseArray<ArrayList<BookInfo>> _collectionBooks = new LongSparseArray<ArrayList<BookInfo>>();
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfBookId);
                ArrayList<BookInfo> _tmpBooksCollection = _collectionBooks.get(_tmpKey);
                if (_tmpBooksCollection == null) {
                  _tmpBooksCollection = new ArrayList<BookInfo>();
                  _collectionBooks.put(_tmpKey, _tmpBooksCollection);
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipBOOKINFOAscomGarlevexRoomModelBookInfo(_collectionBooks);
            // Each item gets the books of its own BOOK_ID, so one result list can mix verses whose
            // book lists differ.
            final List<VerseInfoAndBookReference> _result = new ArrayList<VerseInfoAndBookReference>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final VerseInfoAndBookReference _item;
              final VerseInfo _tmpVerse;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfVerse) && _cursor.isNull(_cursorIndexOfChapterNumber) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfVerseNumber)) {
                _tmpVerse = null;
              } else {
                _tmpVerse = new VerseInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _tmpVerse.setId(_tmpId);
                final String _tmpVerse_1;
                _tmpVerse_1 = _cursor.getString(_cursorIndexOfVerse);
                _tmpVerse.setVerse(_tmpVerse_1);
                final int _tmpChapterNumber;
                _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
                _tmpVerse.setChapterNumber(_tmpChapterNumber);
                final int _tmpBookId;
                _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                _tmpVerse.setBookId(_tmpBookId);
                final int _tmpVerseNumber;
                _tmpVerseNumber = _cursor.getInt(_cursorIndexOfVerseNumber);
                _tmpVerse.setVerseNumber(_tmpVerseNumber);
              }
              final ArrayList<BookInfo> _tmpBooksCollection_1;
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfBookId);
                _tmpBooksCollection_1 = _collectionBooks.get(_tmpKey_1);
              } else {
                _tmpBooksCollection_1 = null;
              }
              final ArrayList<BookInfo> _tmpBooks = _tmpBooksCollection_1 != null ? _tmpBooksCollection_1 : new ArrayList<BookInfo>();
              _item = new VerseInfoAndBookReference();
              _item.setVerse(_tmpVerse);
              _item.setBooks(_tmpBooks);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<VerseInfoAndBookReference>> getVersesAndReferences() {
    final String _sql = "SELECT * FROM VERSE_INFO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"BOOK_INFO","VERSE_INFO"}, true, new Callable<List<VerseInfoAndBookReference>>() {
      @Override
      public List<VerseInfoAndBookReference> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
            final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_NUMBER");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
            final int _cursorIndexOfVerseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_NUMBER");
            // The number of distinct BOOK_ID values, not the number of verses, sets how many
            // arguments the fetch binds and whether it splits into batches.
            final LongSparseArray<ArrayList<BookInfo>> _collectionBooks = new LongSparseArray<ArrayList<BookInfo>>();
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfBookId);
                ArrayList<BookInfo> _tmpBooksCollection = _collectionBooks.get(_tmpKey);
                if (_tmpBooksCollection == null) {
                  _tmpBooksCollection = new ArrayList<BookInfo>();
                  _collectionBooks.put(_tmpKey, _tmpBooksCollection);
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipBOOKINFOAscomGarlevexRoomModelBookInfo(_collectionBooks);
            // Each call builds a new list of new items. Nothing is reused from an earlier run of
            // the callable.
            final List<VerseInfoAndBookReference> _result = new ArrayList<VerseInfoAndBookReference>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final VerseInfoAndBookReference _item;
              final VerseInfo _tmpVerse;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfVerse) && _cursor.isNull(_cursorIndexOfChapterNumber) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfVerseNumber)) {
                _tmpVerse = null;
              } else {
                _tmpVerse = new VerseInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _tmpVerse.setId(_tmpId);
                final String _tmpVerse_1;
                _tmpVerse_1 = _cursor.getString(_cursorIndexOfVerse);
                _tmpVerse.setVerse(_tmpVerse_1);
                final int _tmpChapterNumber;
                _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
                _tmpVerse.setChapterNumber(_tmpChapterNumber);
                final int _tmpBookId;
                _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
                _tmpVerse.setBookId(_tmpBookId);
                final int _tmpVerseNumber;
                _tmpVerseNumber = _cursor.getInt(_cursorIndexOfVerseNumber);
                _tmpVerse.setVerseNumber(_tmpVerseNumber);
              }
              final ArrayList<BookInfo> _tmpBooksCollection_1;
              if (!_cursor.isNull(_cursorIndexOfBookId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfBookId);
                _tmpBooksCollection_1 = _collectionBooks.get(_tmpKey_1);
              } else {
                _tmpBooksCollection_1 = null;
              }
              final ArrayList<BookInfo> _tmpBooks = _tmpBooksCollection_1 != null ? _tmpBooksCollection_1 : new ArrayList<BookInfo>();
              _item = new VerseInfoAndBookReference();
              _item.setVerse(_tmpVerse);
              _item.setBooks(_tmpBooks);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Fills the caller's lists in place with the BOOK_INFO rows whose _id is a key of _map, and
   * returns nothing. An empty map returns before any statement is acquired.
   */
  private void __fetchRelationshipBOOKINFOAscomGarlevexRoomModelBookInfo(
      final LongSparseArray<ArrayList<BookInfo>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split into batches that fit the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The inner map holds the same list objects as _map, so filling them in the recursive call
      // fills the caller's lists. Only the keys are split. With a limit of 999, 2,500 keys go out
      // in calls of 999, 999 and 502.
      LongSparseArray<ArrayList<BookInfo>> _tmpInnerMap = new LongSparseArray<ArrayList<BookInfo>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is sent at once and a new map is started. The keys are taken in _map's
        // index order, so each batch covers a run of ascending keys.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipBOOKINFOAscomGarlevexRoomModelBookInfo(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<BookInfo>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // When the key count is an exact multiple of the limit, _tmpIndex ends at 0 and no empty
      // batch is sent. The return that follows skips the single-query path below.
      if (_tmpIndex > 0) {
        __fetchRelationshipBOOKINFOAscomGarlevexRoomModelBookInfo(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Lists the columns by name and filters on _id. `ID` is a separate column from `_id`: the
    // first goes to setID, the second to setId.
    _stringBuilder.append("SELECT `_id`,`BOOK_NAME`,`CHAPTER_COUNT`,`VERSE_COUNT`,`ID` FROM `BOOK_INFO` WHERE `_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // This statement is never released in this method, and only the cursor is closed in the
    // finally block.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // LongSparseArray keeps its keys sorted, so the arguments bind in ascending key order whatever
    // order the verse cursor had.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. If the key column is missing, the method
      // returns with the lists still empty, and the finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_NAME");
      final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPTER_COUNT");
      final int _cursorIndexOfVerseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE_COUNT");
      final int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Each fetched row is added to the list for its key. A book with _id 7 lands in the one
          // list shared by every verse whose BOOK_ID is 7, and rows whose key has no list are
          // skipped.
          final ArrayList<BookInfo> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final BookInfo _item_1;
            final int _tmpId;
            final String _tmpBookName;
            final int _tmpChapterCount;
            final int _tmpVerseCount;
            // A new BookInfo is created per row and per key match, so a book appears once in its
            // list for each BOOK_INFO row with that _id.
            _item_1 = new BookInfo();
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
            _item_1.setBookName(_tmpBookName);
            _tmpChapterCount = _cursor.getInt(_cursorIndexOfChapterCount);
            _item_1.setChapterCount(_tmpChapterCount);
            _tmpVerseCount = _cursor.getInt(_cursorIndexOfVerseCount);
            _item_1.setVerseCount(_tmpVerseCount);
            _item_1.setID(_cursor.getInt(_cursorIndexOfID));
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Uses the same batching and in-place filling, but for BOOK_MARK_INFO rows matched on their
   * VERSEID column. Several bookmarks with the same VERSEID all go into one list, one entry per
   * row.
   */
  private void __fetchRelationshipBOOKMARKINFOAscomGarlevexRoomModelBookmarkInfo(
      final LongSparseArray<ArrayList<BookmarkInfo>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split into batches that fit the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // As in the book helper, the batches share list objects with _map, so bookmarks added during
      // a recursive call reach the caller.
      LongSparseArray<ArrayList<BookmarkInfo>> _tmpInnerMap = new LongSparseArray<ArrayList<BookmarkInfo>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipBOOKMARKINFOAscomGarlevexRoomModelBookmarkInfo(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<BookmarkInfo>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipBOOKMARKINFOAscomGarlevexRoomModelBookmarkInfo(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects exactly the ten columns that the loop below reads by name, filtered on VERSEID
    // rather than _id.
    _stringBuilder.append("SELECT `_id`,`LABLE`,`NAME`,`VERSE`,`BACK_COLOR`,`DATE`,`CHAPNUMBER`,`BOOKID`,`IS_BACK_COLOR`,`VERSEID` FROM `BOOK_MARK_INFO` WHERE `VERSEID` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds one key per placeholder. Here the keys are the VERSE_NUMBER values gathered by the
    // caller.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is VERSEID. When it is missing, the method returns early with empty lists,
      // as in the book helper.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "VERSEID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "LABLE");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "NAME");
      final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
      final int _cursorIndexOfBackColor = CursorUtil.getColumnIndexOrThrow(_cursor, "BACK_COLOR");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE");
      final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPNUMBER");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOKID");
      final int _cursorIndexOfIsBackColor = CursorUtil.getColumnIndexOrThrow(_cursor, "IS_BACK_COLOR");
      final int _cursorIndexOfVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSEID");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // The key read from VERSEID selects the list. A row whose VERSEID is not in _map adds
          // nothing.
          final ArrayList<BookmarkInfo> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final BookmarkInfo _item_1;
            final int _tmpId;
            final String _tmpLabel;
            final String _tmpName;
            final String _tmpVerse;
            final int _tmpChapterNumber;
            final int _tmpBookId;
            final int _tmpVerseId;
            _item_1 = new BookmarkInfo();
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            _item_1.setLabel(_tmpLabel);
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmpName);
            _tmpVerse = _cursor.getString(_cursorIndexOfVerse);
            _item_1.setVerse(_tmpVerse);
            _item_1.setBackColor(_cursor.getInt(_cursorIndexOfBackColor));
            // DATE is read with getLong, so values beyond the int range are kept.
            _item_1.setDate(_cursor.getLong(_cursorIndexOfDate));
            _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
            _item_1.setChapterNumber(_tmpChapterNumber);
            _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            _item_1.setBookId(_tmpBookId);
            _item_1.setBackColor(_cursor.getInt(_cursorIndexOfIsBackColor) != 0);
            _tmpVerseId = _cursor.getInt(_cursorIndexOfVerseId);
            _item_1.setVerseId(_tmpVerseId);
            // Rows are added in cursor order, so each list holds its bookmarks in the order SQLite
            // returned them.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the cursor on the normal path, after an exception, and after the early return
      // above.
      _cursor.close();
    }
  }

  /**
   * Loads NOTES_INFO rows the same way, matched on VERSEID, and fills the caller's lists in place.
   * An empty map returns at once without a query.
   */
  private void __fetchRelationshipNOTESINFOAscomGarlevexRoomModelNotesInfo(
      final LongSparseArray<ArrayList<NotesInfo>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // split into batches that fit the bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<NotesInfo>> _tmpInnerMap = new LongSparseArray<ArrayList<NotesInfo>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Full batches are sent as soon as they reach the limit, and any leftover is sent after
        // the loop. For example, 1,000 keys with a limit of 999 give calls of 999 and 1.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipNOTESINFOAscomGarlevexRoomModelNotesInfo(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<NotesInfo>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipNOTESINFOAscomGarlevexRoomModelNotesInfo(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Reads eight columns, with no color fields. Rows are filtered on VERSEID, the same key the
    // bookmark fetch uses.
    _stringBuilder.append("SELECT `_id`,`LABEL`,`TITLE`,`VERSE`,`DATE`,`CHAPNUMBER`,`BOOKID`,`VERSEID` FROM `NOTES_INFO` WHERE `VERSEID` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing VERSEID column ends the fetch early. The finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "VERSEID");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "LABEL");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
      final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSE");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "DATE");
      final int _cursorIndexOfChapterNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CHAPNUMBER");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOKID");
      final int _cursorIndexOfVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSEID");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Note rows attach by VERSEID to the list the caller created, so every verse with that
          // VERSE_NUMBER sees the note.
          final ArrayList<NotesInfo> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final NotesInfo _item_1;
            final int _tmpId;
            final String _tmpLabel;
            final String _tmpTitle;
            final String _tmpVerse;
            final int _tmpChapterNumber;
            final int _tmpBookId;
            final int _tmpVerseId;
            _item_1 = new NotesInfo();
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            _item_1.setLabel(_tmpLabel);
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item_1.setTitle(_tmpTitle);
            _tmpVerse = _cursor.getString(_cursorIndexOfVerse);
            _item_1.setVerse(_tmpVerse);
            // DATE is passed to setDate as a long read straight from the cursor, with no
            // conversion.
            _item_1.setDate(_cursor.getLong(_cursorIndexOfDate));
            _tmpChapterNumber = _cursor.getInt(_cursorIndexOfChapterNumber);
            _item_1.setChapterNumber(_tmpChapterNumber);
            _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
            _item_1.setBookId(_tmpBookId);
            _tmpVerseId = _cursor.getInt(_cursorIndexOfVerseId);
            _item_1.setVerseId(_tmpVerseId);
            // Adds the new note to the shared list. The caller reads that list after this method
            // returns.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
