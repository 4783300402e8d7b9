package com.renterio.app.features.home.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * What Room's annotation processor makes for [NotificationsDatabase] (version 2): the one
 * `notification` table of [com.renterio.app.features.home.model.Notification], keyed by the
 * `notification_id` column that the DAO's queries name (the model's id), with the `date` they
 * order by (when the row was saved; the model carries none); and its DAO.
 */
class NotificationsDatabase_Impl : NotificationsDatabase() {
    private val dao: NotificationsDao by lazy { NotificationsDao_Impl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        roomOpenHelper(config, 2, mapOf(TABLE to "`notification_id` TEXT NOT NULL, `isVisible` INTEGER NOT NULL, `notificationType` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`notification_id`)")) {
            mDatabase = it
            internalInitInvalidationTracker(it)
        }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, emptyMap(), emptyMap(), TABLE)

    override fun clearAllTables() {
        openHelper.writableDatabase.execSQL("DELETE FROM `$TABLE`")
    }

    override fun notificationsDao(): NotificationsDao = dao

    internal companion object {
        const val TABLE = "notification"
    }
}
