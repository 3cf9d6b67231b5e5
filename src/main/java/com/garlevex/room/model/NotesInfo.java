package com.garlevex.room.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * Room table of notes. The book is not stored; callers that list notes attach it.
 */
@Entity
public class NotesInfo {
    @PrimaryKey
    private int id;

    private String label;

    private String title;

    private String verse;

    private long date;

    private int chapterNumber;

    private int bookId;

    /**
     * VerseInfoAndReferences attaches a note to a verse by comparing this value with the verse's
     * verseNumber.
     */
    private int verseId;

    /**
     * Room neither stores nor loads this, so it is null on every loaded row until setBook is
     * called.
     */
    @Ignore
    private BookInfo book;

    public void setId(int id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVerse(String verse) {
        this.verse = verse;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setChapterNumber(int chapterNumber) {
        this.chapterNumber = chapterNumber;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setVerseId(int verseId) {
        this.verseId = verseId;
    }

    public void setBook(BookInfo book) {
        this.book = book;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getTitle() {
        return title;
    }

    public String getVerse() {
        return verse;
    }

    public long getDate() {
        return date;
    }

    public int getChapterNumber() {
        return chapterNumber;
    }

    public int getBookId() {
        return bookId;
    }

    public int getVerseId() {
        return verseId;
    }

    public BookInfo getBook() {
        return book;
    }
}
