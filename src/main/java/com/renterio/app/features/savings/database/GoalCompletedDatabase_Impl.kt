/*
 * Creates and opens the goal completed database through a version 1 Room delegate. The delegate
 * creates one table and records IDENTITY in room_master_table. On open it stores the connection
 * and starts an invalidation tracker for that table. The DAO is built lazily on this instance and
 * shares its open helper. TABLE in the companion is also imported by the DAO for its queries.
 */
package com.renterio.app.features.savings.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * What Room's annotation processor makes for [GoalCompletedDatabase] (version 1): the one
 * `goal_completed` table of [com.renterio.app.features.savings.models.GoalCompleted], keyed by the
 * account's id (the `id` column the DAO's queries name), and its DAO.
 */
class GoalCompletedDatabase_Impl : GoalCompletedDatabase() {
    private val dao: GoalCompletedDao by lazy { GoalCompletedDao_Impl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // Only id is NOT NULL, which lets the completed flag be stored as NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `$TABLE` (`id` TEXT NOT NULL, `isGoalCompleted` INTEGER, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", arrayOf(IDENTITY))
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `$TABLE`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) = Unit

            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            // Passes when both expected columns exist, ignoring column types and any extra
            // columns. On failure the message carries the table info that was read.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val found = TableInfo.read(db, TABLE)
                val valid = found.columns.keys.containsAll(COLUMNS)
                return RoomOpenHelper.ValidationResult(valid, if (valid) null else "$TABLE: found $found")
            }
        }, IDENTITY, IDENTITY)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, emptyMap(), emptyMap(), TABLE)

    /**
     * Deletes rows without dropping the table, so the schema and the identity row stay in place.
     */
    override fun clearAllTables() {
        openHelper.writableDatabase.execSQL("DELETE FROM `$TABLE`")
    }

    override fun goalCompletedDao(): GoalCompletedDao = dao

    internal companion object {
        const val TABLE = "goal_completed"
        const val IDENTITY = "goal_completed_1"
        /**
         * Holds the column names the validator requires. A column added to the create statement
         * must also be added here, or validation will not require it.
         */
        val COLUMNS = setOf("id", "isGoalCompleted")
    }
}
