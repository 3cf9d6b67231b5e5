/*
 * Declares favorite persistence operations: batch save, delete returning an int, loading all or by
 * id array, and single lookup and count by book, chapter and verse ids.
 */
package com.garlevex.room.dao;

import com.garlevex.room.model.FavoriteInfo;

import java.util.List;

public interface FavoriteInfoDao {
    void saveFavorites(List<FavoriteInfo> favoriteInfo);

    int deleteFavorite(FavoriteInfo favoriteInfo);

    List<FavoriteInfo> getAll();

    List<FavoriteInfo> loadAllByIds(int[] favoriteIds);

    FavoriteInfo getFavorite(int bookId, int chapterNumber,int verseId);

    int getCount(int bookId, int chapterNumber,int verseId);
}
