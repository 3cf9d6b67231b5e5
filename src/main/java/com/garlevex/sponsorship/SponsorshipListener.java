/*
 * Callbacks through which Sponsorship reports a chosen campaign or an error.
 */
package com.garlevex.sponsorship;

import com.garlevex.sponsorship.model.Campaign;

public interface SponsorshipListener {
    void onError(String error);
    /**
     * Campaign is null when none is active within its dates.
     */
    void onAdLoaded(Campaign campaign);
}
