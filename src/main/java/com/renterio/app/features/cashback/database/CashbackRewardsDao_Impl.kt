/*
 * Writes and reads cashback rewards with raw SQLite calls on Room's open helper. A single reward
 * goes through the list insert, which binds each reward's seven columns onto one compiled
 * statement inside one transaction, so a failing row leaves none of the list stored. Reads map
 * each cursor row back to a reward through the private helper, converting status, amount and meta
 * from text.
 */
package com.renterio.app.features.cashback.database

import android.database.Cursor
import androidx.room.RoomDatabase
import com.renterio.app.features.cashback.model.CashbackRewards

/**
 * What Room's annotation processor makes for [CashbackRewardsDao]: a row a reward (amount, meta
 * and status as the JSON of [CashbackTypeConverter]), each query as the DAO writes it; a list is
 * inserted in one transaction, and a plain insert fails on an id already stored.
 */
class CashbackRewardsDao_Impl(private val db: RoomDatabase) : CashbackRewardsDao {
    private val converter = CashbackTypeConverter()

    /**
     * Wraps the reward in a one-element list to reuse the transactional path.
     */
    override suspend fun insert(cashbackRewards: CashbackRewards) = insert(listOf(cashbackRewards))

    override suspend fun insert(cashbackRewardsList: List<CashbackRewards>) {
        val database = db.openHelper.writableDatabase
        val statement = database.compileStatement(
            "INSERT INTO `$CASHBACK_REWARDS_TABLE_NAME` (`id`,`status`,`amount`,`userId`,`provider`,`cashbackType`,`meta`) VALUES (?,?,?,?,?,?,?)"
        )
        database.beginTransaction()
        try {
            cashbackRewardsList.forEach { reward ->
                statement.clearBindings()
                statement.bindString(1, reward.id)
                statement.bindString(2, converter.fromCashbackRewardsStatus(reward.status))
                statement.bindString(3, converter.fromAmount(reward.amount))
                statement.bindString(4, reward.userId)
                statement.bindString(5, reward.provider)
                statement.bindString(6, reward.cashbackType)
                statement.bindString(7, converter.fromMeta(reward.meta))
                statement.executeInsert()
            }
            // Reached only when every insert succeeded; an exception skips it, so endTransaction
            // rolls the whole list back.
            database.setTransactionSuccessful()
        } finally {
            // Runs even on failure, ending the transaction before the statement is closed.
            database.endTransaction()
            statement.close()
        }
    }

    override suspend fun getCashbackRewards(id: String): List<CashbackRewards> =
        db.openHelper.readableDatabase.query("SELECT * FROM $CASHBACK_REWARDS_TABLE_NAME WHERE id = ?", arrayOf<Any?>(id)).use(::rewards)

    override suspend fun getCashbackRewardsList(): List<CashbackRewards> =
        db.openHelper.readableDatabase.query("SELECT * FROM $CASHBACK_REWARDS_TABLE_NAME").use(::rewards)

    override suspend fun countCashbackRewards(): Int =
        db.openHelper.readableDatabase.query("SELECT count(1) FROM $CASHBACK_REWARDS_TABLE_NAME").use { cursor ->
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        }

    override suspend fun deleteCashbackRewards() {
        db.openHelper.writableDatabase.execSQL("DELETE FROM $CASHBACK_REWARDS_TABLE_NAME")
    }

    private fun rewards(cursor: Cursor): List<CashbackRewards> {
        // The cursor's row count sizes the list up front; moveToNext from the start position
        // visits each row once, and an empty cursor gives an empty list.
        val rewards = ArrayList<CashbackRewards>(cursor.count)
        while (cursor.moveToNext()) {
            rewards.add(
                CashbackRewards(
                    id = cursor.getString(cursor.getColumnIndexOrThrow("id")),
                    status = converter.toCashbackRewardsStatus(cursor.getString(cursor.getColumnIndexOrThrow("status"))),
                    amount = converter.toAmount(cursor.getString(cursor.getColumnIndexOrThrow("amount"))),
                    userId = cursor.getString(cursor.getColumnIndexOrThrow("userId")),
                    provider = cursor.getString(cursor.getColumnIndexOrThrow("provider")),
                    cashbackType = cursor.getString(cursor.getColumnIndexOrThrow("cashbackType")),
                    meta = converter.toMeta(cursor.getString(cursor.getColumnIndexOrThrow("meta"))),
                )
            )
        }
        return rewards
    }
}
