/*
 * Room database that holds only the Link entity.
 */
package com.renterio.app.features.linkedaccount.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.renterio.app.features.banks.models.Link

const val LINKS_DB_NAME = "links-db"
/**
 * The DAO's SQL names this table, so it must match Link's table name.
 */
const val LINKS_TABLE_NAME = "links"

/**
 * Changing Link's columns requires raising this version.
 */
@Database(entities = [Link::class], version = 1)
abstract class LinksDatabase : RoomDatabase() {
    abstract fun linksDao(): LinksDao
}
