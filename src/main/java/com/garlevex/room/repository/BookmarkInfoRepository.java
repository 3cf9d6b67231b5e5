/*
 * Reads and writes bookmarks through the AppDatabase DAO, except getAllFromLocal and
 * deleteBookmarkLocal, which use AppLocalDatabase. Every method runs its query on the calling
 * thread and blocks it. The two save methods wrap their DAO call in a transaction, while update
 * and delete do not.
 */
package com.garlevex.room.repository;

import android.content.Context;

import com.garlevex.room.AppDatabase;
import com.garlevex.room.AppLocalDatabase;
import com.garlevex.room.model.BookmarkInfo;

import java.util.List;

public class BookmarkInfoRepository {
    private AppDatabase mDb;
    private AppLocalDatabase mLocalDb;
    private Context mContext;
    private static final String TAG ="ORM_ROOM";
    public BookmarkInfoRepository(Context c) {
        this.mDb = AppDatabase.getInstance(c);
        this.mLocalDb = AppLocalDatabase.getInstance(c);
        this.mContext = c;
    }

    /**
     * Both getBookMarkInfo overloads query the main database; this one covers a whole chapter, and
     * the next one also filters by verseId.
     */
    public List<BookmarkInfo> getBookMarkInfo(int bookId, int chapterNumber) {
        return mDb.bookmarkInfoDao().getBookMarkInfo(bookId, chapterNumber);
    }

    public List<BookmarkInfo> getBookMarkInfo(int bookId, int chapterNumber, int verseId){
        return mDb.bookmarkInfoDao().getBookMarkInfo(bookId, chapterNumber, verseId);
    }

    /**
     * Reads from AppLocalDatabase rather than AppDatabase.
     */
    public List<BookmarkInfo> getAllFromLocal(){
        return mLocalDb.bookmarkInfoDao().getAll();
    }

    public List<BookmarkInfo> getAll() {
        return mDb.bookmarkInfoDao().getAll();
    }

    public int getCount(int bookId, int chapterNumber, int verseId) {
        return mDb.bookmarkInfoDao().getCount(bookId, chapterNumber, verseId);
    }

    public BookmarkInfo getBookmark(int bookId, int chapterNumber, int verseId){
        return mDb.bookmarkInfoDao().getBookmark(bookId, chapterNumber, verseId);
    }

    /**
     * Begin, mark successful, then end commits the batch together. An exception before
     * setTransactionSuccessful rolls the batch back; the transaction is ended either way.
     */
    public void saveBookmarks(List<BookmarkInfo> bookmarks) {
        mDb.beginTransaction();
        try {
            mDb.bookmarkInfoDao().saveBookmarks(bookmarks);
            mDb.setTransactionSuccessful();
        } finally {
            mDb.endTransaction();
        }
    }

    /**
     * Returns the DAO's int result for the delete on the main database; deleteBookmarkLocal below
     * does the same on the local one.
     */
    public int deleteBookmark(final BookmarkInfo bookmark){
       return mDb.bookmarkInfoDao().deleteBookmark(bookmark);
    }
    public int deleteBookmarkLocal(final BookmarkInfo bookmark){
        return mLocalDb.bookmarkInfoDao().deleteBookmark(bookmark);
    }
    /**
     * Uses the same begin, mark successful, end sequence as saveBookmarks, for a single row.
     */
    public void saveBookmark(final BookmarkInfo bookmark) {
        mDb.beginTransaction();
        try {
            mDb.bookmarkInfoDao().saveBookmark(bookmark);
            mDb.setTransactionSuccessful();
        } finally {
            mDb.endTransaction();
        }
    }

    /**
     * Unlike the saves, no explicit transaction wraps the update.
     */
    public void updateBookmark(final BookmarkInfo bookmark) {
        mDb.bookmarkInfoDao().updateBookmark(bookmark);
    }
}
