package com.garlevex.sponsorship.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The ad server's campaign document, parsed by Gson.
 */
public class Sponsorship {
    @SerializedName("isActive")
    public boolean mIsActive;

    /**
     * Null, not empty, when the document has no campaigns key.
     */
    @SerializedName("campaigns")
    public List<Campaign> mCampaigns;
}
