package com.dorrerex.billing_android_sdk

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.SkuDetails
import com.dorrerex.billing_android_sdk.persistence.BillingDatabase
import com.dorrerex.billing_android_sdk.persistence.dao.HistoryRecordDao
import com.dorrerex.billing_android_sdk.persistence.dao.PurchaseRecordDao
import com.dorrerex.billing_android_sdk.persistence.dao.SettingDao
import com.dorrerex.billing_android_sdk.persistence.entity.HistoryRecord
import com.dorrerex.billing_android_sdk.persistence.entity.PurchaseRecord
import com.dorrerex.billing_android_sdk.persistence.entity.Setting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Billing calls are delegated to the shared client, while record and setting reads and writes go
 * to the local database opened with app.
 */
class SalemBillingViewModel(private val app: Application) : ViewModel() {
    private val billingClient = SalemBillingClient.getInstance(app)

    private val billingDatabase: BillingDatabase by lazy { BillingDatabase.getDatabase(app) }

    private val purchaseRecordDao: PurchaseRecordDao by lazy { billingDatabase.purchaseRecordDao() }

    private val historyRecordDao: HistoryRecordDao by lazy { billingDatabase.historyRecordDao() }

    private val settingDao: SettingDao by lazy { billingDatabase.settingDao() }

    /**
     * These are the client's own LiveData objects, so values the client posts reach observers of
     * this view model directly.
     */
    val skuWithDetails: MutableLiveData<Map<String, SkuDetails>> = billingClient.skusWithSkuDetails
    val onAcknowledgePurchaseEvent: LiveData<Purchase> = billingClient.acknowledgePurchase
    val onQueryPurchases: LiveData<List<Purchase>> = billingClient.ownedPurchases
    val onQueryPurchasesHistory: LiveData<List<PurchaseHistoryRecord>> = billingClient.purchaseHistoryRecords
    val onConsumedPurchase: LiveData<Purchase> = billingClient.consumedPurchase
    val onPurchaseSuccessEvent: LiveData<Boolean> = billingClient.onPurchaseSuccessEvent


    /**This method return [SalemBillingClient] class instance
     * incase you need to access it's public method or varables*/
    fun getClient(): SalemBillingClient = billingClient

    /**
     * Start billing flow process
     *
     * @param activity the current instance of [Activity] or [FragmentActivity] this is needed
     * to launch a billing overlay to the user interface using [com.android.billingclient.api.BillingClient.launchBillingFlow]
     * @param sku id of the product to be bought
     */
    fun launchBillingFlow(
        activity: Activity,
        sku:String
    ) {
        billingClient.launchBillingFlow(activity,sku)
    }

    /**
     * returns queried purchases made to the user saved in [onQueryPurchases] variable
     *
     */
    fun queryPurchases() {
        billingClient.queryPurchases()
    }

    /**
     * returns queried purchases made history saved in a local db [HistoryRecord]
     */
    fun queryPurchaseHistory() {
        billingClient.queryPurchaseHistory()
    }

    /**
     * consume a product purchase and set's it consume status [PurchaseRecord.IsConsumed]
     * to true in the local database and emits this change in the [onConsumedPurchase]
     * @param purchase purchase to be consumed
     */
    fun consumePurchase(purchase: Purchase) {
        billingClient.consumePurchase(purchase)
    }

    /**
     * Get a list of all acknowledged [PurchaseRecord]s from local database
     * @return [PurchaseRecord] in a [LiveData]
     */
    fun getAcknowledgedProducts(): LiveData<List<PurchaseRecord>?> {
        // Observers receive a new list each time the underlying query flow emits after a table
        // change.
        return purchaseRecordDao.getAcknowledgedProducts(true).asLiveData()
    }

    /**
     * Only records whose consumed flag is true.
     */
    fun getConsumedProducts(): LiveData<List<PurchaseRecord>?> {
        return   purchaseRecordDao.getProductByConsumedStatus(true).asLiveData()
    }

    /**
     * All records for the product id, as a stream that updates with the table.
     */
    fun getProductsById(productId: String): LiveData<List<PurchaseRecord>?> {
        return purchaseRecordDao.getProductsByProductId(productId).asLiveData()
    }

    /**
     * Suspends until the lookup completes; null when no record has this product id.
     */
    suspend fun getByProductId(productId: String): PurchaseRecord? {
        return purchaseRecordDao.getByProductId(productId)
    }

