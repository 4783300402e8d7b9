package bs

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

// Room's auto-migrations of UserOverviewDatabase to version 10, as UserOverviewDatabase_Impl's
// getAutoMigrations lists them (AutoMigrationOne, then AutoMigrationTwo). INFERRED: their
// generated sources are not in the tree. They are worked out from the version-10 schema of
// UserOverviewDatabase_Impl: the linking_overview table, and briteRenStatus, the one column whose
// DEFAULT (kept in createAllTables and onValidateSchema for rows stored before it) shows that it
// was added to an existing table.

/** Version 9 adds the linking overview table (overall link status and bank logos). */
class AutoMigrationOne : Migration(8, 9) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `linking_overview` (`status` TEXT NOT NULL, `bankLogos` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))")
    }
}

/** Version 10 adds the BriteRen (cash ISA) status to the feature statuses. */
class AutoMigrationTwo : Migration(9, 10) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `features_statuses` ADD COLUMN `briteRenStatus` TEXT NOT NULL DEFAULT 'ONBOARDING_NOT_STARTED'")
    }
}
