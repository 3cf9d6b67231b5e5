/*
 * Declares the history table queries: a Flow of every record for one product, a one-shot lookup by
 * purchase token, and a bulk insert that replaces rows with the same token.
 */
package com.dorrerex.billing_android_sdk.persistence.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorrerex.billing_android_sdk.persistence.entity.HistoryRecord
import kotlinx.coroutines.flow.Flow

/**
 * The purchase history as last queried from the billing service.
 */
@Dao
interface HistoryRecordDao {
    @Query("SELECT * FROM history_record WHERE productId = :productId")
    fun getHistoryByProductId(productId: String): Flow<List<HistoryRecord>?>

    /**
     * The token is the key, so this returns the single matching row, or null when there is none.
     */
    @Query("SELECT * FROM history_record WHERE purchaseToken = :purchaseToken LIMIT 1")
    suspend fun getHistoryByPurchaseToken(purchaseToken: String): HistoryRecord?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(records: List<HistoryRecord>)
}
