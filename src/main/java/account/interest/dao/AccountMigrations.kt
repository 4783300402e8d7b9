/*
 * Defines the Room schema migrations for the account database, one Migration subclass per version
 * step, each running raw SQL against the SupportSQLiteDatabase it is given. The object holds one
 * instance of each step so they can be registered with the database builder, and Room runs the
 * steps in order of their from/to versions. Steps either add nullable columns, create new tables,
 * rebuild account by copy, drop and rename, or rewrite and delete rows by their type value.
 */
package account.interest.dao

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object AccountMigrations {
    val migration1To2 = Migration1To2()
    val migration2To3 = Migration2To3()
    val migration3To4 = Migration3To4()
    val migration4To5 = Migration4To5()
    val migration5To6 = Migration5To6()
    val migration6To7 = Migration6To7()
    val migration7To8 = Migration7To8()
    val migration8To9 = Migration8To9()
    val migration9To10 = Migration9To10()
    val migration13To14 = Migration13To14()
    val migration15To16 = Migration15To16()
    val migration16To17 = Migration16To17()

    /**
     * SQLite's ALTER TABLE adds one column per statement, so each new column is its own statement;
     * none has a default, so existing rows get NULL in all eight.
     */
    class Migration1To2 : Migration(1, 2) {
        override fun migrate(db: SupportSQLiteDatabase) {
            val alters = listOf(
                "ALTER TABLE account ADD COLUMN displayName TEXT",
                "ALTER TABLE account ADD COLUMN emoji TEXT",
                "ALTER TABLE account ADD COLUMN color TEXT",
                "ALTER TABLE account ADD COLUMN purpose TEXT",
                "ALTER TABLE account ADD COLUMN createdAt TEXT",
                "ALTER TABLE account ADD COLUMN isCashBack INTEGER",
                "ALTER TABLE account ADD COLUMN isPrimary INTEGER",
                "ALTER TABLE account ADD COLUMN goal TEXT"
            )
            // Statements run in list order; if one throws, the exception leaves migrate and the
            // remaining columns are not added.
            alters.forEach { db.execSQL(it) }
        }
    }

    class Migration2To3 : Migration(2, 3) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE account ADD COLUMN interestType TEXT")
        }
    }

    class Migration3To4 : Migration(3, 4) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE account ADD COLUMN requestedFullWithdrawalAt TEXT")
        }
    }

    class Migration4To5 : Migration(4, 5) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // SQLite cannot change a table's constraints in place, so account is rebuilt with id
            // TEXT NOT NULL as its primary key and the same columns as before.
            db.execSQL("CREATE TABLE account_new (`futureAvailableBalance` TEXT, `metrics` TEXT, `id` TEXT NOT NULL, `availableBalance` TEXT, `displayName` TEXT, `emoji` TEXT, `color` TEXT, `purpose` TEXT, `createdAt` TEXT, `isCashBack` INTEGER, `isPrimary` INTEGER, `goal` TEXT, `interestType` TEXT, `requestedFullWithdrawalAt` TEXT, PRIMARY KEY(`id`))")
            // Both column lists are named, so values map by name rather than position; a row whose
            // id is NULL would break the NOT NULL constraint and fail the insert.
            db.execSQL("INSERT INTO account_new (futureAvailableBalance, metrics, id, availableBalance, displayName, emoji, color, purpose, createdAt, isCashBack, isPrimary, goal, interestType, requestedFullWithdrawalAt) SELECT futureAvailableBalance, metrics, id, availableBalance, displayName, emoji, color, purpose, createdAt, isCashBack, isPrimary, goal, interestType, requestedFullWithdrawalAt FROM account")
            // The drop must come before the rename, because the name account is still in use until
            // the old table is gone.
            db.execSQL("DROP TABLE account")
            db.execSQL("ALTER TABLE account_new rename to account")
        }
    }

    class Migration5To6 : Migration(5, 6) {
        override fun migrate(db: SupportSQLiteDatabase) {

            // IF NOT EXISTS makes this step do nothing if interest_products already exists; every
            // column is NOT NULL, so later inserts must supply all of them.
            val tablesQuery =
                "CREATE TABLE IF NOT EXISTS `interest_products` (`id` INTEGER NOT NULL, `displayName` TEXT NOT NULL, `type` TEXT NOT NULL,  `providerName` TEXT NOT NULL,  `noticeDays` INTEGER NOT NULL, `rate` REAL NOT NULL, PRIMARY KEY(`id`))"
            db.execSQL(tablesQuery)

        }
    }


    class Migration6To7 : Migration(6, 7) {
        override fun migrate(db: SupportSQLiteDatabase) {

            // Like interest_products, interest_terms is created only if it is absent, and every
            // row needs all four values.
            val tablesQuery =
                "CREATE TABLE IF NOT EXISTS `interest_terms` (`id` INTEGER NOT NULL, `interestType` TEXT NOT NULL,  `summaryOfTerms` TEXT NOT NULL,  `termsAndConditions` TEXT NOT NULL, PRIMARY KEY(`id`))"
            db.execSQL(tablesQuery)

        }
    }

    /**
     * No default is given, so accounts that already exist read NULL here rather than 0.
     */
    class Migration7To8 : Migration(7, 8) {
        override fun migrate(db: SupportSQLiteDatabase) {

            //Adding new column isBudgetControl
            db.execSQL("ALTER TABLE account ADD COLUMN isBudgetControl INTEGER")
        }
    }

    /**
     * As with isBudgetControl, existing rows get NULL for isCardPocket.
     */
    class Migration8To9 : Migration(8, 9) {
        override fun migrate(db: SupportSQLiteDatabase) {

            //Adding new column isCardPocket
            db.execSQL("ALTER TABLE account ADD COLUMN isCardPocket INTEGER")
        }
    }

    class Migration9To10 : Migration(9, 10) {
        override fun migrate(db: SupportSQLiteDatabase) {

            // The new column list leaves out createdAt, so its stored values are lost when the old
            // table is dropped.
            val createTable =
                "CREATE TABLE account_backup (id TEXT NOT NULL, isPrimary INTEGER, availableBalance TEXT, futureAvailableBalance TEXT, displayName TEXT, emoji TEXT, color TEXT, purpose TEXT, goal TEXT, metrics TEXT, isCashBack INTEGER, isBudgetControl INTEGER, interestType TEXT, requestedFullWithdrawalAt TEXT, isCardPocket INTEGER, PRIMARY KEY(id))"
            db.execSQL(createTable)


            // This INSERT has no column list, so the SELECT order must match account_backup's
            // declared column order exactly, or values land in the wrong columns.
            val insertData =
                "INSERT INTO account_backup SELECT id, isPrimary, availableBalance, futureAvailableBalance, displayName, emoji, color, purpose, goal, metrics, isCashBack, isBudgetControl, interestType, requestedFullWithdrawalAt, isCardPocket FROM account"
            db.execSQL(insertData)

            val dropOldTable = "DROP TABLE account"
            db.execSQL(dropOldTable)

            // Rename backup to main table
            val renameTable = "ALTER TABLE account_backup RENAME to account"
            db.execSQL(renameTable)

        }
    }


    class Migration13To14 : Migration(13, 14) {
        override fun migrate(db: SupportSQLiteDatabase) {

            // The new table drops the isPrimary, isCashBack and isCardPocket flags in favour of
            // type and status text columns; their defaults only fill rows inserted without those
            // values.
            val createTable =
                "CREATE TABLE account_temp (id TEXT NOT NULL, availableBalance TEXT, futureAvailableBalance TEXT, displayName TEXT, emoji TEXT, color TEXT, purpose TEXT, goal TEXT, metrics TEXT, isBudgetControl INTEGER, isEligibleForConversion INTEGER NOT NULL DEFAULT 0, createdAt TEXT NOT NULL DEFAULT '', interestType TEXT, requestedFullWithdrawalAt TEXT, type TEXT NOT NULL DEFAULT 'UNKNOWN', status TEXT NOT NULL DEFAULT 'UNKNOWN', PRIMARY KEY(id))"

            db.execSQL(createTable)

            // The CASE takes the first matching branch, so a row with isPrimary = 1 and isCashBack
            // = 1 becomes PRIMARY, a row with only isCardPocket = 1 becomes CARD, and rows
            // matching no branch become SAVINGS; every copied row is given the status ACTIVE.
            val insertData =
                "INSERT INTO account_temp ( id, availableBalance,  futureAvailableBalance, displayName, emoji, color, purpose, goal, metrics, isBudgetControl, interestType, requestedFullWithdrawalAt, isEligibleForConversion, createdAt, type, status ) SELECT id, availableBalance,  futureAvailableBalance, displayName, emoji, color, purpose, goal, metrics, isBudgetControl, interestType, requestedFullWithdrawalAt, isEligibleForConversion, createdAt, CASE WHEN isPrimary = 1 THEN 'PRIMARY' WHEN isCashBack = 1 THEN 'CASHBACK' WHEN isCardPocket = 1 THEN 'CARD' WHEN interestType != 'NO_INTEREST' = 1 THEN 'INTEREST' ELSE 'SAVINGS'END, 'ACTIVE'FROM account;"

            db.execSQL(insertData)

            db.execSQL("DROP TABLE account")

            db.execSQL("ALTER TABLE account_temp RENAME to account")

        }
    }

    class Migration15To16 : Migration(15, 16) {
        override fun migrate(db: SupportSQLiteDatabase) {

            // Only rows typed MONEY_MARKET_FUND change, and they become UNKNOWN; all other rows
            // keep their type.
            val migrateData = "UPDATE account SET type = 'UNKNOWN' WHERE type = 'MONEY_MARKET_FUND';"

            db.execSQL(migrateData)
        }
    }

    class Migration16To17 : Migration(16, 17) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Cashback accounts are deleted outright, so their data cannot be recovered by any
            // later step.
            db.execSQL("DELETE FROM account WHERE type = 'CASHBACK'")
        }
    }

}
