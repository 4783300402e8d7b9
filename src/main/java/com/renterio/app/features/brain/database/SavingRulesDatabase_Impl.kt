/*
 * Stores saving rules in SQLite through Room's open helper and reads them back. createOpenHelper
 * gives Room a delegate that creates, drops and checks the rules table and records the schema
 * hash. The DAO then runs every call on Dispatchers.IO against the open helper's writable
 * database, even for reads. It turns each SavingRule into ContentValues on write and rebuilds it
 * column by column on read. Column names appear in the CREATE statement, COLUMNS, values() and
 * getSavingRules, and all four must agree.
 */
package com.renterio.app.features.brain.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.renterio.app.features.brain.models.SavingRule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What Room's annotation processor makes for [SavingRulesDatabase] (version 2): the one table
 * `saving_rules` of [SavingRule], keyed by the rule's id, its amount, type and mood stored through
 * [SavingRule.Converters]; the same table as the savers' automation database holds (there with a
 * config column more), whose generated DAO writes rules with INSERT OR REPLACE.
 */
class SavingRulesDatabase_Impl : SavingRulesDatabase() {
    /**
     * Built once, on the first savingRulesDao call, and shared by every later caller.
     */
    private val dao: SavingRulesDao by lazy { SavingRulesDao_Impl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // IDENTITY is passed as both the identity hash and the legacy hash. Room checks the hash
        // stored in room_master_table against it when it opens the database.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(2) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // Only fixedAmount, monthDay, weekDay, weekDayOccurrence and frequency may be
                // NULL, and the DAO reads just these through its null-aware helpers.
                db.execSQL("CREATE TABLE IF NOT EXISTS `$TABLE` (`wholeNumberRoundUp` INTEGER NOT NULL, `pausedUntil` TEXT NOT NULL, `type` TEXT NOT NULL, `id` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `mood` TEXT NOT NULL, `userEnabledAt` TEXT NOT NULL, `paused` INTEGER NOT NULL, `fixedAmount` TEXT, `monthDay` INTEGER, `weekDay` INTEGER, `weekDayOccurrence` TEXT, `frequency` TEXT, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", arrayOf(IDENTITY))
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                // Drops the rules table only and leaves room_master_table in place.
                db.execSQL("DROP TABLE IF EXISTS `$TABLE`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) = Unit

            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // Only column names are compared, as a set, so types, nullability, order and the
                // key go unchecked. A table with the same columns plus an extra config column
                // yields a different set and fails, and the message shows the table that was
                // found.
                val found = TableInfo.read(db, TABLE)
                val valid = found.columns.keys == COLUMNS
                return RoomOpenHelper.ValidationResult(valid, if (valid) null else "$TABLE: found $found")
            }
        }, IDENTITY, IDENTITY)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, emptyMap(), emptyMap(), TABLE)

    override fun clearAllTables() {
        // Empties the rows but keeps the table and the stored hash.
        openHelper.writableDatabase.execSQL("DELETE FROM `$TABLE`")
    }

    override fun savingRulesDao(): SavingRulesDao = dao

    internal companion object {
        const val TABLE = "saving_rules"
        const val IDENTITY = "saving_rules_2"
        /**
         * Must list exactly the columns of the CREATE statement, or every open fails validation.
         */
        val COLUMNS = setOf(
            "wholeNumberRoundUp", "pausedUntil", "type", "id", "createdAt", "mood", "userEnabledAt",
            "paused", "fixedAmount", "monthDay", "weekDay", "weekDayOccurrence", "frequency"
        )
    }
}

/** The DAO that Room generates for [SavingRulesDao]: rules written by their id, read all at once. */
class SavingRulesDao_Impl(private val database: SavingRulesDatabase) : SavingRulesDao {
    private val converters = SavingRule.Converters()

    private suspend fun <T> onDatabase(block: (SupportSQLiteDatabase) -> T): T =
        withContext(Dispatchers.IO) { block(database.openHelper.writableDatabase) }

