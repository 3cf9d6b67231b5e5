package com.dorrerex.billing_android_sdk.persistence.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One completed purchase, keyed by its purchase token, with whether it was acknowledged and
 * consumed.
 */
@Entity(tableName = "purchase_record")
data class PurchaseRecord(
    @PrimaryKey val purchaseToken: String,
    val productId: String,
    val isAcknowledged: Boolean = false,
    val IsConsumed: Boolean = false
)
