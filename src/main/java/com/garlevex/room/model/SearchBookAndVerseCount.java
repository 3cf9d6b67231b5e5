/*
 * Result row of the book keyword search, not a table: Room fills bookName and totalVerses from the
 * query's columns.
 */
package com.garlevex.room.model;

import androidx.room.ColumnInfo;

public class SearchBookAndVerseCount {

    public String getBookName() {
        return bookName;
    }

    public int getTotalVerses() {
        return totalVerses;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setTotalVerses(int totalVerses) {
        this.totalVerses = totalVerses;
    }

    private String bookName;
    /**
     * The query must name its count column totalverses.
     */
    @ColumnInfo(name="totalverses")
    private int totalVerses;
}
