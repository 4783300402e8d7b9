/*
 * Room DAO for the config table, which it reads by one fixed id, writes with replace-on-conflict,
 * counts and wipes.
 */
package com.renterio.config.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renterio.config.models.Config

const val CONFIG_TABLE_NAME = "plum_config"
const val CONFIG_ID = "1"
const val CONFIG_DB_NAME = "config-db"

@Dao
interface ConfigDao {

    /**
     * Returns null when no row has id CONFIG_ID.
     */
    @Query("SELECT * FROM $CONFIG_TABLE_NAME where id = $CONFIG_ID")
    fun get() : Config?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(config: Config)

    @Query("SELECT count(*) FROM $CONFIG_TABLE_NAME")
    fun count(): Int

    @Query("DELETE FROM $CONFIG_TABLE_NAME")
    fun clear()
}
