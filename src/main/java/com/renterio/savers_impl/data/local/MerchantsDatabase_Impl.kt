/*
 * Implements the merchants Room database by hand: the open helper creates the merchants table, the
 * invalidation tracker watches that single table, and one DAO instance, built on first use, serves
 * every call.
 */
package com.renterio.savers_impl.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.renterio.app.features.home.database.roomOpenHelper

/**
 * What Room's annotation processor makes for [MerchantsDatabase] (version 1): the `merchants`
 * table that [MerchantsDaoImpl] writes and reads, and its DAO.
 */
class MerchantsDatabase_Impl : MerchantsDatabase() {
    private val dao: MerchantsDao by lazy { MerchantsDaoImpl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        roomOpenHelper(config, 1, mapOf(TABLE to "`id` TEXT NOT NULL, `name` TEXT NOT NULL, `mood` TEXT NOT NULL, `logo` TEXT, `category` TEXT NOT NULL, PRIMARY KEY(`id`)")) {
            // The lambda hands the database it receives to mDatabase and to the invalidation
            // tracker.
            mDatabase = it
            internalInitInvalidationTracker(it)
        }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, emptyMap(), emptyMap(), TABLE)

    override fun clearAllTables() {
        // Removes every row but keeps the table and its schema.
        openHelper.writableDatabase.execSQL("DELETE FROM `$TABLE`")
    }

    override fun merchantsDao(): MerchantsDao = dao

    private companion object {
        const val TABLE = "merchants"
    }
}
