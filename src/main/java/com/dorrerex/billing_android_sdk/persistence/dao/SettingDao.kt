/*
 * Declares name-keyed access to the setting table, with each operation offered in two forms.
 * Saving replaces any row with the same name, while delete and update match rows by name only.
 * Reads return null when no row has the name.
 */
package com.dorrerex.billing_android_sdk.persistence.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorrerex.billing_android_sdk.persistence.entity.Setting

/**
 * Settings by name. The suspend functions run on Room's executor; the Async ones block the caller.
 */
@Dao
interface SettingDao {
    @Query("SELECT * FROM setting WHERE name = :name LIMIT 1")
    suspend fun getSettingByName(name: String): Setting?

    @Query("SELECT * FROM setting WHERE name = :name LIMIT 1")
    fun getSettingByNameAsync(name: String): Setting?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(setting: Setting): Long

    /**
     * Returns the SQLite row id of the row just written, including when it replaces an existing
     * name.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAsync(setting: Setting): Long

    @Delete
    suspend fun delete(setting: Setting)

    @Delete
    fun deleteAsync(setting: Setting)

    @Update
    suspend fun update(setting: Setting)

    @Update
    fun updateAsync(setting: Setting)
}
