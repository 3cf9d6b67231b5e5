package com.garlevex.sponsorship;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.garlevex.labibbia.R;
import com.garlevex.sponsorship.model.Campaign;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class Sponsorship {

    private static final String TAG = "SPONSORSHIP";
    private Context mContext;
    private SponsorshipListener mListener;

    public Sponsorship(Context context) {
        this.mContext = context;
    }

    /**
     * Set <tt>{@link SponsorshipListener}</tt> to receive notifications and pass the
     * ad view of <tt>{@link Campaign}</tt> model to View.
     *
     * @param listener listener interface for sponsorship callback
     */
    public Sponsorship setSponsorshipListener(SponsorshipListener listener) {
        if (listener != null) {
            this.mListener = listener;
        }
        return this;
    }

    /**
     * Fetch ad from server and catch response request to parse it into model then
     * callback results back to view for UI binding or change based on parameters
     *
     * @return <tt>{@link Sponsorship}</tt>
     */
    public Sponsorship loadSponsorshipAd() {
        final RequestQueue queue = Volley.newRequestQueue(mContext);
        String adRequest = mContext.getString(R.string.sponsorship_ad_request);
        // Volley delivers both callbacks on the main thread.
        final JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, adRequest, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // One request per queue: stopping it ends its dispatcher threads.
                        queue.stop();
                        com.garlevex.sponsorship.model.Sponsorship sponsorship = null;
                        try {
                            GsonBuilder builder = new GsonBuilder();
                            // The pattern expects a numeric zone offset such as +0100; a literal
                            // "Z" suffix in the payload will not parse with it.
                            final String dateFormat = "yyyy-MM-dd'T'HH:mm:ssZ";
                            builder.setDateFormat(dateFormat);
                            Gson gson = builder.create();
                            sponsorship = gson.fromJson(response.toString(), com.garlevex.sponsorship.model.Sponsorship.class);

                        } catch (IllegalArgumentException | JsonParseException e) {
                            // Fall back to the default date parsing when the dates don't parse
                            try {
                                Gson gson = new Gson();
                                sponsorship = gson.fromJson(response.toString(), com.garlevex.sponsorship.model.Sponsorship.class);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // A parse failure leaves sponsorship null, which reports "Empty ad".
                        processSponsorshipAd(sponsorship);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        queue.stop();
                        if (mListener != null) {
                            mListener.onError(error.getMessage());
                        }
                    }
                });
        // 10 second timeout, one retry, backoff multiplier 1, so a dead server takes about 20
        // seconds to report an error.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Caching is off so every load asks the server for the current campaign set.
        request.setShouldCache(false);
        queue.add(request);

        return this;
    }

    /**
     * Process sponsorship ad response and prepare for view after parsing
     *
     * @param sponsorship parsed sponsorship response
     */
    public void processSponsorshipAd(com.garlevex.sponsorship.model.Sponsorship sponsorship) {
        // Only the first active campaign within a valid date range is selected.
        if (sponsorship == null) {
            // mListener is not null-checked on these paths; calling without setting a listener
            // throws NullPointerException.
            mListener.onError("Empty ad");
            return;
        }
        if (!sponsorship.mIsActive) {
            mListener.onError("Inactive sponsorship");
            return;
        }
        // A null campaign list throws here rather than being treated as empty.
        if (sponsorship.mCampaigns.isEmpty()) {
            mListener.onError("Empty campaign");
            return;
        }
        Campaign activeCampaign = null;
        for (Campaign campaign : sponsorship.mCampaigns) {
            if (campaign.mIsActive
                    && isValidDateRange(campaign.mStartDate, campaign.mEndDate)
            ) {
                if (mListener != null) {
                    // Without a listener the match is discarded, though the loop still stops at
                    // the first valid campaign.
                    activeCampaign = campaign;
                }
                break;
            }
        }
        // Called with null when no campaign is active and in range, so onAdLoaded must accept
        // null.
        mListener.onAdLoaded(activeCampaign);
    }

    public boolean isValidDateRange(Date startDate, Date endDate) {
        Date currDate = Calendar.getInstance().getTime();
        // Both ends are inclusive: a current time exactly equal to the start or end date counts as
        // valid.
        return !(currDate.before(startDate) || currDate.after(endDate));
    }
}
