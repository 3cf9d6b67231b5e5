/*
 * Declares the Room queries for BIBLE_TODAY_VERSE_SAVE: LiveData of all rows and the row count,
 * lookups by book id list, by book/chapter/verse, by verse substring, or at random, and a bulk
 * insert returning new row ids.
 */
package com.garlevex.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.garlevex.room.model.TodayVerseInfo;

import java.util.List;

@Dao
public interface TodayVerseInfoDao {

    @Query("SELECT * FROM BIBLE_TODAY_VERSE_SAVE")
    LiveData<List<TodayVerseInfo>> getAll();

    @Query("SELECT COUNT(*) FROM BIBLE_TODAY_VERSE_SAVE ORDER BY _id DESC")
    LiveData<Integer> getCount();

    @Query("SELECT *FROM BIBLE_TODAY_VERSE_SAVE WHERE BIBLEBOOK_ID IN (:ids)")
    List<TodayVerseInfo> loadAllByIds(int[] ids);

    @Query("SELECT * FROM BIBLE_TODAY_VERSE_SAVE WHERE BIBLEBOOK_ID = :bookId and CHAPNUMBER= :chapter and VERSEID = :verseId ORDER BY _id ASC")
    TodayVerseInfo getByVerse(int bookId, int chapter, int verseId);

    /**
     * The text is wrapped in % wildcards, so any row containing it matches. Of several matches,
     * the lowest _id is returned.
     */
    @Query("SELECT * FROM BIBLE_TODAY_VERSE_SAVE WHERE VERSE LIKE '%' || :verse || '%' ORDER BY _id ASC")
    TodayVerseInfo getByVerse(String verse);

    @Query("SELECT * FROM BIBLE_TODAY_VERSE_SAVE ORDER BY RANDOM() LIMIT 1")
    TodayVerseInfo getRandom();

    @Insert
    long[] insertTodayVerseInfo(List<TodayVerseInfo> todayVerses);

}
