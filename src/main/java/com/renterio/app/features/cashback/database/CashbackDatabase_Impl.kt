/*
 * Builds the cashback database. On first creation it makes both tables plus Room's master table,
 * and on each open it keeps the database and starts the invalidation tracker. Each DAO is created
 * lazily, once, and works on this database. The schema check compares only column names in both
 * tables, so a column whose type differs still passes validation.
 */
package com.renterio.app.features.cashback.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * What Room's annotation processor makes for [CashbackDatabase] (not in the tree): the categories
 * table (one row, its id the key) and the rewards table (a row a reward, its id the key), with
 * [CashbackCategoryDao_Impl] and [CashbackRewardsDao_Impl] as the DAOs.
 */
class CashbackDatabase_Impl : CashbackDatabase() {
    private val categoryDao: CashbackCategoryDao by lazy { CashbackCategoryDao_Impl(this) }
    private val rewardsDao: CashbackRewardsDao by lazy { CashbackRewardsDao_Impl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `$CASHBACK_CATEGORIES_TABLE_NAME` (`id` INTEGER NOT NULL, `categories` TEXT NOT NULL, `carousel` TEXT, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `$CASHBACK_REWARDS_TABLE_NAME` (`id` TEXT NOT NULL, `status` TEXT NOT NULL, `amount` TEXT NOT NULL, `userId` TEXT NOT NULL, `provider` TEXT NOT NULL, `cashbackType` TEXT NOT NULL, `meta` TEXT NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Records the identity string in Room's master table; INSERT OR REPLACE keeps a
                // single row if creation runs again.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", arrayOf(IDENTITY))
            }

            // Only the two data tables are dropped; room_master_table stays.
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `$CASHBACK_CATEGORIES_TABLE_NAME`")
                db.execSQL("DROP TABLE IF EXISTS `$CASHBACK_REWARDS_TABLE_NAME`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) = Unit

            override fun onOpen(db: SupportSQLiteDatabase) {
                // Keeps the opened database for the base class before the tracker is initialised
                // on it.
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val categories = TableInfo.read(db, CASHBACK_CATEGORIES_TABLE_NAME)
                val rewards = TableInfo.read(db, CASHBACK_REWARDS_TABLE_NAME)
                // Set equality of column names: an extra or missing column in either table makes
                // the result invalid, and the message then lists what TableInfo found for both.
                val valid = categories.columns.keys == setOf("id", "categories", "carousel") &&
                    rewards.columns.keys == setOf("id", "status", "amount", "userId", "provider", "cashbackType", "meta")
                return RoomOpenHelper.ValidationResult(valid, if (valid) null else "cashback: found $categories, $rewards")
            }
        }, IDENTITY, IDENTITY)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, emptyMap(), emptyMap(), CASHBACK_CATEGORIES_TABLE_NAME, CASHBACK_REWARDS_TABLE_NAME)

    /**
     * Empties both tables but keeps their schema and the master table.
     */
    override fun clearAllTables() {
        openHelper.writableDatabase.execSQL("DELETE FROM `$CASHBACK_CATEGORIES_TABLE_NAME`")
        openHelper.writableDatabase.execSQL("DELETE FROM `$CASHBACK_REWARDS_TABLE_NAME`")
    }

    override fun cashbackCategoryDao(): CashbackCategoryDao = categoryDao

    override fun cashbackRewardsDao(): CashbackRewardsDao = rewardsDao

    private companion object {
        const val IDENTITY = "cashback_1"
    }
}
