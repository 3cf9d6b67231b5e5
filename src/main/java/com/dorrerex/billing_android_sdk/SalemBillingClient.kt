/*
 * Wraps one Play Billing client for the app. getInstance builds it once, and building it starts
 * the service connection. launchBillingFlow looks up one in-app sku and opens the purchase screen.
 * Play then calls onPurchasesUpdated, which hands each purchased item to handlePurchase to store
 * it, acknowledge it and signal success. queryPurchases, queryPurchaseHistory and consumePurchase
 * read or change state on the billing service and copy the result into the Room database and the
 * LiveData fields. These callbacks may arrive off the main thread, so every LiveData write uses
 * postValue and all database work runs on Dispatchers.IO.
 */
package com.dorrerex.billing_android_sdk

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.dorrerex.billing_android_sdk.persistence.BillingDatabase
import com.dorrerex.billing_android_sdk.persistence.entity.HistoryRecord
import com.dorrerex.billing_android_sdk.persistence.entity.PurchaseRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One shared client over Google Play Billing. It records purchases and the purchase history in the
 * SDK's local database and reports results through its LiveData.
 */
class SalemBillingClient private constructor(private val application: Application) :
    PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Holds only the sku from the latest successful launchBillingFlow call, because each success
     * replaces the whole map with a single entry.
     */
    val skusWithSkuDetails = MutableLiveData<Map<String, SkuDetails>>()
    val acknowledgePurchase = MutableLiveData<Purchase>()
    val ownedPurchases = MutableLiveData<List<Purchase>>()
    val purchaseHistoryRecords = MutableLiveData<List<PurchaseHistoryRecord>>()
    val consumedPurchase = MutableLiveData<Purchase>()
    /**
     * Set to true after handlePurchase stores a purchase; nothing in this class sets it back to
     * false.
     */
    val onPurchaseSuccessEvent = MutableLiveData<Boolean>()

    /**
     * Lazy, so the Room database is opened on the first purchase or history write and not when the
     * client is built.
     */
    private val database: BillingDatabase by lazy { BillingDatabase.getDatabase(application) }

    /**
     * This client is its own purchases listener, so every billing flow reports back through
     * onPurchasesUpdated. Pending purchases can be reported, but they are filtered out there.
     */
    private val playStoreBillingClient: BillingClient = BillingClient.newBuilder(application)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    init {
        // Connecting starts as soon as getInstance first builds the client. Setup and disconnect
        // results arrive in the two callbacks below.
        playStoreBillingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
    }

    override fun onBillingServiceDisconnected() {
    }

    /** Queries the details of the sku, keeps them in [skusWithSkuDetails] and launches the purchase flow. */
    fun launchBillingFlow(activity: Activity, sku: String) {
        val params = SkuDetailsParams.newBuilder().setSkusList(listOf(sku)).setType(BillingClient.SkuType.INAPP).build()
        playStoreBillingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            val details = skuDetailsList?.firstOrNull { it.sku == sku }
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && details != null) {
                skusWithSkuDetails.postValue(mapOf(sku to details))
                playStoreBillingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(details).build())
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // Keeps only PURCHASED items, so pending purchases are neither stored nor acknowledged
            // here. A non-OK code such as a user cancel, or a null list, is ignored.
            purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.forEach { handlePurchase(it) }
        }
    }

    /** Saves a completed purchase, acknowledges it when it is not yet, and reports the success. */
    private fun handlePurchase(purchase: Purchase) {
        CoroutineScope(Dispatchers.IO).launch {
            val dao = database.purchaseRecordDao()
            // The insert ignores a token that is already stored, so a purchase delivered twice
            // keeps its first record and flags. Only the first sku of the purchase is recorded.
            dao.insert(PurchaseRecord(purchase.purchaseToken, purchase.skus.first(), purchase.isAcknowledged))
            // Only purchases not yet acknowledged are sent to Play, and the local flag is set only
            // after Play answers OK.
            if (!purchase.isAcknowledged) {
                val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                playStoreBillingClient.acknowledgePurchase(params) { billingResult ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // The acknowledge callback runs outside the IO coroutine, so a new one is
                        // launched for the blocking DAO update.
                        CoroutineScope(Dispatchers.IO).launch {
                            dao.setAcknowledged(purchase.purchaseToken)
                            acknowledgePurchase.postValue(purchase)
                        }
                    }
                }
            }
            // Posted once the record is inserted and the acknowledge request is sent, without
            // waiting for the acknowledge result.
            onPurchaseSuccessEvent.postValue(true)
        }
    }

    /** Posts the purchases the user owns, in-app products and subscriptions, to [ownedPurchases]. */
    fun queryPurchases() {
        // Nests the two queries so that one combined list is posted, with in-app products first
        // and then subscriptions.
        playStoreBillingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP) { _, products ->
            playStoreBillingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { _, subscriptions ->
                ownedPurchases.postValue(products + subscriptions)
            }
        }
    }

    /** Posts the purchase history to [purchaseHistoryRecords] and saves it as [HistoryRecord]s. */
    fun queryPurchaseHistory() {
        playStoreBillingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP) { _, records ->
            val history = records.orEmpty()
            purchaseHistoryRecords.postValue(history)
            CoroutineScope(Dispatchers.IO).launch {
                // Replacing on the token key refreshes rows already stored; rows absent from this
                // result stay in the table.
                database.historyRecordDao().insertAll(history.map { HistoryRecord(it.purchaseToken, it.skus.first(), it.purchaseTime) })
            }
        }
    }

    /** Consumes the purchase; on success marks its record consumed and posts it to [consumedPurchase]. */
    fun consumePurchase(purchase: Purchase) {
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        // The callback's purchaseToken identifies the consumed purchase and is used to mark its
        // record. On a non-OK code nothing changes locally.
        playStoreBillingClient.consumeAsync(params) { billingResult, purchaseToken ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                CoroutineScope(Dispatchers.IO).launch {
                    database.purchaseRecordDao().setConsumed(purchaseToken)
                    consumedPurchase.postValue(purchase)
                }
            }
        }
    }

    companion object {
        @Volatile
        private var INSTANCE: SalemBillingClient? = null

        /**
         * Double-checked locking on the volatile field builds one client per process. Later calls
         * reuse that client whatever Application they pass.
         */
        fun getInstance(application: Application): SalemBillingClient =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: SalemBillingClient(application).also { INSTANCE = it }
            }
    }
}
