package com.dorrerex.billing_android_sdk.persistence.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A named setting of the SDK, such as "isPremium". The name is the key, so saving a setting under
 * the same name again replaces it.
 */
@Entity(tableName = "setting")
data class Setting(
    @PrimaryKey val name: String,
    val value: String?
)
