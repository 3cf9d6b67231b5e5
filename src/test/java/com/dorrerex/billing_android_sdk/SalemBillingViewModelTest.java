/*
 * Robolectric tests for SalemBillingViewModel's premium flag, settings, purchase and history
 * records, Play Store queries and subscription link. Suspend functions are driven to their end
 * through run. LiveData results are awaited with TestSupport.value. The Async setters write in the
 * background and are polled with TestSupport.until while the main looper idles. tearDown clears
 * the database, client and view model factory singletons, so rows from one test never reach the
 * next.
 */
package com.dorrerex.billing_android_sdk;

import static com.garlevex.TestSupport.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.dorrerex.billing_android_sdk.persistence.BillingDatabase;
import com.dorrerex.billing_android_sdk.persistence.entity.HistoryRecord;
import com.dorrerex.billing_android_sdk.persistence.entity.PurchaseRecord;
import com.dorrerex.billing_android_sdk.persistence.entity.Setting;
import com.garlevex.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class SalemBillingViewModelTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for each test method, so each test gets a fresh view model, made
     * after the previous tearDown cleared the singletons.
     */
    private final SalemBillingViewModel billing = new SalemBillingViewModel(app);

    @After
    public void tearDown() throws Exception {
        TestSupport.resetDatabases();
    }

    /** Runs one of the view model's suspend functions to its end. */
    @SuppressWarnings("unchecked")
    private static <T> T run(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        // runBlocking passes its continuation to the suspend function and blocks this thread until
        // the coroutine finishes; the unchecked cast trusts the caller to name the function's real
        // return type.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> call.invoke((Continuation<Object>) continuation));
    }

    /**
     * Builds a Purchase from hand-written JSON with an empty signature; the order id comes from
     * the token, so token-1 gives order-token-1.
     */
    private static Purchase purchase(String token, String productId, boolean acknowledged) throws Exception {
        return new Purchase("{\"orderId\":\"order-" + token + "\",\"packageName\":\"com.garlevex.labibbia\",\"productId\":\""
                + productId + "\",\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"" + token
                + "\",\"acknowledged\":" + acknowledged + "}", "");
    }

    @Test
    public void premiumFlag() throws Exception {
        // A fresh database reads as not premium through both the blocking and the suspend getter.
        assertFalse(billing.isPremiumAsync());
        assertFalse(SalemBillingViewModelTest.<Boolean>run(billing::isPremium));
        run(continuation -> billing.setPremium(true, continuation));
        assertTrue(billing.isPremiumAsync());
        // setPremiumAsync returns before its write lands, so the test polls instead of asserting
        // at once.
        billing.setPremiumAsync(false);
        TestSupport.until(() -> !billing.isPremiumAsync());
        // Any stored text other than "1" reads as not premium.
        run(continuation -> billing.saveSetting(new Setting("isPremium", "true"), continuation));
        assertFalse(SalemBillingViewModelTest.<Boolean>run(billing::isPremium));
    }

    @Test
    public void settingsSaveGetUpdateAndDelete() throws Exception {
        run(continuation -> billing.saveSetting(new Setting("theme", "dark"), continuation));
        assertEquals("dark", billing.getSettingByNameAsync("theme").getValue());
        run(continuation -> billing.updateSetting(new Setting("theme", "light"), continuation));
        assertEquals("light", SalemBillingViewModelTest.<Setting>run(continuation -> billing.getSettingByName("theme", continuation)).getValue());
        billing.updateSettingAsync(new Setting("theme", "sepia"));
        TestSupport.until(() -> "sepia".equals(billing.getSettingByNameAsync("theme").getValue()));
        run(continuation -> billing.deleteSetting(new Setting("theme", null), continuation));
        // The row is gone even though the Setting passed to deleteSetting had a null value.
        assertNull(billing.getSettingByNameAsync("theme"));

        billing.saveSettingAsync(new Setting("font", "serif"));
        TestSupport.until(() -> billing.getSettingByNameAsync("font") != null);
        billing.deleteSettingAsync(new Setting("font", null));
        TestSupport.until(() -> billing.getSettingByNameAsync("font") == null);
    }

    @Test
    public void purchaseReportedThroughTheClientIsRecorded() throws Exception {
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        // Calls the purchase listener directly with an OK result and two purchases: premium
        // unacknowledged, coins already acknowledged.
        billing.getClient().onPurchasesUpdated(ok, Arrays.asList(purchase("token-1", "premium", false), purchase("token-2", "coins", true)));

        assertTrue(value(billing.getOnPurchaseSuccessEvent()));
        // The predicate skips earlier emissions, such as a list without the premium row, and waits
        // for exactly one row.
        List<PurchaseRecord> premium = value(billing.getProductsById("premium"), rows -> rows.size() == 1);
        assertEquals("token-1", premium.get(0).getPurchaseToken());
        // The Play Store is absent, so the acknowledgement fails and the record stays unacknowledged.
        assertFalse(premium.get(0).isAcknowledged());
        assertEquals("token-1", billing.getByProductIdAsync("premium").getPurchaseToken());
        assertEquals("coins", SalemBillingViewModelTest.<PurchaseRecord>run(continuation -> billing.getByProductId("coins", continuation)).getProductId());
        // A product that was never bought gives null rather than an exception.
        assertNull(billing.getByProductIdAsync("gold"));
    }

    @Test
    public void recordListsByFlagProductAndToken() throws Exception {
        BillingDatabase database = BillingDatabase.Companion.getDatabase(app);
        // Room rejects blocking DAO calls on the main thread by default, so the seed rows are
        // written through offMain.
        TestSupport.offMain(() -> {
            database.purchaseRecordDao().insert(new PurchaseRecord("t1", "premium", true, false));
            database.purchaseRecordDao().insert(new PurchaseRecord("t2", "coins", true, true));
            database.purchaseRecordDao().insert(new PurchaseRecord("t3", "coins", false, false));
            database.historyRecordDao().insertAll(Arrays.asList(new HistoryRecord("h1", "coins", 10L), new HistoryRecord("h2", "premium", 20L)));
            return null;
        });
        // t1 and t2 pass true as the third constructor argument and only t2 passes true as the
        // fourth, giving two acknowledged rows and one consumed row.
        assertEquals(2, value(billing.getAcknowledgedProducts()).size());
        assertEquals("t2", value(billing.getConsumedProducts()).get(0).getPurchaseToken());
        // Both coins rows are returned, whatever their flags.
        assertEquals(2, value(billing.getProductsById("coins")).size());
        assertEquals("h1", value(billing.getHistoryByProductId("coins")).get(0).getPurchaseToken());
        assertEquals(20L, SalemBillingViewModelTest.<HistoryRecord>run(continuation -> billing.getHistoryPurchaseByToken("h2", continuation)).getPurchaseTime());
        assertEquals("premium", billing.getHistoryPurchaseByTokenAsync("h2").getProductId());
        assertNull(billing.getHistoryPurchaseByTokenAsync("none"));
    }

    @Test
    public void withThePlayStoreAbsentQueriesComeBackEmptyAndTheUserStaysUnpaid() throws Exception {
        billing.queryPurchases();
        billing.queryPurchaseHistory();
        // With no store connection, both queries still post an empty list, so value sees a result
        // instead of timing out.
        assertTrue(value(billing.getOnQueryPurchases()).isEmpty());
        assertTrue(value(billing.getOnQueryPurchasesHistory()).isEmpty());
        // The consume request cannot reach the store, so no row becomes consumed and the user
        // stays not premium.
        billing.consumePurchase(purchase("token-1", "premium", true));
        assertTrue(value(billing.getConsumedProducts()).isEmpty());
        assertFalse(billing.isPremiumAsync());
    }

    @Test
    public void subscriptionLink() {
        // The link carries the product id as sku and the app package as package.
        assertEquals("https://play.google.com/store/account/subscriptions?sku=gold&package=com.garlevex.labibbia",
                billing.getSubscriptionLink("gold"));
    }
}
