package com.renterio.invite_impl.data.local.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.renterio.app.features.home.database.roomOpenHelper

/**
 * What Room's annotation processor makes for [ContactsDatabase] (version 1): the `contacts` table
 * that [ContactsDaoImpl] writes and reads, the lists as JSON through Contact.Converters.
 */
class ContactsDatabase_Impl : ContactsDatabase() {
    private val dao: ContactsDao by lazy { ContactsDaoImpl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        roomOpenHelper(config, 1, mapOf(TABLE to "`id` INTEGER NOT NULL, `lookupKey` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT, `phoneList` TEXT NOT NULL, `emailList` TEXT NOT NULL, PRIMARY KEY(`id`)")) {
            mDatabase = it
            internalInitInvalidationTracker(it)
        }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, emptyMap(), emptyMap(), TABLE)

    override fun clearAllTables() {
        openHelper.writableDatabase.execSQL("DELETE FROM `$TABLE`")
    }

    override fun contactsDao(): ContactsDao = dao

    private companion object {
        const val TABLE = "contacts"
    }
}
