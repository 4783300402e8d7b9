/*
 * Declares the Room database over the institutions table at schema version 7, upgrading
 * automatically from 5 to 6 and from 6 to 7.
 */
package com.renterio.banks_impl.data.local

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import com.renterio.banks.domain.models.Institution

@Database(
    entities = [Institution::class],
    version = 7,
    autoMigrations = [AutoMigration(from = 5, to = 6), AutoMigration(from = 6, to = 7)]
)
abstract class InstitutionDatabase : RoomDatabase() {
    abstract fun getInstitutionDao(): InstitutionDao
}
