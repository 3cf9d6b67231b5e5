/*
 * Room data-access interface for the BOOK_MARK_INFO table. It writes whole bookmark entities and
 * reads them back all at once, by a set of _id values, by book and chapter, or by book, chapter
 * and verse. The verse-level lookup comes in three forms over the same filter: every match with
 * the newest _id first, a single match, and a bare count.
 */
package com.garlevex.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.garlevex.room.model.BookmarkInfo;

import java.util.List;

/**
 * Room generates the implementation of this interface. Query column names must match the
 * BOOK_MARK_INFO table.
 */
@Dao
public interface BookmarkInfoDao {

    @Insert
    void saveBookmark(BookmarkInfo bookmark);

    @Insert
    void saveBookmarks(List<BookmarkInfo> bookmarks);

    /**
     * Returns how many rows were removed, matched by the entity's primary key, so 0 means no row
     * had that key.
     */
    @Delete
    int deleteBookmark(BookmarkInfo bookmark);

    @Update
    void updateBookmark(BookmarkInfo bookmark);

    @Query("SELECT * FROM BOOK_MARK_INFO")
    List<BookmarkInfo> getAll();

    @Query("SELECT * FROM BOOK_MARK_INFO WHERE _id IN (:bookmarkIds)")
    List<BookmarkInfo> loadAllByIds(int[] bookmarkIds);

    @Query("SELECT * FROM BOOK_MARK_INFO WHERE BOOKID = :bookId AND CHAPNUMBER = :chapterNumber")
    List<BookmarkInfo> getBookMarkInfo(int bookId, int chapterNumber);

    @Query("SELECT * FROM BOOK_MARK_INFO WHERE BOOKID = :bookId AND CHAPNUMBER = :chapterNumber AND VERSEID = :verseId ORDER BY _id DESC")
    List<BookmarkInfo> getBookMarkInfo(int bookId, int chapterNumber, int verseId);

    /**
     * LIMIT 1 has no ORDER BY, so when one verse holds several bookmarks, which one comes back is
     * not fixed; null when there is none.
     */
    @Query("SELECT * FROM BOOK_MARK_INFO WHERE BOOKID = :bookId AND CHAPNUMBER = :chapterNumber AND VERSEID = :verseId LIMIT 1")
    BookmarkInfo getBookmark(int bookId, int chapterNumber, int verseId);

    @Query("SELECT COUNT(*) FROM BOOK_MARK_INFO WHERE BOOKID = :bookId AND CHAPNUMBER = :chapterNumber AND VERSEID = :verseId")
    int getCount(int bookId, int chapterNumber, int verseId);
}
