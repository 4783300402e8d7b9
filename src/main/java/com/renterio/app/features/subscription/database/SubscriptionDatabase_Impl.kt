/*
 * Creates and opens the subscription plans database through a version 1 Room delegate. The
 * delegate creates the plans table and the identity row, and on open it stores the connection and
 * starts a tracker on that table. It validates the plans table's columns when the database opens.
 * The DAO is made lazily from this instance and shares its open helper. IDENTITY is private to
 * this class.
 */
package com.renterio.app.features.subscription.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * What Room's annotation processor makes for [SubscriptionDatabase] (not in the tree): the plans
 * table with one column a SubscriptionPlan field (product and price as the JSON of
 * SubscriptionPlan.Converters, ID the generated primary key the DAO counts), and
 * [SubscriptionDao_Impl] as the DAO.
 */
class SubscriptionDatabase_Impl : SubscriptionDatabase() {
    private val dao: SubscriptionDao by lazy { SubscriptionDao_Impl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // ID is AUTOINCREMENT, so SQLite never reuses the ID of a deleted row. An insert
                // whose key is turned into NULL by the DAO's nullif(?,0) therefore always gets a
                // fresh ID.
                db.execSQL("CREATE TABLE IF NOT EXISTS `$SUBSCRIPTION_PLAN_TABLE_NAME` (`product` TEXT NOT NULL, `trialAvailable` INTEGER NOT NULL, `price` TEXT NOT NULL, `ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", arrayOf(IDENTITY))
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `$SUBSCRIPTION_PLAN_TABLE_NAME`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) = Unit

            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val plans = TableInfo.read(db, SUBSCRIPTION_PLAN_TABLE_NAME)
                // Requires exactly these four column names: one extra or missing column fails.
                // Types and nullability are not compared.
                val valid = plans.columns.keys == setOf("product", "trialAvailable", "price", "ID")
                return RoomOpenHelper.ValidationResult(valid, if (valid) null else "subscription plans: found $plans")
            }
        }, IDENTITY, IDENTITY)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    /**
     * The tracker watches only the plans table. The two empty maps mean there are no shadow tables
     * and no views.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, emptyMap(), emptyMap(), SUBSCRIPTION_PLAN_TABLE_NAME)

    /**
     * Deletes rows only. Because ID is AUTOINCREMENT, IDs assigned after a clear continue above
     * the highest one ever used.
     */
    override fun clearAllTables() {
        openHelper.writableDatabase.execSQL("DELETE FROM `$SUBSCRIPTION_PLAN_TABLE_NAME`")
    }

    override fun dao(): SubscriptionDao = dao

    private companion object {
        const val IDENTITY = "subscription_plans_1"
    }
}
