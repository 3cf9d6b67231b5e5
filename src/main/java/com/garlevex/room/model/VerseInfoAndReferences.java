package com.garlevex.room.model;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.ArrayList;
import java.util.List;

/**
 * Query result pairing one verse with its bookmarks and notes. Room fills both lists by matching
 * the verse's verseNumber to their verseId.
 */
public class VerseInfoAndReferences {
    @Embedded
    private VerseInfo verseInfo;

    /**
     * The match uses the verse number alone; book and chapter play no part in which rows are
     * attached.
     */
    @Relation(parentColumn = "verseNumber", entityColumn = "verseId", entity = BookmarkInfo.class)
    private List<BookmarkInfo> bookmarks = new ArrayList<>();

    @Relation(parentColumn = "verseNumber", entityColumn = "verseId", entity = NotesInfo.class)
    private List<NotesInfo> notes = new ArrayList<>();

    public void setVerseInfo(VerseInfo verseInfo) {
        this.verseInfo = verseInfo;
    }

    public void setBookmarks(List<BookmarkInfo> bookmarks) {
        this.bookmarks = bookmarks;
    }

    public void setNotes(List<NotesInfo> notes) {
        this.notes = notes;
    }

    public VerseInfo getVerseInfo() {
        return verseInfo;
    }

    public List<BookmarkInfo> getBookmarks() {
        return bookmarks;
    }

    public List<NotesInfo> getNotes() {
        return notes;
    }
}
