/*
 * Room entity holding one stored verse reference with its text; bookInfo and versesOfBook are
 * in-memory extras that callers attach after loading.
 */
package com.garlevex.room.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

@Entity
public class TodayVerseInfo {

    /**
     * With autoGenerate, an id left at 0 on insert is treated as unset, and SQLite assigns the
     * next rowid.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private int bookId;

    private int chapterNumber;

    private String verse;

    private int verseNumber;

    /**
     * Ignored by Room: it is never saved and is null after a load until setBookInfo is called.
     */
    @Ignore
    private BookInfo bookInfo;

    /**
     * Also ignored; the list is whatever setVersesOfBook last received and is not persisted.
     */
    @Ignore
    private List<VerseInfo> versesOfBook;

    public int getId() {
        return id;
    }

    public int getBookId() {
        return bookId;
    }

    public int getChapterNumber() {
        return chapterNumber;
    }

    public String getVerse() {
        return verse;
    }

    public int getVerseNumber() {
        return verseNumber;
    }

    public BookInfo getBookInfo() {
        return bookInfo;
    }

    public List<VerseInfo> getVersesOfBook() {  return versesOfBook;      }

    public void setId(int id) {
        this.id = id;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setChapterNumber(int chapterNumber) {
        this.chapterNumber = chapterNumber;
    }

    public void setVerse(String verse) {
        this.verse = verse;
    }

    public void setVerseNumber(int verseNumber) {
        this.verseNumber = verseNumber;
    }

    public void setBookInfo(BookInfo bookInfo) {
        this.bookInfo = bookInfo;
    }

    public void setVersesOfBook(List<VerseInfo> versesOfBook) {
        this.versesOfBook = versesOfBook;
    }
}