    /**
     * Booleans become 1 or 0, and type, mood and fixedAmount go through the converters. The other
     * fields are stored as they are.
     */
    private fun values(savingRule: SavingRule) = ContentValues().apply {
        put("wholeNumberRoundUp", if (savingRule.wholeNumberRoundUp) 1 else 0)
        put("pausedUntil", savingRule.pausedUntil)
        put("type", converters.convertFromSavingRuleType(savingRule.type))
        put("id", savingRule.id)
        put("createdAt", savingRule.createdAt)
        put("mood", converters.convertFromSavingRuleMood(savingRule.mood))
        put("userEnabledAt", savingRule.userEnabledAt)
        put("paused", if (savingRule.paused) 1 else 0)
        put("fixedAmount", converters.convertFromFixedAmount(savingRule.fixedAmount))
        put("monthDay", savingRule.monthDay)
        put("weekDay", savingRule.weekDay)
        put("weekDayOccurrence", savingRule.weekDayOccurrence)
        put("frequency", savingRule.frequency)
    }

    /**
     * Looks the column up by name and throws if it is absent. Returns null for SQL NULL, where
     * getInt alone would give 0.
     */
    private fun Cursor.intOrNull(column: String): Int? =
        getColumnIndexOrThrow(column).let { if (isNull(it)) null else getInt(it) }

    private fun Cursor.stringOrNull(column: String): String? =
        getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }

    /**
     * With CONFLICT_REPLACE, a rule whose id is already stored replaces the old row. The row id
     * that insert returns is dropped.
     */
    override suspend fun insert(savingRule: SavingRule) = onDatabase { db ->
        db.insert(SavingRulesDatabase_Impl.TABLE, SQLiteDatabase.CONFLICT_REPLACE, values(savingRule))
        Unit
    }

    /**
     * Columns are read by name, so their order in the table does not matter. An empty table yields
     * an empty list, and any nonzero flag reads as true.
     */
    override suspend fun getSavingRules(): List<SavingRule> = onDatabase { db ->
        db.query("SELECT * FROM ${SavingRulesDatabase_Impl.TABLE}").use { cursor ->
            val rules = ArrayList<SavingRule>(cursor.count)
            while (cursor.moveToNext()) {
                rules.add(
                    SavingRule(
                        wholeNumberRoundUp = cursor.getInt(cursor.getColumnIndexOrThrow("wholeNumberRoundUp")) != 0,
                        pausedUntil = cursor.getString(cursor.getColumnIndexOrThrow("pausedUntil")),
                        type = converters.convertToSavingRuleType(cursor.getString(cursor.getColumnIndexOrThrow("type"))),
                        id = cursor.getString(cursor.getColumnIndexOrThrow("id")),
                        createdAt = cursor.getString(cursor.getColumnIndexOrThrow("createdAt")),
                        mood = converters.convertToSavingRuleMood(cursor.getString(cursor.getColumnIndexOrThrow("mood"))),
                        userEnabledAt = cursor.getString(cursor.getColumnIndexOrThrow("userEnabledAt")),
                        paused = cursor.getInt(cursor.getColumnIndexOrThrow("paused")) != 0,
                        fixedAmount = converters.convertToFixedAmount(cursor.stringOrNull("fixedAmount")),
                        monthDay = cursor.intOrNull("monthDay"),
                        weekDay = cursor.intOrNull("weekDay"),
                        weekDayOccurrence = cursor.stringOrNull("weekDayOccurrence"),
                        frequency = cursor.stringOrNull("frequency"),
                    )
                )
            }
            rules
        }
    }

    /**
     * All inserts share one transaction. If any insert throws, setTransactionSuccessful is skipped
     * and endTransaction rolls every row back. Within one list, a later rule with a repeated id
     * replaces the earlier one.
     */
    override suspend fun insert(savingRuleList: List<SavingRule>) = onDatabase { db ->
        db.beginTransaction()
        try {
            savingRuleList.forEach { db.insert(SavingRulesDatabase_Impl.TABLE, SQLiteDatabase.CONFLICT_REPLACE, values(it)) }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override suspend fun deleteAllSavingRules() = onDatabase { db ->
        db.execSQL("DELETE FROM ${SavingRulesDatabase_Impl.TABLE}")
    }

    /**
     * COUNT(*) returns one row even on an empty table, giving 0. The fallback covers a cursor that
     * has no row.
     */
    override suspend fun countSavingRules(): Int = onDatabase { db ->
        db.query("SELECT COUNT(*) FROM ${SavingRulesDatabase_Impl.TABLE}").use { if (it.moveToFirst()) it.getInt(0) else 0 }
    }
}
