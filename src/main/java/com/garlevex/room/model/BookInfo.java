package com.garlevex.room.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room table of books. Both id and ID are persisted as separate columns, id as _id, since SQLite
 * ignores case in column names; only the lowercase id is the primary key, so lookups by key must
 * use getId.
 */
@Entity
public class BookInfo {
    @PrimaryKey
    @ColumnInfo(name = "_id")
    private int id;

    private String bookName;

    private int chapterCount;

    private int verseCount;

    private int ID;

    public void setId(int id) {
        this.id = id;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public void setVerseCount(int verseCount) {
        this.verseCount = verseCount;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getId() {
        return id;
    }

    public String getBookName() {
        return bookName;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public int getVerseCount() {
        return verseCount;
    }

    public int getID() {
        return ID;
    }
}
