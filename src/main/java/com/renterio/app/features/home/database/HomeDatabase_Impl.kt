package com.renterio.app.features.home.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * What Room's annotation processor makes for [HomeDatabase] (version 2): the one `home` table of
 * [com.renterio.app.features.home.model.HomePage], each object field a JSON column through
 * HomePage.Converters, accountList the column that version 2 adds; and its DAO.
 */
class HomeDatabase_Impl : HomeDatabase() {
    private val dao: HomeDao by lazy { HomeDao_Impl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        roomOpenHelper(config, 2, mapOf(TABLE to "`errorBubble` TEXT, `investments` TEXT NOT NULL, `links` TEXT NOT NULL, `regularExpenses` TEXT NOT NULL, `savings` TEXT NOT NULL, `user` TEXT NOT NULL, `externalAccountsSort` TEXT NOT NULL, `accountList` TEXT, `id` TEXT NOT NULL, PRIMARY KEY(`id`)")) {
            mDatabase = it
            internalInitInvalidationTracker(it)
        }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, emptyMap(), emptyMap(), TABLE)

    override fun clearAllTables() {
        openHelper.writableDatabase.execSQL("DELETE FROM `$TABLE`")
    }

    override fun homeDao(): HomeDao = dao

    internal companion object {
        const val TABLE = "home"
    }
}
