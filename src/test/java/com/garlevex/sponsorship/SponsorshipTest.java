/*
 * Tests the sponsorship loader, which fetches a campaign document over HTTP, picks a campaign and
 * reports the outcome to a listener. load starts a JDK HttpServer on the host, port and path of
 * the app's ad-request string, so the app's own network code reads the test's JSON. The listener
 * records either outcome and sets called, which await polls. rulesForTheCampaignDocument calls
 * processSponsorshipAd directly on a document built in memory.
 */
package com.garlevex.sponsorship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.garlevex.TestSupport;
import com.garlevex.labibbia.R;
import com.garlevex.sponsorship.model.Campaign;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class SponsorshipTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit creates a new instance of the class for each test, so these holders start out null in
     * every test.
     */
    private final AtomicReference<String> error = new AtomicReference<>();
    private final AtomicReference<Campaign> loaded = new AtomicReference<>();
    private final AtomicReference<Boolean> called = new AtomicReference<>();
    private final SponsorshipListener listener = new SponsorshipListener() {
        @Override
        public void onError(String message) {
            // String.valueOf turns a null message into the text "null", so error is always set
            // once onError runs, and an error reported without a message still shows up as not
            // null.
            error.set(String.valueOf(message));
            called.set(true);
        }

        @Override
        public void onAdLoaded(Campaign campaign) {
            loaded.set(campaign);
            called.set(true);
        }
    };

    @Test
    public void loadsTheFirstActiveCampaignInRange() throws Exception {
        // The first campaign is inactive and the second ended long ago, so only the third is both
        // active and in its date range.
        String document = "{\"isActive\":true,\"campaigns\":["
                + "{\"isActive\":false,\"startDate\":\"2020-01-01T00:00:00+0000\",\"endDate\":\"2099-01-01T00:00:00+0000\"},"
                + "{\"isActive\":true,\"startDate\":\"2001-01-01T00:00:00+0000\",\"endDate\":\"2002-01-01T00:00:00+0000\"},"
                + "{\"isActive\":true,\"startDate\":\"2021-06-01T00:00:00+0000\",\"endDate\":\"2099-01-01T00:00:00+0000\"}]}";
        load(document);
        assertNull(error.get());
        // The expected value is the third campaign's start date in epoch milliseconds, which shows
        // that the third campaign was the one chosen.
        assertEquals(1622505600000L, loaded.get().mStartDate.getTime());
    }

    @Test
    public void datesInAnotherFormFallBackAndUnreadableOnesReportAnError() throws Exception {
        // Gson's own default date form, which the pattern does not read.
        load("{\"isActive\":true,\"campaigns\":[{\"isActive\":true,"
                + "\"startDate\":\"Jun 1, 2021 12:00:00 AM\",\"endDate\":\"Jan 1, 2099 12:00:00 AM\"}]}");
        assertNull(error.get());
        assertNotNull(loaded.get());

        // Clearing called makes await wait for the second load's callback instead of returning at
        // once on the flag left by the first load.
        called.set(null);
        load("{\"isActive\":true,\"campaigns\":[{\"isActive\":true,\"startDate\":\"soon\",\"endDate\":\"later\"}]}");
        // Dates that neither form can read leave no campaign to show, and this is reported as
        // "Empty ad".
        assertEquals("Empty ad", error.get());
    }

    /** Serves the document at the ad request's URL while the app loads it. */
    private void load(String document) throws Exception {
        URI url = URI.create(context.getString(R.string.sponsorship_ad_request));
        // A backlog of 0 leaves the queue length to the server's default.
        HttpServer server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext(url.getPath(), exchange -> {
            byte[] body = document.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            new Sponsorship(context).setSponsorshipListener(listener).loadSponsorshipAd();
            // await returns once either callback has set called, and the server is stopped in the
            // finally block even if the wait fails.
            TestSupport.await(called);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void noServerAnsweringReportsAnError() throws Exception {
        // No server is started in this test, so the request cannot connect and the outcome arrives
        // through onError.
        new Sponsorship(context).setSponsorshipListener(listener).loadSponsorshipAd();
        TestSupport.await(called);
        assertNotNull(error.get());
    }

    @Test
    public void rulesForTheCampaignDocument() {
        Sponsorship sponsorship = new Sponsorship(context).setSponsorshipListener(listener);
        com.garlevex.sponsorship.model.Sponsorship document = new com.garlevex.sponsorship.model.Sponsorship();
        document.mCampaigns = new ArrayList<>();

        // A new document is inactive by default, and this is reported before the empty campaign
        // list is looked at.
        sponsorship.processSponsorshipAd(document);
        assertEquals("Inactive sponsorship", error.get());

        document.mIsActive = true;
        sponsorship.processSponsorshipAd(document);
        assertEquals("Empty campaign", error.get());

        // The first campaign is active but ended one second after the epoch, and the second covers
        // all time but is not active, so neither qualifies.
        Campaign expired = new Campaign();
        expired.mIsActive = true;
        expired.mStartDate = new Date(0);
        expired.mEndDate = new Date(1000);
        Campaign inactive = new Campaign();
        inactive.mStartDate = new Date(0);
        inactive.mEndDate = new Date(Long.MAX_VALUE);
        document.mCampaigns.add(expired);
        document.mCampaigns.add(inactive);
        called.set(null);
        sponsorship.processSponsorshipAd(document);
        // A callback did run, but no campaign reached onAdLoaded, so when every campaign fails the
        // rules the listener still gets an answer.
        assertEquals(Boolean.TRUE, called.get());
        assertNull(loaded.get());
    }
}
