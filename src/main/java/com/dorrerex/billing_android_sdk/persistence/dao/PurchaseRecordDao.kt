/*
 * Declares access to purchase_record. It has three Flows filtered by the acknowledged flag, the
 * consumed flag or the product, a one-shot lookup of one row for a product, an insert that keeps
 * existing rows, and two updates that each set one flag to 1 for a token.
 */
package com.dorrerex.billing_android_sdk.persistence.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorrerex.billing_android_sdk.persistence.entity.PurchaseRecord
import kotlinx.coroutines.flow.Flow

/**
 * Purchase records. The Flow queries emit again whenever the table changes.
 */
@Dao
interface PurchaseRecordDao {
    @Query("SELECT * FROM purchase_record WHERE isAcknowledged = :isAcknowledged")
    fun getAcknowledgedProducts(isAcknowledged: Boolean): Flow<List<PurchaseRecord>?>

    @Query("SELECT * FROM purchase_record WHERE IsConsumed = :isConsumed")
    fun getProductByConsumedStatus(isConsumed: Boolean): Flow<List<PurchaseRecord>?>

    @Query("SELECT * FROM purchase_record WHERE productId = :productId")
    fun getProductsByProductId(productId: String): Flow<List<PurchaseRecord>?>

    /**
     * A product can have several tokens, so LIMIT 1 returns one of them with no ordering given, or
     * null when none exists.
     */
    @Query("SELECT * FROM purchase_record WHERE productId = :productId LIMIT 1")
    suspend fun getByProductId(productId: String): PurchaseRecord?

    /** A purchase already recorded keeps its record and flags. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(record: PurchaseRecord)

    /**
     * Updating a token that has no row changes nothing and raises no error.
     */
    @Query("UPDATE purchase_record SET isAcknowledged = 1 WHERE purchaseToken = :purchaseToken")
    fun setAcknowledged(purchaseToken: String)

    @Query("UPDATE purchase_record SET IsConsumed = 1 WHERE purchaseToken = :purchaseToken")
    fun setConsumed(purchaseToken: String)
}