    fun getByProductIdAsync(productId: String): PurchaseRecord? {
        var record: PurchaseRecord? = null
        // Blocks the calling thread until the query on Dispatchers.IO returns; a missing row gives
        // null.
        runBlocking(Dispatchers.IO){
            record =  purchaseRecordDao.getByProductId(productId)
        }
        return record
    }

    fun getHistoryByProductId(productId: String): LiveData<List<HistoryRecord>?> {
        return historyRecordDao.getHistoryByProductId(productId).asLiveData()
    }

    suspend fun getHistoryPurchaseByToken(token: String) : HistoryRecord?{
        return historyRecordDao.getHistoryByPurchaseToken(token)
    }

    fun getHistoryPurchaseByTokenAsync(token: String):HistoryRecord?{
        var historyRecord: HistoryRecord? = null
        // Blocks the caller until the lookup finishes; an unknown token yields null.
        runBlocking(Dispatchers.IO){
          historyRecord =  historyRecordDao.getHistoryByPurchaseToken(token)
        }
        return historyRecord
    }

    suspend fun getSettingByName(name: String): Setting?{
        return settingDao.getSettingByName(name)
    }

    fun getSettingByNameAsync(name: String):Setting?{
        var setting:Setting? = null
        // Blocks the caller until the lookup finishes; an unknown name yields null.
        runBlocking(Dispatchers.IO){
            setting = settingDao.getSettingByName(name)
        }
        return setting
    }

    /**
     * Returns whatever the dao's save yields for the written row.
     */
    suspend fun saveSetting(setting: Setting) : Long? {
        return  settingDao.save(setting = setting)
    }

    fun saveSettingAsync(setting: Setting) {
        // Returns at once without waiting for the write, so a read made right after may not see it
        // yet.
        CoroutineScope(Dispatchers.IO).launch {
            settingDao.saveAsync(setting = setting)
        }
    }

    suspend fun deleteSetting(setting: Setting) {
        settingDao.delete(setting)
    }

    fun deleteSettingAsync(setting: Setting){
        // The delete runs in a new scope that this view model does not cancel, so it can finish
        // after onCleared.
        CoroutineScope(Dispatchers.IO).launch {
            settingDao.deleteAsync(setting = setting)
        }
    }

    suspend fun updateSetting(setting: Setting) {
        settingDao.update(setting)
    }

    fun updateSettingAsync(setting: Setting) {
        // The update runs in a new scope that this view model does not cancel, so the caller gets
        // no completion signal.
        CoroutineScope(Dispatchers.IO).launch {
            settingDao.updateAsync(setting)
        }
    }

    suspend fun setPremium(value: Boolean){
        // Premium is stored as the text "1" or "0" under the name "isPremium", which is the exact
        // form isPremium and isPremiumAsync compare against.
        val premiumSetting = Setting("isPremium",if(value) "1" else "0")
        settingDao.save(setting = premiumSetting)
    }

    fun setPremiumAsync(value: Boolean) {
        // Returns before the write is done, so isPremium called right after may still read the
        // previous value.
        CoroutineScope(Dispatchers.IO).launch {
            val premiumSetting = Setting("isPremium",if(value) "1" else "0")
            settingDao.save(setting = premiumSetting)
        }
    }

    suspend fun isPremium(): Boolean {
        // True only when the stored value is exactly "1"; a missing setting or any other text
        // reads as not premium.
        return settingDao.getSettingByName("isPremium")?.value == "1"
    }

    fun isPremiumAsync(): Boolean? {
        var isPremium: Boolean? = null
        // Blocks the calling thread until the read on Dispatchers.IO completes.
        runBlocking(Dispatchers.IO) {
            // Once the blocking read finishes this is always true or false, never null, even
            // though the return type allows null.
            isPremium = settingDao.getSettingByNameAsync("isPremium")?.value == "1"
        }
       return isPremium
    }

    /**
     * return a Link to a subscription page in play store for the user if she/he wants to cancel or update their subscription
     *
     * @param sku id of the sub to be cancelled
     */
    fun getSubscriptionLink(sku:String): String {
        // https://play.google.com/store/account/subscriptions?sku=your_sub_to_cancel&package=your_app_pack
        return "https://play.google.com/store/account/subscriptions?sku=$sku&package=${app.packageName}"
    }

}
