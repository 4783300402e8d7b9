/*
 * Reads and writes Account rows in ACCOUNT_TABLE on Dispatchers.IO through onDatabase, which gets
 * the writable database for each call. toValues and toAccount are paired: nullable flags are
 * written as 1, 0 or NULL, nested values as converter text, and reads go through text and flag,
 * which give null for a missing or NULL column. Both inserts replace a row that has the same id,
 * and the list insert runs in one transaction.
 */
package com.renterio.app.features.savings.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.renterio.app.features.savings.database.AccountDatabase_Impl.Companion.ACCOUNT_TABLE
import com.renterio.app.features.savings.models.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The DAO that Room generates for [AccountDao]. Balances, metrics and the goal are stored as JSON
 * text through [Account.Converters], the interest type by its name, the flags as 0/1 (NULL for a
 * null flag). REPLACE on the id.
 */
class AccountDao_Impl(private val database: AccountDatabase) : AccountDao {
    /**
     * One instance serves both directions, so what a converter writes is read back by its
     * counterpart.
     */
    private val converters = Account.Converters()

    /**
     * Every call runs on the IO dispatcher against the writable database, reads included.
     */
    private suspend fun <T> onDatabase(block: (SupportSQLiteDatabase) -> T): T =
        withContext(Dispatchers.IO) { block(database.openHelper.writableDatabase) }

    /**
     * There is no ORDER BY, so the order is whatever SQLite returns.
     */
    override suspend fun getAccounts(): List<Account> = onDatabase { db ->
        db.query("SELECT * FROM $ACCOUNT_TABLE").use { cursor ->
            val accounts = ArrayList<Account>(cursor.count)
            while (cursor.moveToNext()) accounts.add(cursor.toAccount())
            accounts
        }
    }

    /**
     * The id is bound as an argument rather than put into the SQL. Returns null when no row
     * matches.
     */
    override suspend fun getAccount(id: String): Account? = onDatabase { db ->
        db.query("SELECT * FROM $ACCOUNT_TABLE WHERE id = ?", arrayOf<Any?>(id)).use { cursor ->
            if (cursor.moveToFirst()) cursor.toAccount() else null
        }
    }

    /**
     * Rows whose isPrimary is 0 or NULL never match. If several rows hold 1, only the first one
     * returned is used.
     */
    override suspend fun getPrimaryAccount(): Account? = onDatabase { db ->
        db.query("SELECT * FROM $ACCOUNT_TABLE WHERE isPrimary = 1").use { cursor ->
            if (cursor.moveToFirst()) cursor.toAccount() else null
        }
    }

    override suspend fun countAccount(): Int = onDatabase { db ->
        db.query("SELECT COUNT(*) FROM $ACCOUNT_TABLE").use { if (it.moveToFirst()) it.getInt(0) else 0 }
    }

    /**
     * Deleting an id that is not stored changes nothing. The row count that delete returns is
     * dropped, so the result is Unit.
     */
    override suspend fun deleteAccount(id: String) = onDatabase { db ->
        db.delete(ACCOUNT_TABLE, "id = ?", arrayOf<Any?>(id))
        Unit
    }

    override suspend fun deleteAccounts() = onDatabase { db ->
        db.execSQL("DELETE FROM $ACCOUNT_TABLE")
    }

    /**
     * The new row id from insert is discarded. An existing row with the same id is replaced.
     */
    override suspend fun insert(account: Account) = onDatabase { db ->
        db.insert(ACCOUNT_TABLE, SQLiteDatabase.CONFLICT_REPLACE, account.toValues())
        Unit
    }

    /**
     * An exception skips setTransactionSuccessful, so endTransaction rolls back the whole list. If
     * two accounts share an id, the later one wins.
     */
    override suspend fun insert(accountList: List<Account>) = onDatabase { db ->
        db.beginTransaction()
        try {
            accountList.forEach { db.insert(ACCOUNT_TABLE, SQLiteDatabase.CONFLICT_REPLACE, it.toValues()) }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    private fun Account.toValues() = ContentValues().apply {
        put("id", id)
        // null is written as NULL, true as 1 and false as 0. flag reads back all three states.
        put("isPrimary", isPrimary?.let { if (it) 1 else 0 })
        put("availableBalance", availableBalance?.let { converters.convertFromBalance(it) })
        put("futureAvailableBalance", futureAvailableBalance?.let { converters.convertFromBalance(it) })
        put("displayName", displayName)
        put("emoji", emoji)
        put("color", color)
        put("purpose", purpose)
        put("createdAt", createdAt)
        put("goal", converters.convertFromGoal(goal))
        put("metrics", metrics?.let { converters.convertFromMetrics(it) })
        put("isCashBack", isCashBack?.let { if (it) 1 else 0 })
        put("isBudgetControl", isBudgetControl?.let { if (it) 1 else 0 })
        put("interestType", converters.convertFromInterestType(interestType))
        put("requestedFullWithdrawalAt", requestedFullWithdrawalAt)
    }

    /**
     * id uses getColumnIndexOrThrow, so a missing id column throws, while every other missing
     * column becomes null.
     */
    private fun Cursor.toAccount() = Account(
        id = getString(getColumnIndexOrThrow("id")),
        isPrimary = flag("isPrimary"),
        availableBalance = text("availableBalance")?.let { converters.convertToBalance(it) },
        futureAvailableBalance = text("futureAvailableBalance")?.let { converters.convertToBalance(it) },
        displayName = text("displayName"),
        emoji = text("emoji"),
        color = text("color"),
        purpose = text("purpose"),
        createdAt = text("createdAt"),
        goal = converters.convertToGoal(text("goal")),
        metrics = text("metrics")?.let { converters.convertToMetrics(it) },
        isCashBack = flag("isCashBack"),
        isBudgetControl = flag("isBudgetControl"),
        interestType = converters.convertToInterestType(text("interestType")),
        requestedFullWithdrawalAt = text("requestedFullWithdrawalAt"),
    )

    /**
     * getColumnIndex gives -1 for a missing column. takeIf turns both that and an SQL NULL into
     * null before getString is called.
     */
    private fun Cursor.text(column: String): String? =
        getColumnIndex(column).takeIf { it >= 0 && !isNull(it) }?.let { getString(it) }

    /**
     * Any nonzero value reads as true (for example, 2 gives true), and a NULL isCashBack reads as
     * null, not false.
     */
    private fun Cursor.flag(column: String): Boolean? =
        getColumnIndex(column).takeIf { it >= 0 && !isNull(it) }?.let { getInt(it) != 0 }
}
