package com.renterio.spend.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * What Room's annotation processor makes for [SpendTrackerDatabase] (not in the tree): the
 * overview and transaction details tables, with [SpendTrackerRoomDao] as the DAO.
 */
class SpendTrackerDatabase_Impl : SpendTrackerDatabase() {
    private val dao: SpendTrackerDao by lazy { SpendTrackerRoomDao(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(3) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `$OVERVIEW` (`id` INTEGER NOT NULL, `totalSpend` TEXT NOT NULL, `topItems` INTEGER NOT NULL, `categories` TEXT NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `$DETAILS` (`id` TEXT NOT NULL, `transactionDetails` TEXT NOT NULL, `categoryDetails` TEXT NOT NULL, `category` TEXT DEFAULT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", arrayOf(IDENTITY))
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `$OVERVIEW`")
                db.execSQL("DROP TABLE IF EXISTS `$DETAILS`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) = Unit

            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val overview = TableInfo.read(db, OVERVIEW)
                val details = TableInfo.read(db, DETAILS)
                val valid = overview.columns.keys == setOf("id", "totalSpend", "topItems", "categories") &&
                    details.columns.keys.containsAll(setOf("id", "transactionDetails", "categoryDetails"))
                return RoomOpenHelper.ValidationResult(valid, if (valid) null else "spend tracker: found $overview $details")
            }
        }, IDENTITY, IDENTITY)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, emptyMap(), emptyMap(), OVERVIEW, DETAILS)

    override fun clearAllTables() {
        openHelper.writableDatabase.execSQL("DELETE FROM `$OVERVIEW`")
        openHelper.writableDatabase.execSQL("DELETE FROM `$DETAILS`")
    }

    override fun getSpendTrackerDao(): SpendTrackerDao = dao

    private companion object {
        const val OVERVIEW = "spend_tracker_overview"
        const val DETAILS = "spend_tracker_transaction_details"
        const val IDENTITY = "spend_tracker_3"
    }
}
