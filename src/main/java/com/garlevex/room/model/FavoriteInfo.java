/*
 * Room entity for a favourite verse, which the repository finds by bookId, chapterNumber and
 * verseNumber.
 */
package com.garlevex.room.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
public class FavoriteInfo {
    /**
     * Assigned by the caller, not generated; a second row with the same id would share this key.
     */
    @PrimaryKey
    private int id;

    private String verse;

    private int verseNumber;

    private int chapterNumber;

    private int bookId;

    @Ignore
    private BookInfo book;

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

    public int getId() {
        return id;
    }

    public BookInfo getBook() {
        return book;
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

    public void setBook(BookInfo book) {
        this.book = book;
    }
}
