/*
 * Stores the budget control status in a Room database with one table keyed by an integer id. The
 * database builds the open helper that creates, checks and opens that table, and the DAO reads and
 * writes it through that helper on the IO dispatcher. The DAO reaches SQLite only through
 * `database.openHelper`, so Room must have built the database before any DAO call. The `status`
 * column passes through the model's converter on the way in and on the way out.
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
import com.renterio.app.features.budgetcontrol.model.BudgetControlStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What Room's annotation processor makes for [BudgetControlStatusDatabase]: the one table of
 * [BudgetControlStatus] (its status stored through [BudgetControlStatus.Converters]) and its DAO.
 */
class BudgetControlStatusDatabase_Impl : BudgetControlStatusDatabase() {
    /**
     * Built on the first call to `budgetControlStatusDao`, then reused, so every caller gets the
     * same DAO bound to this database.
     */
    private val dao: BudgetControlStatusDao by lazy { BudgetControlStatusDao_Impl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Schema version 1, with `IDENTITY` passed as both the identity hash and the legacy hash.
        // On open, Room compares the hash stored in `room_master_table` with these. So changing
        // `IDENTITY` while a file written with the old value exists makes that check fail.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // The four columns here must match the set that `onValidateSchema` expects and the
                // names the DAO puts and reads. Renaming one means changing all three places.
                db.execSQL("CREATE TABLE IF NOT EXISTS `$BUDGET_CONTROL_STATUS_TABLE_NAME` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `status` TEXT NOT NULL, `color` TEXT NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", arrayOf(IDENTITY))
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `$BUDGET_CONTROL_STATUS_TABLE_NAME`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) = Unit

            // Keeps the opened handle and starts the invalidation tracker on it, so observers of
            // the table hear about later writes.
            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val found = TableInfo.read(db, BUDGET_CONTROL_STATUS_TABLE_NAME)
                // Only the set of column names is compared. A table with exactly `id`, `title`,
                // `status` and `color` passes. One with a column added or missing fails, with the
                // table info found put in the message.
                val valid = found.columns.keys == setOf("id", "title", "status", "color")
                return RoomOpenHelper.ValidationResult(valid, if (valid) null else "$BUDGET_CONTROL_STATUS_TABLE_NAME: found $found")
            }
        }, IDENTITY, IDENTITY)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, emptyMap(), emptyMap(), BUDGET_CONTROL_STATUS_TABLE_NAME)

    override fun clearAllTables() {
        openHelper.writableDatabase.execSQL("DELETE FROM `$BUDGET_CONTROL_STATUS_TABLE_NAME`")
    }

    override fun budgetControlStatusDao(): BudgetControlStatusDao = dao

    private companion object {
        const val IDENTITY = "budget_control_status_1"
    }
}

/** The DAO that Room generates for [BudgetControlStatusDao]: one row, the status kept by its id. */
class BudgetControlStatusDao_Impl(private val database: BudgetControlStatusDatabase) : BudgetControlStatusDao {
    private val converters = BudgetControlStatus.Converters()

    /**
     * Every DAO call, reads included, switches to `Dispatchers.IO` and works on the writable
     * database. Callers can therefore call from a main-thread coroutine.
     */
    private suspend fun <T> onDatabase(block: (SupportSQLiteDatabase) -> T): T =
        withContext(Dispatchers.IO) { block(database.openHelper.writableDatabase) }

    override suspend fun insert(budgetControlStatus: BudgetControlStatus) = onDatabase { db ->
        val values = ContentValues().apply {
            put("id", budgetControlStatus.id)
            put("title", budgetControlStatus.title)
            put("status", converters.convertFromBudgetControlStatusType(budgetControlStatus.status))
            put("color", budgetControlStatus.color)
        }
        // With `CONFLICT_REPLACE`, a row with the same id is replaced. For example, inserting id 1
        // twice leaves one row holding the second values.
        db.insert(BUDGET_CONTROL_STATUS_TABLE_NAME, SQLiteDatabase.CONFLICT_REPLACE, values)
        // Drops the row id that `insert` returns, so the function returns `Unit`.
        Unit
    }

    /**
     * Reads the first row the query gives, or returns null when the table is empty. A column
     * missing from the cursor throws through `getColumnIndexOrThrow`.
     */
    override suspend fun getBudgetControlStatus(): BudgetControlStatus? = onDatabase { db ->
        db.query("SELECT * FROM $BUDGET_CONTROL_STATUS_TABLE_NAME").use { cursor ->
            if (!cursor.moveToFirst()) return@use null
            BudgetControlStatus(
                id = cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                title = cursor.getString(cursor.getColumnIndexOrThrow("title")),
                status = converters.convertToBudgetControlStatusType(cursor.getString(cursor.getColumnIndexOrThrow("status"))),
                color = cursor.getString(cursor.getColumnIndexOrThrow("color")),
            )
        }
    }

    /**
     * `COUNT(*)` returns one row even for an empty table, giving 0. The fallback only covers a
     * cursor with no row.
     */
    override suspend fun countBudgetControlStatus(): Int = onDatabase { db ->
        db.query("SELECT COUNT(*) FROM $BUDGET_CONTROL_STATUS_TABLE_NAME").use { if (it.moveToFirst()) it.getInt(0) else 0 }
    }

    /**
     * Empties the table but keeps it, so a later insert needs no create.
     */
    override suspend fun deleteBudgetControlStatus() = onDatabase { db ->
        db.execSQL("DELETE FROM $BUDGET_CONTROL_STATUS_TABLE_NAME")
    }
}
