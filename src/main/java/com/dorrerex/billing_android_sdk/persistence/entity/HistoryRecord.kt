package com.dorrerex.billing_android_sdk.persistence.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One entry of the purchase history, keyed by its purchase token.
 */
@Entity(tableName = "history_record")
data class HistoryRecord(
    @PrimaryKey val purchaseToken: String,
    val productId: String,
    val purchaseTime: Long
)
