/*
 * Declares the verse queries offered to the rest of the app. Methods that return plain lists, a
 * VerseInfo or an int answer at call time. Methods that return LiveData deliver their result
 * through an observer. Several results pair a verse with its book or its references instead of
 * returning bare VerseInfo rows.
 */
package com.garlevex.room.dao;

import androidx.lifecycle.LiveData;

import com.garlevex.room.model.VerseInfo;
import com.garlevex.room.model.VerseInfoAndBookReference;
import com.garlevex.room.model.VerseInfoAndReferences;

import java.util.List;

public interface VerseInfoDao {
    List<VerseInfo> getAll(int bookId, int chapterNumber);

    List<VerseInfo> getVersesByBook(int bookId, int total);
    VerseInfo getVerse(int bookId, int chapterNumber, int verseNumber);

    LiveData<List<VerseInfoAndReferences>> getAllVerses(int book, int chapter);

    LiveData<List<VerseInfoAndBookReference>> getVersesByBookAndChapter(int bookId, int chapterNumber, int total);

    LiveData<List<VerseInfoAndBookReference>> getVersesByBookName(String book, int chapter);

    LiveData<List<VerseInfo>> getByBookAndChapter(int bookId, int chapterNumber);

    List<VerseInfo> loadAllByIds(int[] userIds);

    LiveData<List<VerseInfoAndBookReference>> getVersesByKeyword(String str);

    LiveData<List<VerseInfoAndBookReference>> getVersesByBookNameAndKeyword(String book, String str);

    VerseInfoAndBookReference getByVerse(String str);

    VerseInfo getRandom();

    LiveData<Integer> getCount(int book, int chapter);

    /**
     * Overloads the LiveData getCount(int, int) above; this form takes no filter and returns a
     * plain int at call time.
     */
    int getCount();

    LiveData<List<VerseInfoAndBookReference>> getVersesAndReferences();
}
