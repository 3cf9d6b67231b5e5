/*
 * Room entity for one verse row, looked up by bookId, chapterNumber and verseNumber; the bookmarks
 * and notes lists are not stored and are attached by callers.
 */
package com.garlevex.room.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

@Entity
public class VerseInfo {
    /**
     * Primary key set by the caller, not generated; VerseInfoAndBookReference embeds this row and
     * joins on its bookId.
     */
    @PrimaryKey
    private int id;

    private String verse;

    private int chapterNumber;

    private int bookId;

    private int verseNumber;

    /**
     * Ignored by Room, so a loaded VerseInfo has null bookmarks until setBookmarks is called.
     */
    @Ignore
    private List<BookmarkInfo> bookmarks;

    /**
     * Same as bookmarks: ignored, and null until setNotes is called.
     */
    @Ignore
    private List<NotesInfo> notes;

    public int getId() {
        return id;
    }

    public String getVerse() {
        return verse;
    }

    public int getChapterNumber() {
        return chapterNumber;
    }

    public int getBookId() {
        return bookId;
    }

    public int getVerseNumber() {
        return verseNumber;
    }

    public List<BookmarkInfo> getBookmarks() {
        return bookmarks;
    }

    public List<NotesInfo> getNotes() {
        return notes;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setVerse(String verse) {
        this.verse = verse;
    }

    public void setChapterNumber(int chapterNumber) {
        this.chapterNumber = chapterNumber;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setVerseNumber(int verseNumber) {
        this.verseNumber = verseNumber;
    }

    public void setBookmarks(List<BookmarkInfo> bookmarks) {
        this.bookmarks = bookmarks;
    }

    public void setNotes(List<NotesInfo> notes) {
        this.notes = notes;
    }
}
