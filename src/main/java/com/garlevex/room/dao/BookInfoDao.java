package com.garlevex.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.garlevex.room.model.BookInfo;
import com.garlevex.room.model.SearchBookAndVerseCount;

import java.util.List;

/**
 * Room generates the implementation of this interface. Query column names must match the
 * BOOK_INFO table.
 */
@Dao
public interface BookInfoDao {

    /**
     * Exact, case-sensitive match. A null name binds NULL, which never equals a row, so the call
     * returns null. Blocking.
     */
    @Query("SELECT * FROM BOOK_INFO WHERE BOOK_NAME = :bookName LIMIT 1")
    BookInfo getByName(String bookName);

    /**
     * Emits null when no book has this id, and emits again whenever BOOK_INFO changes.
     */
    @Query("SELECT * FROM BOOK_INFO WHERE _id = :bookId LIMIT 1")
    LiveData<BookInfo> getById(int bookId);

    /**
     * Blocking twin of getById; must not be called on the main thread.
     */
    @Query("SELECT * FROM BOOK_INFO WHERE _id = :bookId LIMIT 1")
    BookInfo getBookById(int bookId);

    /**
     * Reruns on any BOOK_INFO change; an empty table gives an empty list, not null.
     */
    @Query("SELECT * FROM BOOK_INFO")
    LiveData<List<BookInfo>> getAll();

    /**
     * One row per book with at least one verse containing the keyword, with the number of such
     * verses.
     */
    @Query("SELECT BOOK_INFO.BOOK_NAME AS bookName, COUNT(VERSE_INFO._id) AS totalverses FROM BOOK_INFO"
            + " INNER JOIN VERSE_INFO ON VERSE_INFO.BOOK_ID = BOOK_INFO._id"
            + " WHERE VERSE_INFO.VERSE LIKE '%' || :keyword || '%' GROUP BY BOOK_INFO._id ORDER BY BOOK_INFO._id")
    LiveData<List<SearchBookAndVerseCount>> getBooksByKeyword(String keyword);
}
