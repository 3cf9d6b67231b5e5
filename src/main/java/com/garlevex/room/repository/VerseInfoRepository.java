/*
 * Thin pass-through to the verse DAO of AppDatabase. Methods that return LiveData let Room run the
 * query in the background and emit again on data changes. Methods that return a plain VerseInfo,
 * list or VerseInfoAndBookReference block the calling thread. The keyword and book-name searches
 * return VerseInfoAndBookReference, so each verse arrives with its BookInfo row.
 */
package com.garlevex.room.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.garlevex.room.AppDatabase;
import com.garlevex.room.model.VerseInfo;
import com.garlevex.room.model.VerseInfoAndBookReference;
import com.garlevex.room.model.VerseInfoAndReferences;

import java.util.List;

public class VerseInfoRepository {
    private AppDatabase mDb;

    public VerseInfoRepository(Context c) {
        this.mDb = AppDatabase.getInstance(c);
    }

    /**
     * Blocking read of a chapter's verses by book id and chapter number.
     */
    public List<VerseInfo> getAll(int bookId, int chapterNumber) {
        return mDb.verseInfoDao().getAll(bookId, chapterNumber);
    }

    public List<VerseInfo> getVersesByBook(int bookId,int total){
        return mDb.verseInfoDao().getVersesByBook(bookId,total);
    }

    /**
     * At most total verses of the book's chapter.
     */
    public LiveData<List<VerseInfoAndBookReference>> getVersesByBookAndChapter(int bookId,int chapterNumber,int total){
        return mDb.verseInfoDao().getVersesByBookAndChapter(bookId,chapterNumber,total);
    }

    public LiveData<List<VerseInfoAndReferences>> getAllVerses(int bookId, int chapterNumber) {
        return mDb.verseInfoDao().getAllVerses(bookId,chapterNumber);
    }

    public VerseInfo getVerse(int bookId,int chapterNumber, int verseNumber){
        return mDb.verseInfoDao().getVerse(bookId,chapterNumber,verseNumber);
    }

    /**
     * Delegates to the DAO's getRandom and blocks until it returns.
     */
    public VerseInfo getVerseInfo(){
        return mDb.verseInfoDao().getRandom();
    }

    /**
     * Looks up by the verse text itself and returns the verse with its book reference.
     */
    public VerseInfoAndBookReference getVerseInfoByVerse(String verse){
        return mDb.verseInfoDao().getByVerse(verse);
    }

    public LiveData<List<VerseInfo>> getVerses(int bookId, int chapterNumber) {
        return mDb.verseInfoDao().getByBookAndChapter(bookId,chapterNumber);
    }

    /**
     * Observable count; the LiveData emits again whenever Room sees the verse data change.
     */
    public LiveData<Integer> getCount(int bookId,int chapterNumber){
        return mDb.verseInfoDao().getCount(bookId,chapterNumber);
    }

    public LiveData<List<VerseInfoAndBookReference>> getVersesByBookName(String name, int chapterNumber){
        return mDb.verseInfoDao().getVersesByBookName(name, chapterNumber);
    }

    /**
     * Combines a book-name filter with the keyword, while getVersesByKeyword below takes only the
     * keyword.
     */
    public LiveData<List<VerseInfoAndBookReference>> getVersesByBookNameAndKeyword(String bookName, String query){
        return mDb.verseInfoDao().getVersesByBookNameAndKeyword(bookName, query);
    }

    public LiveData<List<VerseInfoAndBookReference>> getVersesByKeyword(String query){
        return mDb.verseInfoDao().getVersesByKeyword(query);
    }

    /**
     * Takes no filter arguments and returns whatever the DAO query selects, wrapped with book
     * references.
     */
    public LiveData<List<VerseInfoAndBookReference>> getVersesAndReferences(){
        return mDb.verseInfoDao().getVersesAndReferences();

    }

}
