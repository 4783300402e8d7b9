/*
 * Counts, reads, inserts and deletes subscription plans directly on the Room database's open
 * helper. These suspend functions never switch dispatcher, so each query runs on the thread that
 * calls it. Product and price pass through one shared converters instance as strings, in both
 * directions. The ID column carries the plan's primaryKey.
 */
package com.renterio.app.features.subscription.database

import androidx.room.RoomDatabase
import com.renterio.app.features.subscription.models.SubscriptionPlan

/**
 * What Room's annotation processor makes for [SubscriptionDao]: each query as the DAO writes it,
 * the plans' product and price stored through SubscriptionPlan.Converters, and a primaryKey of 0
 * left to the table to number (an auto-generated key), so REPLACE keeps every plan inserted.
 */
class SubscriptionDao_Impl(private val db: RoomDatabase) : SubscriptionDao {
    private val converters = SubscriptionPlan.Converters()

    override suspend fun count(): Int =
        db.openHelper.readableDatabase.query("SELECT count(ID) FROM $SUBSCRIPTION_PLAN_TABLE_NAME").use { cursor ->
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        }

    override suspend fun getAll(): List<SubscriptionPlan> =
        db.openHelper.readableDatabase.query("SELECT * FROM $SUBSCRIPTION_PLAN_TABLE_NAME").use { cursor ->
            val product = cursor.getColumnIndexOrThrow("product")
            val trialAvailable = cursor.getColumnIndexOrThrow("trialAvailable")
            val price = cursor.getColumnIndexOrThrow("price")
            val id = cursor.getColumnIndexOrThrow("ID")
            val plans = ArrayList<SubscriptionPlan>(cursor.count)
            while (cursor.moveToNext()) {
                plans.add(
                    SubscriptionPlan(
                        product = converters.convertToProduct(cursor.getString(product)),
                        trialAvailable = cursor.getInt(trialAvailable) != 0,
                        price = converters.convertToPrice(cursor.getString(price)),
                        primaryKey = cursor.getInt(id),
                    )
                )
            }
            plans
        }

    override suspend fun insert(institution: List<SubscriptionPlan>) {
        val database = db.openHelper.writableDatabase
        // One compiled statement is reused for every plan, with its bindings cleared and rebound
        // each time. It is closed in finally, after the transaction ends.
        val statement = database.compileStatement(
            "INSERT OR REPLACE INTO `$SUBSCRIPTION_PLAN_TABLE_NAME` (`product`,`trialAvailable`,`price`,`ID`) VALUES (?,?,?,nullif(?,0))"
        )
        database.beginTransaction()
        // If any insert throws, the transaction ends without being marked successful, so none of
        // the plans in this call are kept.
        try {
            institution.forEach { plan ->
                statement.clearBindings()
                statement.bindString(1, converters.convertFromProduct(plan.product))
                // Stored as 1 or 0, and getAll reads any non-zero value back as true.
                statement.bindLong(2, if (plan.trialAvailable) 1L else 0L)
                statement.bindString(3, converters.convertFromPrice(plan.price))
                // nullif turns a primaryKey of 0 into NULL, so SQLite assigns the next ID. Any
                // other key, say 5, is written as is, and REPLACE overwrites the row that already
                // has ID 5.
                statement.bindLong(4, plan.primaryKey.toLong())
                statement.executeInsert()
            }
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            statement.close()
        }
    }

    override suspend fun deleteAll() {
        db.openHelper.writableDatabase.execSQL("DELETE FROM $SUBSCRIPTION_PLAN_TABLE_NAME")
    }
}
