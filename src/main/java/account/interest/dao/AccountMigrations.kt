package account.interest.dao

import o4.a_2
import t4.b_2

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

    class Migration1To2 : a_2(1, 2) {
        override fun a(db: b_2) {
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
            // Added columns have no default, so existing rows get NULL in each.
            alters.forEach { db.D(it) }
        }
    }

    class Migration2To3 : a_2(2, 3) {
        override fun a(db: b_2) {
            db.D("ALTER TABLE account ADD COLUMN interestType TEXT")
        }
    }

    class Migration3To4 : a_2(3, 4) {
        override fun a(db: b_2) {
            db.D("ALTER TABLE account ADD COLUMN requestedFullWithdrawalAt TEXT")
        }
    }

    class Migration4To5 : a_2(4, 5) {
        override fun a(db: b_2) {
            // SQLite cannot change a table's columns in place, so this rebuilds: create a copy,
            // move rows, drop the old table, then rename. The drop must come before the rename, or
            // the name collides.
            db.D("CREATE TABLE account_new (`futureAvailableBalance` TEXT, `metrics` TEXT, `id` TEXT NOT NULL, `availableBalance` TEXT, `displayName` TEXT, `emoji` TEXT, `color` TEXT, `purpose` TEXT, `createdAt` TEXT, `isCashBack` INTEGER, `isPrimary` INTEGER, `goal` TEXT, `interestType` TEXT, `requestedFullWithdrawalAt` TEXT, PRIMARY KEY(`id`))")
            db.D("INSERT INTO account_new (futureAvailableBalance, metrics, id, availableBalance, displayName, emoji, color, purpose, createdAt, isCashBack, goal, interestType, requestedFullWithdrawalAt) SELECT futureAvailableBalance, metrics, id, availableBalance, displayName, emoji, color, purpose, createdAt, isCashBack, goal, interestType, requestedFullWithdrawalAt FROM account")
            db.D("DROP TABLE account")
            db.D("ALTER TABLE account_new rename to account")
        }
    }

    class Migration5To6 : a_2(5, 6) {
        override fun a(db: b_2) {

            val tablesQuery =
                "CREATE TABLE IF NOT EXISTS `interest_products` (`id` INTEGER NOT NULL, `displayName` TEXT NOT NULL, `type` TEXT NOT NULL,  `providerName` TEXT NOT NULL,  `noticeDays` INTEGER NOT NULL, `rate` REAL NOT NULL, PRIMARY KEY(`id`))"
            db.D(tablesQuery)

        }
    }


    class Migration6To7 : a_2(6, 7) {
        override fun a(db: b_2) {

            val tablesQuery =
                "CREATE TABLE IF NOT EXISTS `interest_terms` (`id` INTEGER NOT NULL, `interestType` TEXT NOT NULL,  `summaryOfTerms` TEXT NOT NULL,  `termsAndConditions` TEXT NOT NULL, PRIMARY KEY(`id`))"
            db.D(tablesQuery)

        }
    }

    class Migration7To8 : a_2(7, 8) {
        override fun a(db: b_2) {

            //Adding new column isBudgetControl
            db.D("ALTER TABLE account ADD COLUMN isBudgetControl INTEGER")
        }
    }

    class Migration8To9 : a_2(8, 9) {
        override fun a(db: b_2) {

            //Adding new column isCardPocket
            db.D("ALTER TABLE account ADD COLUMN isCardPocket INTEGER")
        }
    }

    class Migration9To10 : a_2(9, 10) {
        override fun a(db: b_2) {

            // This rebuild keeps only the listed columns. Any account column not named here, such
            // as createdAt, is dropped with the old table.
            val createTable =
                "CREATE TABLE account_backup (id TEXT NOT NULL, isPrimary INTEGER, availableBalance TEXT, futureAvailableBalance TEXT, displayName TEXT, emoji TEXT, color TEXT, purpose TEXT, goal TEXT, metrics TEXT, isCashBack INTEGER, isBudgetControl INTEGER, interestType TEXT, requestedFullWithdrawalAt TEXT, isCardPocket INTEGER, PRIMARY KEY(id))"
            db.D(createTable)


            // No target column list is given, so the SELECT order must match account_backup's
            // declared column order exactly.
            val insertData =
                "INSERT INTO account_backup SELECT id, isPrimary, availableBalance, futureAvailableBalance, displayName, emoji, color, purpose, goal, metrics, isCashBack, isBudgetControl, interestType, requestedFullWithdrawalAt, isCardPocket FROM account"
            db.D(insertData)

            val dropOldTable = "DROP TABLE account"
            db.D(dropOldTable)

            // Rename backup to main table
            val renameTable = "ALTER TABLE account_backup RENAME to account"
            db.D(renameTable)

        }
    }


    class Migration13To14 : a_2(13, 14) {
        override fun a(db: b_2) {

            val createTable =
                "CREATE TABLE account_temp (id TEXT NOT NULL, availableBalance TEXT, futureAvailableBalance TEXT, displayName TEXT, emoji TEXT, color TEXT, purpose TEXT, goal TEXT, metrics TEXT, isBudgetControl INTEGER, isEligibleForConversion INTEGER NOT NULL DEFAULT 0, createdAt TEXT NOT NULL DEFAULT '', interestType TEXT, requestedFullWithdrawalAt TEXT, type TEXT NOT NULL DEFAULT 'UNKNOWN', status TEXT NOT NULL DEFAULT 'UNKNOWN', PRIMARY KEY(id))"

            db.D(createTable)

            val insertData =
                "INSERT INTO account_temp ( id, availableBalance,  futureAvailableBalance, displayName, emoji, color, purpose, goal, metrics, isBudgetControl, interestType, requestedFullWithdrawalAt, isEligibleForConversion, createdAt, type, status ) SELECT id, availableBalance,  futureAvailableBalance, displayName, emoji, color, purpose, goal, metrics, isBudgetControl, interestType, requestedFullWithdrawalAt, isEligibleForConversion, createdAt, CASE WHEN isPrimary = 1 THEN 'PRIMARY' WHEN isCashBack = 1 THEN 'CASHBACK' WHEN isCardPocket = 1 THEN 'CARD' WHEN interestType != 'NO_INTEREST' = 1 THEN 'INTEREST' ELSE 'SAVINGS'END, 'ACTIVE'FROM account;"

            db.D(insertData)

            db.D("DROP TABLE account")

            db.D("ALTER TABLE account_temp RENAME to account")

        }
    }

    class Migration15To16 : a_2(15, 16) {
        override fun a(db: b_2) {

            // Uses 'UNKNOWN', the same fallback the type column defaults to.
            val migrateData = "UPDATE account SET type = 'UNKNOWN' WHERE type = 'MONEY_MARKET_FUND';"

            db.D(migrateData)
        }
    }

    class Migration16To17 : a_2(16, 17) {
        override fun a(db: b_2) {
            // Deleted rows cannot be recovered by later migrations.
            db.D("DELETE FROM account WHERE type = 'CASHBACK'")
        }
    }

}
