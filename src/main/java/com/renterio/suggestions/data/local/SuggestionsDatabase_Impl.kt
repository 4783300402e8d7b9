/*
 * Room's database implementation for the suggestions store. It opens the database with the one
 * table's schema, ties the invalidation tracker to that table, and gives out one lazily built DAO
 * for each instance.
 */
package com.renterio.suggestions.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.renterio.app.features.home.database.roomOpenHelper

/**
 * What Room's annotation processor makes for [SuggestionsDatabase] (version 1): the `suggestions`
 * table that [SuggestionDaoImpl] writes and reads, and its DAO.
 */
class SuggestionsDatabase_Impl : SuggestionsDatabase() {
    private val dao: SuggestionDao by lazy { SuggestionDaoImpl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        roomOpenHelper(config, 1, mapOf(TABLE to "`imageUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `promoText` TEXT, `color` TEXT NOT NULL, `deeplink` TEXT NOT NULL, `analyticName` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`)")) {
            mDatabase = it
            internalInitInvalidationTracker(it)
        }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, emptyMap(), emptyMap(), TABLE)

    /**
     * Empties the table's rows but keeps the table itself.
     */
    override fun clearAllTables() {
        openHelper.writableDatabase.execSQL("DELETE FROM `$TABLE`")
    }

    /**
     * Every call returns the same lazy instance, so callers share one DAO per database.
     */
    override fun suggestionDao(): SuggestionDao = dao

    private companion object {
        const val TABLE = "suggestions"
    }
}
