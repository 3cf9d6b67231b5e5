/*
 * Blocking access to favourite verses: reads, saves and deletes go to AppDatabase, and the two
 * Local methods go to AppLocalDatabase. Each call runs its query on the caller's thread.
 */
package com.garlevex.room.repository;

import android.content.Context;

import com.garlevex.room.AppDatabase;
import com.garlevex.room.AppLocalDatabase;
import com.garlevex.room.model.FavoriteInfo;

import java.util.List;

public class FavoriteInfoRepository {
    private AppDatabase mDb;
    private AppLocalDatabase mLocalDb;
    private static final String TAG = "ORM_ROOM";
    public FavoriteInfoRepository(Context c) {
        this.mDb = AppDatabase.getInstance(c);
        this.mLocalDb = AppLocalDatabase.getInstance(c);
    }
    public List<FavoriteInfo> getAll() {
        return mDb.favoritesInfoDao().getAll();
    }
    /**
     * Reads the local database copy, which is separate from the one getAll reads.
     */
    public List<FavoriteInfo> getAllFromLocal() {
        return mLocalDb.favoritesInfoDao().getAll();
    }
    public FavoriteInfo getFavorite(int bookId, int chapterNumber,int verseNumber){
        return mDb.favoritesInfoDao().getFavorite(bookId,chapterNumber,verseNumber);
    }
    /**
     * Counts favourites matching book, chapter and verse number; the three arguments are passed in
     * the same order as to getFavorite.
     */
    public int getCount(int bookId, int chapterNumber, int verseNumber) {
        return mDb.favoritesInfoDao().getCount(bookId, chapterNumber, verseNumber);
    }
    /**
     * The whole list is saved in one transaction, so the rows are committed together; an exception
     * rolls them back, and the transaction is ended either way.
     */
    public void saveFavorites(final List<FavoriteInfo> favorites) {
        mDb.beginTransaction();
        try {
            mDb.favoritesInfoDao().saveFavorites(favorites);
            mDb.setTransactionSuccessful();
        } finally {
            mDb.endTransaction();
        }
    }
    /**
     * Deletes from the main database and returns the DAO's int result; deleteFavoriteLocal does
     * the same against AppLocalDatabase.
     */
    public int deleteFavorite(final FavoriteInfo fav){
        return mDb.favoritesInfoDao().deleteFavorite(fav);
    }
    public int deleteFavoriteLocal(FavoriteInfo fav){
        return mLocalDb.favoritesInfoDao().deleteFavorite(fav);
    }
}
