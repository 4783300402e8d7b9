/*
 * Builds and opens the savings account database. Room's delegate here creates, drops and validates
 * three tables, and the class also supplies an invalidation tracker over the same three tables and
 * DAOs that are created lazily on this instance. On a fresh file, createAllTables runs first. On
 * every open, onOpen stores the live connection and starts the tracker, and onValidateSchema
 * checks each table against COLUMNS. The account table's name comes from ACCOUNT_TABLE, and the
 * other two names come from INTEREST_TABLE_NAME and INTEREST_TERMS_TABLE_NAME in this package. The
 * create, drop, clear and tracker calls must all list the same three names.
 */
package com.renterio.app.features.savings.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * What Room's annotation processor makes for [AccountDatabase] (version 8): the `account` table of
 * [com.renterio.app.features.savings.models.Account] as the migrations up to MIGRATION_7_8 leave it,
 * the `interest_products` and `interest_terms` tables of MIGRATION_5_6 and MIGRATION_6_7, and the
 * three DAOs.
 */
class AccountDatabase_Impl : AccountDatabase() {
    /**
     * Each DAO is built on its first request and then reused. All three receive this database, so
     * they share its open helper and connection.
     */
    private val accountDao: AccountDao by lazy { AccountDao_Impl(this) }
    private val interestProductDao: InterestProductDao by lazy { InterestProductDao_Impl(this) }
    private val interestTermsDao: InterestTermsDao by lazy { InterestTermsDao_Impl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // RoomOpenHelper compares the stored version with 8 to decide whether migrations run.
        // IDENTITY is passed as both the identity hash and the legacy hash, and both are checked
        // against the value stored in room_master_table.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(8) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // Only id is NOT NULL, so every other account column can come back as null. On
                // upgraded installs, the migrations must leave the same columns that this
                // statement creates on new installs.
                db.execSQL("CREATE TABLE IF NOT EXISTS `$ACCOUNT_TABLE` (`futureAvailableBalance` TEXT, `metrics` TEXT, `id` TEXT NOT NULL, `availableBalance` TEXT, `displayName` TEXT, `emoji` TEXT, `color` TEXT, `purpose` TEXT, `createdAt` TEXT, `isCashBack` INTEGER, `isPrimary` INTEGER, `goal` TEXT, `interestType` TEXT, `requestedFullWithdrawalAt` TEXT, `isBudgetControl` INTEGER, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `$INTEREST_TABLE_NAME` (`id` INTEGER NOT NULL, `displayName` TEXT NOT NULL, `type` TEXT NOT NULL, `providerName` TEXT NOT NULL, `noticeDays` INTEGER NOT NULL, `rate` REAL NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `$INTEREST_TERMS_TABLE_NAME` (`id` INTEGER NOT NULL, `interestType` TEXT NOT NULL, `summaryOfTerms` TEXT NOT NULL, `termsAndConditions` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // Room keeps the identity in the single row with id 42. On later opens
                // RoomOpenHelper reads that row back and compares it with IDENTITY.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", arrayOf(IDENTITY))
            }

            // Drops only the three data tables. room_master_table survives, and createAllTables
            // rewrites its row with INSERT OR REPLACE.
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `$ACCOUNT_TABLE`")
                db.execSQL("DROP TABLE IF EXISTS `$INTEREST_TABLE_NAME`")
                db.execSQL("DROP TABLE IF EXISTS `$INTEREST_TERMS_TABLE_NAME`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) = Unit

            override fun onOpen(db: SupportSQLiteDatabase) {
                // The connection is stored before the tracker starts, because the tracker and the
                // DAOs reach the database through this instance.
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            // Only requires that each expected column exists; extra columns, other types or other
            // nullability still pass. For example, an account table without isBudgetControl fails,
            // and the message names account and shows the table info that was found.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                for ((table, columns) in COLUMNS) {
                    val found = TableInfo.read(db, table)
                    if (!found.columns.keys.containsAll(columns)) {
                        return RoomOpenHelper.ValidationResult(false, "$table: found $found")
                    }
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, IDENTITY, IDENTITY)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    /**
     * The tracker watches the three data tables by name. The two empty maps mean there are no
     * shadow tables and no views.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, emptyMap(), emptyMap(), ACCOUNT_TABLE, INTEREST_TABLE_NAME, INTEREST_TERMS_TABLE_NAME)

    /**
     * Empties every row but keeps the tables and the identity row. The three deletes run as
     * separate statements with no enclosing transaction here.
     */
    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        db.execSQL("DELETE FROM `$ACCOUNT_TABLE`")
        db.execSQL("DELETE FROM `$INTEREST_TABLE_NAME`")
        db.execSQL("DELETE FROM `$INTEREST_TERMS_TABLE_NAME`")
    }

    override fun accountDao(): AccountDao = accountDao

    override fun interestProductDao(): InterestProductDao = interestProductDao

    override fun interestTermsDao(): InterestTermsDao = interestTermsDao

    internal companion object {
        const val ACCOUNT_TABLE = "account"
        const val IDENTITY = "savings_account_8"
        /**
         * Holds the column names that onValidateSchema requires for each table. A column that
         * createAllTables or a migration adds must also be listed here, or validation will not
         * require it.
         */
        val COLUMNS = mapOf(
            ACCOUNT_TABLE to setOf(
                "futureAvailableBalance", "metrics", "id", "availableBalance", "displayName", "emoji", "color", "purpose",
                "createdAt", "isCashBack", "isPrimary", "goal", "interestType", "requestedFullWithdrawalAt", "isBudgetControl",
            ),
            INTEREST_TABLE_NAME to setOf("id", "displayName", "type", "providerName", "noticeDays", "rate"),
            INTEREST_TERMS_TABLE_NAME to setOf("id", "interestType", "summaryOfTerms", "termsAndConditions"),
        )
    }
}
