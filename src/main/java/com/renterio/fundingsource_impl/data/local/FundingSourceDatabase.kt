/*
 * Declares the Room database that stores funding sources at schema version 7 and exposes their
 * DAO, with an automatic migration from version 6 to version 7.
 */
package com.renterio.fundingsource_impl.data.local

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import com.renterio.fundingsource.domain.models.FundingSource

@Database(
    entities = [FundingSource::class],
    version = 7,
    autoMigrations = [AutoMigration(from = 6, to = 7, spec = FundingSourceDatabase.MigrationHelper::class)],
    exportSchema = true
)
abstract class FundingSourceDatabase : RoomDatabase() {
    /**
     * Passed as the spec for the 6-to-7 auto-migration; it overrides no hooks, so the interface
     * defaults apply.
     */
    class MigrationHelper : AutoMigrationSpec

    abstract fun fundingSourceDao(): FundingSourceDao
}
