package com.garlevex.model;

import com.garlevex.room.model.TodayVerseInfo;

/**
 * The verse of the day as cached in preferences (as JSON), with the day it was picked on in
 * MM/dd/yyyy form.
 */
public class TodayInfo {
    /**
     * Day the verse was picked, as MM/dd/yyyy.
     */
    public String TodayDate;

    private TodayVerseInfo todayVerseInfo;

    public TodayVerseInfo getTodayVerseInfo() {
        return todayVerseInfo;
    }

    public void setTodayVerseInfo(TodayVerseInfo todayVerseInfo) {
        this.todayVerseInfo = todayVerseInfo;
    }
}
