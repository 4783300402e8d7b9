/*
 * Caches the user's income in a Room database with one table keyed by a text id. The database's
 * open helper creates, validates and opens the table and starts invalidation tracking. The DAO
 * runs every read and write on the IO dispatcher through that helper. The amount is stored as text
 * through the model's converter and turned back when read, while `avgPeriodicity` is stored as a
 * SQLite REAL.
 */
package com.renterio.app.features.budgetcontrol.database

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.renterio.app.features.budgetcontrol.model.Income
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What Room's annotation processor makes for [IncomeDatabase]: the one table of [Income] (its
 * amount stored through [Income.Converters]) and its DAO.
 */
class IncomeDatabase_Impl : IncomeDatabase() {
    /**
     * Created lazily on the first `incomeDao` call and shared after that.
     */
    private val dao: IncomeDao by lazy { IncomeDao_Impl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Version 1, with `IDENTITY` as both hashes that Room checks against `room_master_table`
        // on open. Altering it for an existing file makes opening fail that check.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // `avgPeriodicity` is REAL and is read back with `getDouble`. The amount and
                // `nextPayDate` are TEXT. Keep these names in step with `onValidateSchema` and the
                // DAO.
                db.execSQL("CREATE TABLE IF NOT EXISTS `$INCOME_TABLE_NAME` (`id` TEXT NOT NULL, `amount` TEXT NOT NULL, `avgPeriodicity` REAL NOT NULL, `nextPayDate` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", arrayOf(IDENTITY))
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `$INCOME_TABLE_NAME`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) = Unit

            // Holds the handle and starts the tracker, so observers of the income table see later
            // writes.
            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val found = TableInfo.read(db, INCOME_TABLE_NAME)
                // Passes only when the column names are exactly these five; any other set fails
                // with the found table info.
                val valid = found.columns.keys == setOf("id", "amount", "avgPeriodicity", "nextPayDate", "name")
                return RoomOpenHelper.ValidationResult(valid, if (valid) null else "$INCOME_TABLE_NAME: found $found")
            }
        }, IDENTITY, IDENTITY)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, emptyMap(), emptyMap(), INCOME_TABLE_NAME)

    override fun clearAllTables() {
        openHelper.writableDatabase.execSQL("DELETE FROM `$INCOME_TABLE_NAME`")
    }

    override fun incomeDao(): IncomeDao = dao

    private companion object {
        const val IDENTITY = "income_1"
    }
}

/** The DAO that Room generates for [IncomeDao]: the income row kept by its id. */
class IncomeDao_Impl(private val database: IncomeDatabase) : IncomeDao {
    private val converters = Income.Converters()

    /**
     * All DAO calls, reads as well, run on `Dispatchers.IO` against the writable database.
     */
    private suspend fun <T> onDatabase(block: (SupportSQLiteDatabase) -> T): T =
        withContext(Dispatchers.IO) { block(database.openHelper.writableDatabase) }

    override suspend fun insert(income: Income) = onDatabase { db ->
        val values = ContentValues().apply {
            put("id", income.id)
            put("amount", converters.convertFromAmount(income.amount))
            put("avgPeriodicity", income.avgPeriodicity)
            put("nextPayDate", income.nextPayDate)
            put("name", income.name)
        }
        // Replaces any row with the same id. For example, two inserts with id "a" leave one row
        // holding the later income.
        db.insert(INCOME_TABLE_NAME, SQLiteDatabase.CONFLICT_REPLACE, values)
        // Returns `Unit` in place of the row id that `insert` gives back.
        Unit
    }

    /**
     * Returns null for an empty table, otherwise builds an `Income` from the first row the query
     * yields.
     */
    override suspend fun getIncome(): Income? = onDatabase { db ->
        db.query("SELECT * FROM $INCOME_TABLE_NAME").use { cursor ->
            if (!cursor.moveToFirst()) return@use null
            Income(
                id = cursor.getString(cursor.getColumnIndexOrThrow("id")),
                amount = converters.convertToAmount(cursor.getString(cursor.getColumnIndexOrThrow("amount"))),
                avgPeriodicity = cursor.getDouble(cursor.getColumnIndexOrThrow("avgPeriodicity")),
                nextPayDate = cursor.getString(cursor.getColumnIndexOrThrow("nextPayDate")),
                name = cursor.getString(cursor.getColumnIndexOrThrow("name")),
            )
        }
    }

    /**
     * Always gets one row from `COUNT(*)`; 0 is returned only if the cursor has none.
     */
    override suspend fun countIncome(): Int = onDatabase { db ->
        db.query("SELECT COUNT(*) FROM $INCOME_TABLE_NAME").use { if (it.moveToFirst()) it.getInt(0) else 0 }
    }

    /**
     * Deletes every income row and keeps the table.
     */
    override suspend fun deleteIncome() = onDatabase { db ->
        db.execSQL("DELETE FROM $INCOME_TABLE_NAME")
    }
}
