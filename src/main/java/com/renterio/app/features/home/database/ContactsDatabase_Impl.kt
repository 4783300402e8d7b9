package com.renterio.app.features.home.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * What Room's annotation processor makes for [ContactsDatabase] (version 1): the `contact`
 * table of [com.renterio.app.features.home.model.Contact], its lists as JSON through
 * Contact.Converters; and its DAO. The contacts-db file also holds the invite's `contacts` table,
 * which com.renterio.invite_impl.data.local.database.ContactsDaoImpl reads and writes on this database.
 */
class ContactsDatabase_Impl : ContactsDatabase() {
    private val dao: ContactsDao by lazy { ContactsDao_Impl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        roomOpenHelper(config, 1, mapOf(TABLE to COLUMNS, INVITE_TABLE to COLUMNS)) {
            mDatabase = it
            internalInitInvalidationTracker(it)
        }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, emptyMap(), emptyMap(), TABLE, INVITE_TABLE)

    override fun clearAllTables() {
        openHelper.writableDatabase.execSQL("DELETE FROM `$TABLE`")
        openHelper.writableDatabase.execSQL("DELETE FROM `$INVITE_TABLE`")
    }

    override fun contactsDao(): ContactsDao = dao

    internal companion object {
        const val TABLE = "contact"
        const val INVITE_TABLE = "contacts"
        const val COLUMNS = "`id` INTEGER NOT NULL, `lookupKey` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT, `phoneList` TEXT NOT NULL, `emailList` TEXT NOT NULL, PRIMARY KEY(`id`)"
    }
}
