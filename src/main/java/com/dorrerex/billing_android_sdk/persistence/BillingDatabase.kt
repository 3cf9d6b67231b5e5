/*
 * Declares the Room database, with three tables at schema version 1 and one DAO accessor per
 * table. getDatabase opens it once per process under the file name billing_sdk.db, and callers
 * reach each table only through the DAO returned for it.
 */
package com.dorrerex.billing_android_sdk.persistence

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dorrerex.billing_android_sdk.persistence.dao.HistoryRecordDao
import com.dorrerex.billing_android_sdk.persistence.dao.PurchaseRecordDao
import com.dorrerex.billing_android_sdk.persistence.dao.SettingDao
import com.dorrerex.billing_android_sdk.persistence.entity.HistoryRecord
import com.dorrerex.billing_android_sdk.persistence.entity.PurchaseRecord
import com.dorrerex.billing_android_sdk.persistence.entity.Setting

/**
 * The SDK's local database: purchase and history records and settings.
 */
@Database(entities = [PurchaseRecord::class, HistoryRecord::class, Setting::class], version = 1, exportSchema = false)
abstract class BillingDatabase : RoomDatabase() {
    abstract fun purchaseRecordDao(): PurchaseRecordDao

    abstract fun historyRecordDao(): HistoryRecordDao

    abstract fun settingDao(): SettingDao

    companion object {
        @Volatile
        private var INSTANCE: BillingDatabase? = null

        /** Builds the database on first call and returns the same instance afterwards. */
        fun getDatabase(context: Context): BillingDatabase =
            INSTANCE ?: synchronized(this) {
                // Uses the application context so the singleton holds no Activity. The second null
                // check inside the lock stops two threads that both passed the first check from
                // building two instances.
                INSTANCE ?: Room.databaseBuilder(context.applicationContext, BillingDatabase::class.java, "billing_sdk.db")
                    .build().also { INSTANCE = it }
            }
    }
}
