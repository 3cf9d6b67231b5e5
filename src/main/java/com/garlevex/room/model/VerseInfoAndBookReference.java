package com.garlevex.room.model;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.ArrayList;
import java.util.List;

/**
 * Query result that embeds a VerseInfo's columns and has Room load the matching BookInfo rows
 * alongside.
 */
public class VerseInfoAndBookReference {
    @Embedded
    private VerseInfo verse;

    /**
     * Joins the verse's bookId to BookInfo's _id primary key, so the list holds at most one book
     * and is empty when none matches.
     */
    @Relation(parentColumn = "bookId", entityColumn = "_id", entity = BookInfo.class)
    private List<BookInfo> books = new ArrayList<>();

    public void setVerse(VerseInfo verse) {
        this.verse = verse;
    }

    public void setBooks(List<BookInfo> books) {
        this.books = books;
    }

    public VerseInfo getVerse() {
        return verse;
    }

    public List<BookInfo> getBooks() {
        return books;
    }
}
