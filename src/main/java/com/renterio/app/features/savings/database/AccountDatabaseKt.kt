/*
 * Room migrations that move the account database from schema 1 to 8, one version per step. The
 * first three steps add nullable columns to account. Step 4→5 rebuilds the table through a copy.
 * Steps 5→6 and 6→7 create the interest product and interest terms tables from the table-name
 * constants, and 7→8 adds one more column. The start and end versions chain, so Room can run them
 * in sequence from any older version.
 */
@file:JvmName("AccountDatabaseKt")

package com.renterio.app.features.savings.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The added columns have no default, so every existing row gets NULL in all eight new fields.
 */
val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        //DISPLAY NAME OF ACCOUNT
        database.execSQL("ALTER TABLE account ADD COLUMN displayName TEXT")

        //EMOJI
        database.execSQL("ALTER TABLE account ADD COLUMN emoji TEXT")

        //COLOR
        database.execSQL("ALTER TABLE account ADD COLUMN color TEXT")

        //PURPOSE
        database.execSQL("ALTER TABLE account ADD COLUMN purpose TEXT")

        //CREATED AT
        database.execSQL("ALTER TABLE account ADD COLUMN createdAt TEXT")

        //CASH BACK ACCOUNT
        database.execSQL("ALTER TABLE account ADD COLUMN isCashBack INTEGER")

        //IS PRIMARY
        database.execSQL("ALTER TABLE account ADD COLUMN isPrimary INTEGER")

        //GOAl
        database.execSQL("ALTER TABLE account ADD COLUMN goal TEXT")
    }
}

val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        //INTEREST TYPE
        database.execSQL("ALTER TABLE account ADD COLUMN interestType TEXT")

    }
}

val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        //REQUESTED FULL WITHDRAWAL AT
        database.execSQL("ALTER TABLE account ADD COLUMN requestedFullWithdrawalAt TEXT")
    }
}

/**
 * SQLite's ALTER TABLE cannot change a column's constraints, so the table is rebuilt: create a
 * copy with the target schema, copy the rows, drop the original, then rename the copy.
 */
val MIGRATION_4_5: Migration = object : Migration(4, 5) {
    override fun migrate(db: SupportSQLiteDatabase) {

        /** Rebuilds the account table through a temporary copy **/
        val tableName = "account"

        val temp = tableName + "_new"

        // The copy makes id NOT NULL and the primary key. Its columns must agree with the Account
        // entity, because Room checks the table against the entity after migrating.
        db.execSQL("CREATE TABLE " + temp
                + " (`futureAvailableBalance` TEXT, `metrics` TEXT, `id` TEXT NOT NULL, `availableBalance` TEXT, `displayName` TEXT, `emoji` TEXT, `color` TEXT, `purpose` TEXT, `createdAt` TEXT, `isCashBack` INTEGER, `isPrimary` INTEGER, `goal` TEXT, `interestType` TEXT, `requestedFullWithdrawalAt` TEXT, PRIMARY KEY(`id`))")

        // The copy fails if an old row has a NULL id, because of NOT NULL, or if two rows share an
        // id, because of the PRIMARY KEY.
        db.execSQL("INSERT INTO " + temp
                + " (futureAvailableBalance, metrics, id, availableBalance, displayName, emoji, color, purpose, createdAt, isCashBack, isPrimary, goal, interestType, requestedFullWithdrawalAt) SELECT futureAvailableBalance, metrics, id, availableBalance, displayName, emoji, color, purpose, createdAt, isCashBack, isPrimary, goal, interestType, requestedFullWithdrawalAt FROM " + tableName)

        // The drop must come after the copy, or the rows would be lost.
        db.execSQL("DROP TABLE " + tableName)

        // Renaming back to account keeps every DAO query on account working.
        db.execSQL("ALTER TABLE $temp rename to $tableName")


    }
}

val MIGRATION_5_6: Migration = object : Migration(5, 6) {
    override fun migrate(db: SupportSQLiteDatabase) {

        /** Added Interest Product **/
        val query = "CREATE TABLE IF NOT EXISTS `$INTEREST_TABLE_NAME` (" +
                "`id` INTEGER NOT NULL," +
                " `displayName` TEXT NOT NULL, " +
                "`type` TEXT NOT NULL, " +
                " `providerName` TEXT NOT NULL, " +
                " `noticeDays` INTEGER NOT NULL," +
                " `rate` REAL NOT NULL, " +
                "PRIMARY KEY(`id`))"

        db.execSQL(query)
    }
}

val MIGRATION_6_7: Migration = object : Migration(6, 7) {
    override fun migrate(db: SupportSQLiteDatabase) {

        /** Added Interest Terms **/
        val query = "CREATE TABLE IF NOT EXISTS `$INTEREST_TERMS_TABLE_NAME` (" +
                "`id` INTEGER NOT NULL, " +
                "`interestType` TEXT NOT NULL, " +
                " `summaryOfTerms` TEXT NOT NULL, " +
                " `termsAndConditions` TEXT NOT NULL, " +
                "PRIMARY KEY(`id`))"

        db.execSQL(query)
    }
}

val MIGRATION_7_8 = object : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        //Boolean for budget control flag
        database.execSQL("ALTER TABLE account ADD COLUMN isBudgetControl INTEGER")
    }
}
