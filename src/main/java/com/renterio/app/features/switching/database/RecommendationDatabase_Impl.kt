/*
 * Creates, checks and opens the one recommendation table and hands out a single DAO over it.
 * createOpenHelper wraps a version-2 RoomOpenHelper delegate in the config's SQLite helper
 * factory. The delegate creates the table and the identity row on first creation and validates
 * columns on open. On open it stores the database and starts the invalidation tracker, and later
 * DAO and clearAllTables calls reach the database through openHelper.
 */
package com.renterio.app.features.switching.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * What Room's annotation processor makes for [RecommendationDatabase] (version 2): the one
 * `Recommendation` table of [com.renterio.app.features.switching.models.Recommendation], keyed by the
 * recommendation's id in the `recommendationId` column the DAO's queries name, its nested values
 * stored as text through [com.renterio.app.features.switching.models.Recommendation.Converters].
 */
class RecommendationDatabase_Impl : RecommendationDatabase() {
    /**
     * Lazy, so the DAO is built on the first recommendationDao() call and that same instance is
     * returned afterwards.
     */
    private val dao: RecommendationDao by lazy { RecommendationDao_Impl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // IDENTITY is passed as both hashes and is also the value written into room_master_table
        // at creation, so a database created here matches it on later opens.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(2) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // Every column is TEXT NOT NULL, so nested values must be turned into non-null
                // strings before they are stored.
                db.execSQL("CREATE TABLE IF NOT EXISTS `$TABLE` (`recommendationId` TEXT NOT NULL, `switchType` TEXT NOT NULL, `supplyType` TEXT NOT NULL, `meterType` TEXT NOT NULL, `potentialAnnualSavings` TEXT NOT NULL, `quoteList` TEXT NOT NULL, PRIMARY KEY(`recommendationId`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE on a fixed id keeps a single identity row, even if this runs
                // again.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", arrayOf(IDENTITY))
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                // Only the data table is dropped; room_master_table stays.
                db.execSQL("DROP TABLE IF EXISTS `$TABLE`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) = Unit

            override fun onOpen(db: SupportSQLiteDatabase) {
                // Set before the tracker starts, because the tracker and openHelper-based calls
                // use this database.
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val found = TableInfo.read(db, TABLE)
                // Checks column names only, not types, nullability, key or extra columns. A table
                // missing quoteList fails, and the message lists what was found; a table with one
                // extra column passes.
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

    override fun clearAllTables() {
        // Removes rows but keeps the schema and identity row.
        openHelper.writableDatabase.execSQL("DELETE FROM `$TABLE`")
    }

    override fun recommendationDao(): RecommendationDao = dao

    internal companion object {
        const val TABLE = "Recommendation"
        const val IDENTITY = "recommendation_2"
        /**
         * Must list the same columns as the CREATE statement, since validation checks the live
         * table against this set.
         */
        val COLUMNS = setOf("recommendationId", "switchType", "supplyType", "meterType", "potentialAnnualSavings", "quoteList")
    }
}
