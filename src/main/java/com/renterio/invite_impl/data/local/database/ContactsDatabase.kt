package com.renterio.invite_impl.data.local.database

import androidx.room.RoomDatabase

/**
 * The invite's contacts database (one `contacts` table); ContactsDatabase_Impl fills it in, and
 * contactsDao is its only DAO.
 */
abstract class ContactsDatabase : RoomDatabase() {
    abstract fun contactsDao(): ContactsDao
}
