/*
 * Opens the links database at version 1 with identity links_1 and hands out one lazily made
 * LinksDao. Creation makes the links table and room_master_table's row 42. Each open keeps the
 * connection and starts the invalidation tracker, which watches only links. Validation passes when
 * the table has every name in COLUMNS, whatever extra columns or column types it also has.
 * clearAllTables deletes every row and keeps the table.
 */
package com.renterio.app.features.linkedaccount.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * What Room's annotation processor makes for [LinksDatabase] (version 1): the one `links` table of
 * [com.renterio.app.features.banks.models.Link], its nested values stored as JSON text through
 * [com.renterio.app.features.banks.models.Link.Converters], and its DAO.
 */
class LinksDatabase_Impl : LinksDatabase() {
    /**
     * Made on the first linksDao() call and shared after that.
     */
    private val dao: LinksDao by lazy { LinksDao_Impl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Version 1 is compared with the file's stored version, and IDENTITY with the stored hash,
        // passed as both expected hashes.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // Ten NOT NULL columns with id as the primary key. These match COLUMNS and the
                // values LinksDao_Impl writes.
                db.execSQL("CREATE TABLE IF NOT EXISTS `$LINKS_TABLE_NAME` (`consentExpiresAt` TEXT NOT NULL, `consentStatus` TEXT NOT NULL, `externalAccounts` TEXT NOT NULL, `id` TEXT NOT NULL, `institution` TEXT NOT NULL, `isPrimary` INTEGER NOT NULL, `needsObUpgrade` INTEGER NOT NULL, `status` TEXT NOT NULL, `statusReason` TEXT NOT NULL, `askForConsent` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // OR REPLACE keeps one row 42 with the current hash when tables are created again.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", arrayOf(IDENTITY))
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                // Only links is dropped; createAllTables rewrites room_master_table's row.
                db.execSQL("DROP TABLE IF EXISTS `$LINKS_TABLE_NAME`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) = Unit

            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val found = TableInfo.read(db, LINKS_TABLE_NAME)
                // A table with the ten columns plus an extra one passes. One that lacks
                // statusReason fails, with the read table in the message.
                val valid = found.columns.keys.containsAll(COLUMNS)
                return RoomOpenHelper.ValidationResult(valid, if (valid) null else "$LINKS_TABLE_NAME: found $found")
            }
        }, IDENTITY, IDENTITY)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, emptyMap(), emptyMap(), LINKS_TABLE_NAME)

    override fun clearAllTables() {
        openHelper.writableDatabase.execSQL("DELETE FROM `$LINKS_TABLE_NAME`")
    }

    override fun linksDao(): LinksDao = dao

    internal companion object {
        const val IDENTITY = "links_1"
        /**
         * Must list the same names as the CREATE TABLE, because onValidateSchema checks the table
         * against this set.
         */
        val COLUMNS = setOf(
            "consentExpiresAt", "consentStatus", "externalAccounts", "id", "institution", "isPrimary",
            "needsObUpgrade", "status", "statusReason", "askForConsent",
        )
    }
}
