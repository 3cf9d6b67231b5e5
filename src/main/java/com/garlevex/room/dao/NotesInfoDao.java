/*
 * Declares the queries on the NOTES_INFO table; each annotation tells Room which insert, update,
 * delete or SQL statement a method runs, and getNotes and getCount share one verse filter.
 */
package com.garlevex.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.garlevex.room.model.NotesInfo;

import java.util.List;

@Dao
public interface NotesInfoDao {

    /**
     * With no onConflict set, inserting a note whose key already exists fails instead of replacing
     * it.
     */
    @Insert
    void saveNotes(List<NotesInfo> infos);

    @Insert
    void saveNote(NotesInfo info);

    @Update
    void updateNote(NotesInfo info);

    @Query("SELECT * FROM NOTES_INFO")
    List<NotesInfo> getAll();

    /**
     * Observers receive null when no note has this id, and new values after the table changes.
     */
    @Query("SELECT * FROM NOTES_INFO WHERE _id = :id LIMIT 1")
    LiveData<NotesInfo> getById(int id);

    @Query("SELECT * FROM NOTES_INFO WHERE BOOK_ID = :bookId " +
            " AND CHAPTER_NUMBER = :chapter AND VERSE_NUMBER = :verse")
    List<NotesInfo> getNotes(int bookId, int chapter, int verse);

    @Delete
    int deleteNote(NotesInfo notesInfo);

    /**
     * Room expands the array into one placeholder per element.
     */
    @Query("SELECT * FROM NOTES_INFO WHERE _id IN (:ids)")
    List<NotesInfo> loadAllByIds(int[] ids);

    @Query("SELECT count(*) FROM NOTES_INFO WHERE BOOK_ID = :bookId " +
            " AND CHAPTER_NUMBER = :chapter AND VERSE_NUMBER = :verse")
    int getCount(int bookId, int chapter, int verse);
}
