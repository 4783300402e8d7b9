/*
 * Builds the open helper for the user details store: on first creation it makes the `userDetails`
 * table and writes the identity hash into Room's master table, and on every open it keeps the
 * connection and starts invalidation tracking before any query runs. Schema validation compares
 * only column names, so a table with extra columns still passes. The DAO is built on the first
 * `userDao()` call and shared after that, and `clearAllTables` empties only `userDetails`.
 */
package com.renterio.app.features.user.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * What Room's annotation processor makes for [UserDetailsDatabase] (version 2): the one
 * `userDetails` table of [com.renterio.app.features.user.models.UserDetails], its nested values
 * stored as text through [com.renterio.app.features.user.models.UserDetails.Converters], and its DAO.
 */
class UserDetailsDatabase_Impl : UserDetailsDatabase() {
    /**
     * `lazy` uses synchronized initialisation by default, so concurrent first calls still get a
     * single DAO bound to this database.
     */
    private val dao: UserDetailsDao by lazy { UserDetailsDao_Impl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The delegate's version 2 is the schema version Room checks against, and IDENTITY is
        // passed as both the identity hash and the legacy hash.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(2) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // Only activeExternalAccount, account and phoneNumber may be NULL; inserting a row
                // with any other column null fails with a constraint error.
                db.execSQL("CREATE TABLE IF NOT EXISTS `$TABLE` (`id` TEXT NOT NULL, `casualName` TEXT NOT NULL, `preferredName` TEXT NOT NULL, `email` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `birthDate` TEXT NOT NULL, `nationality` TEXT NOT NULL, `address` TEXT NOT NULL, `onboardingStatus` TEXT NOT NULL, `activeExternalAccount` TEXT, `account` TEXT, `phoneNumber` TEXT, `createdAt` TEXT NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE overwrites the stored hash, so running this again replaces the
                // row instead of failing on the primary key.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", arrayOf(IDENTITY))
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `$TABLE`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) = Unit

            override fun onOpen(db: SupportSQLiteDatabase) {
                // mDatabase must be set before the tracker is initialised, because the tracker
                // works on this connection.
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val found = TableInfo.read(db, TABLE)
                // Types, nullability and keys are not compared; for example, a table without
                // phoneNumber fails, and the message includes the table info that was found.
                val valid = found.columns.keys.containsAll(COLUMNS)
                return RoomOpenHelper.ValidationResult(valid, if (valid) null else "$TABLE: found $found")
            }
        }, IDENTITY, IDENTITY)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    /**
     * There are no shadow tables or views, so only changes to `userDetails` notify observers.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, emptyMap(), emptyMap(), TABLE)

    override fun clearAllTables() {
        // The DELETE runs straight on the writable database, with no transaction opened here.
        openHelper.writableDatabase.execSQL("DELETE FROM `$TABLE`")
    }

    override fun userDao(): UserDetailsDao = dao

    internal companion object {
        const val TABLE = "userDetails"
        const val IDENTITY = "user_details_2"
        val COLUMNS = setOf(
            "id", "casualName", "preferredName", "email", "firstName", "lastName", "birthDate", "nationality",
            "address", "onboardingStatus", "activeExternalAccount", "account", "phoneNumber", "createdAt",
        )
    }
}
