package com.renterio.app.features.switching.database.loan

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.renterio.app.features.home.database.roomOpenHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What Room's annotation processor makes for [LoanRequestDatabase] (version 1): one table for each
 * section of the loan request, each keyed by the `viewId` column that the DAOs' queries name (the
 * model's id), its enums by name and its objects as JSON through the models' converters; and the DAOs.
 */
class LoanRequestDatabase_Impl : LoanRequestDatabase() {
    private val aboutYouDao by lazy { LoanRequestAboutYouDao_Impl(this) }
    private val previousAddressDao by lazy { LoanRequestPreviousAddressDao_Impl(this) }
    private val yourIncomeDao by lazy { LoanRequestYourIncomeDao_Impl(this) }
    private val detailsDao by lazy { LoanRequestDetailsDao_Impl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        roomOpenHelper(config, 1, TABLES) {
            mDatabase = it
            internalInitInvalidationTracker(it)
        }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, emptyMap(), emptyMap(), *TABLES.keys.toTypedArray())

    override fun clearAllTables() {
        TABLES.keys.forEach { openHelper.writableDatabase.execSQL("DELETE FROM `$it`") }
    }

    override fun loanRequestAboutYouDao(): LoanRequestAboutYouDao = aboutYouDao
    override fun loanRequestPreviousAddressDao(): LoanRequestPreviousAddressDao = previousAddressDao
    override fun loanRequestYourIncomeDao(): LoanRequestYourIncomeDao = yourIncomeDao
    override fun loanRequestDetailsDao(): LoanRequestDetailsDao = detailsDao

    private companion object {
        val TABLES = mapOf(
            "LoanRequestAboutYou" to "`viewId` INTEGER NOT NULL, `title` TEXT NOT NULL, `numberOfDependants` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `yearsAtAddress` TEXT NOT NULL, `residentialStatus` TEXT NOT NULL, `rentalMortgageAmount` TEXT NOT NULL, PRIMARY KEY(`viewId`)",
            "LoanRequestPreviousAddress" to "`viewId` INTEGER NOT NULL, `address` TEXT, `movedIn` TEXT, `movedOut` TEXT, PRIMARY KEY(`viewId`)",
            "LoanRequestYourIncome" to "`viewId` INTEGER NOT NULL, `income` TEXT NOT NULL, `employmentStatus` TEXT NOT NULL, `employerName` TEXT NOT NULL, `employmentIndustry` TEXT NOT NULL, PRIMARY KEY(`viewId`)",
            "LoanRequestDetails" to "`viewId` INTEGER NOT NULL, `amount` TEXT NOT NULL, `term` TEXT NOT NULL, `purpose` TEXT NOT NULL, PRIMARY KEY(`viewId`)",
        )
    }
}

/**
 * The statements that Room generates for each section's DAO: REPLACE on the viewId, the section's one
 * row read by its id, all rows deleted, and the row counted.
 */
internal class LoanRequestTable<T>(
    private val database: LoanRequestDatabase,
    private val table: String,
    private val id: Int,
    private val values: (T) -> ContentValues,
    private val row: (Cursor) -> T,
) {
    private suspend fun <R> onDatabase(block: (androidx.sqlite.db.SupportSQLiteDatabase) -> R): R =
        withContext(Dispatchers.IO) { block(database.openHelper.writableDatabase) }

    suspend fun insert(item: T) = onDatabase { db ->
        db.insert(table, SQLiteDatabase.CONFLICT_REPLACE, values(item))
        Unit
    }

    suspend fun get(): T? = onDatabase { db ->
        db.query("SELECT * FROM $table WHERE viewId = ?", arrayOf<Any?>(id)).use { if (it.moveToFirst()) row(it) else null }
    }

    suspend fun delete() = onDatabase { db -> db.execSQL("DELETE FROM $table") }

    suspend fun count(): Int = onDatabase { db ->
        db.query("SELECT COUNT(*) FROM $table WHERE viewId = ?", arrayOf<Any?>(id)).use { if (it.moveToFirst()) it.getInt(0) else 0 }
    }
}

internal fun Cursor.text(column: String): String? = getString(getColumnIndexOrThrow(column))
