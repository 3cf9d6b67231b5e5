package com.garlevex.room.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.garlevex.labibbia.R;
import com.garlevex.room.AppDatabase;
import com.garlevex.room.model.TodayVerseInfo;
import com.garlevex.room.model.VerseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Verse-of-the-day table on AppDatabase. The list of verses it is seeded with is the string array
 * today_verses, each entry a "book:chapter:verse" reference into VERSE_INFO.
 */
public class TodayVerseInfoRepository {
    private AppDatabase mDb;
    private Context mContext;

    public TodayVerseInfoRepository(Context c) {
        this.mDb = AppDatabase.getInstance(c);
        this.mContext = c;
    }

    public LiveData<Integer> getCount() {
        return mDb.todayVerseInfoDao().getCount();
    }

    /**
     * One stored today verse, or null while the table is empty. Blocking.
     */
    public TodayVerseInfo getTodayVerse() {
        return mDb.todayVerseInfoDao().getRandom();
    }

    public TodayVerseInfo getVerseInfoByVerse(String verse) {
        return mDb.todayVerseInfoDao().getByVerse(verse);
    }

    /**
     * Fills the table on a new thread from the references in today_verses; a reference with no
     * verse row is skipped.
     */
    public void saveTodayVerse() {
        // The resources are read on the caller's thread before the worker starts; the array is
        // final so the anonymous Runnable can capture it.
        final String[] references = mContext.getResources().getStringArray(R.array.today_verses);
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<TodayVerseInfo> todayVerses = new ArrayList<>();
                for (String reference : references) {
                    // "43:3:16" gives {"43", "3", "16"}, read as book, chapter, verse. Fewer than
                    // three parts, or a non-numeric part, throws and ends the thread before
                    // anything is inserted.
                    String[] parts = reference.split(":");
                    VerseInfo verse = mDb.verseInfoDao().getVerse(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
                    if (verse != null) {
                        TodayVerseInfo info = new TodayVerseInfo();
                        info.setBookId(verse.getBookId());
                        info.setChapterNumber(verse.getChapterNumber());
                        info.setVerse(verse.getVerse());
                        info.setVerseNumber(verse.getVerseNumber());
                        todayVerses.add(info);
                    }
                }
                // One insert after the loop, so rows are written only if every reference parsed;
                // the list is empty when no reference matched a verse.
                mDb.todayVerseInfoDao().insertTodayVerseInfo(todayVerses);
            }
        }).start();
    }
}
