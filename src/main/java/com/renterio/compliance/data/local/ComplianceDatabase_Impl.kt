/*
 * Opens the SQLite file behind ComplianceDatabase through Room's open helper. It creates, drops,
 * validates and empties the single compliance table, and serves one lazily made KycStatusDaoImpl.
 * Room invokes createOpenHelper and createInvalidationTracker while building the database. The
 * delegate's callbacks run when the file is created, opened or checked.
 */
package com.renterio.compliance.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * What Room's annotation processor makes for [ComplianceDatabase] (not in the tree): the
 * `compliance` table with the columns that [KycStatusDaoImpl] binds and reads, and
 * [KycStatusDaoImpl] as the DAO.
 */
class ComplianceDatabase_Impl : ComplianceDatabase() {
    /**
     * Created on first use and kept, so every complianceDao call returns the same instance.
     */
    private val dao: KycStatusDao by lazy { KycStatusDaoImpl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Version 1 and IDENTITY must match the hash written by createAllTables. Otherwise Room
        // will not open the file.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // id is a non-null integer primary key, while checks and status are non-null text,
                // so each id holds at most one row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `$COMPLIANCE` (`id` INTEGER NOT NULL, `checks` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Stores the identity that RoomOpenHelper checks on every later open.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", arrayOf(IDENTITY))
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `$COMPLIANCE`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) = Unit

            override fun onOpen(db: SupportSQLiteDatabase) {
                // Hands the open handle to Room's base class and begins change tracking for the
                // compliance table.
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val compliance = TableInfo.read(db, COMPLIANCE)
                // Only column names are checked. A table with status missing gives valid false and
                // reports the columns found, while a changed column type passes unnoticed.
                val valid = compliance.columns.keys == setOf("id", "checks", "status")
                return RoomOpenHelper.ValidationResult(valid, if (valid) null else "compliance: found $compliance")
            }
        }, IDENTITY, IDENTITY)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, emptyMap(), emptyMap(), COMPLIANCE)

    override fun clearAllTables() {
        // Empties the table without dropping it.
        openHelper.writableDatabase.execSQL("DELETE FROM `$COMPLIANCE`")
    }

    override fun complianceDao(): KycStatusDao = dao

    private companion object {
        const val COMPLIANCE = "compliance"
        const val IDENTITY = "compliance_kyc_status_1"
    }
}
