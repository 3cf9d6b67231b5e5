package com.garlevex.sponsorship.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One sponsorship campaign; it is shown only while active and between its start and end dates.
 */
public class Campaign {
    /**
     * False when the document has no isActive key.
     */
    @SerializedName("isActive")
    public boolean mIsActive;

    @SerializedName("startDate")
    public Date mStartDate;

    /**
     * Null when the document has no endDate key.
     */
    @SerializedName("endDate")
    public Date mEndDate;
}
