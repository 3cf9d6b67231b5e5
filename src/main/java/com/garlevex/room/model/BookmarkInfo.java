/*
 * Room entity for a bookmark row; the repositories query it by bookId, chapterNumber and verseId.
 * Every field except book is a stored column, and callers fill in book after loading.
 */
package com.garlevex.room.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
public class BookmarkInfo {
    @PrimaryKey
    private int id;

    private String label;

    private String name;

    private String verse;

    private int backColor;

    private long date;

    private int chapterNumber;

    private int bookId;

    private boolean isBackColor;

    private int verseId;

    @Ignore
    private BookInfo book;

    public void setId(int id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVerse(String verse) {
        this.verse = verse;
    }

    public void setBackColor(int backColor) {
        this.backColor = backColor;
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

    /**
     * This overload is chosen by argument type: a boolean sets the isBackColor flag, while
     * setBackColor with an int sets backColor, which is a separate column.
     */
    public void setBackColor(boolean backColor) {
        isBackColor = backColor;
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

    public String getName() {
        return name;
    }

    public String getVerse() {
        return verse;
    }

    public int getBackColor() {
        return backColor;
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

    public boolean isBackColor() {
        return isBackColor;
    }

    public int getVerseId() {
        return verseId;
    }

    public BookInfo getBook() {
        return book;
    }
}
