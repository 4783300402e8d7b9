/*
 * Stores contacts in the contact table through ContentValues inserts and reads them back sorted by
 * name, turning the list fields into text with Contact.Converters. A list insert runs the single
 * insert for each contact inside one Room transaction. Every call opens the writable database
 * through db().
 */
package com.renterio.app.features.home.database

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.renterio.app.features.home.database.ContactsDatabase_Impl.Companion.TABLE
import com.renterio.app.features.home.model.Contact

/**
 * The DAO that Room generates for [ContactsDao]: the lists are JSON columns through
 * Contact.Converters; ABORT on the id, one transaction for a list.
 */
class ContactsDao_Impl(private val database: ContactsDatabase) : ContactsDao {
    private val converters = Contact.Converters()

    private fun db(): SupportSQLiteDatabase = database.openHelper.writableDatabase

    override fun insert(contact: Contact) {
        val values = ContentValues().apply {
            put("id", contact.id)
            put("lookupKey", contact.lookupKey)
            put("name", contact.name)
            put("url", contact.url)
            put("phoneList", converters.convertFromPhoneList(contact.phoneList))
            put("emailList", converters.convertFromPhoneList(contact.emailList))
        }
        // CONFLICT_ABORT makes inserting a contact whose id is already stored fail rather than
        // overwrite the stored one.
        db().insert(TABLE, SQLiteDatabase.CONFLICT_ABORT, values)
    }

    override fun insert(contactList: List<Contact>) {
        // runInTransaction rolls back on an exception, so one duplicate id leaves none of the list
        // inserted.
        database.runInTransaction { contactList.forEach(::insert) }
    }

    override fun getContacts(): List<Contact> =
        db().query("SELECT * FROM contact ORDER BY name").use { c ->
            fun text(column: String) = c.getString(c.getColumnIndexOrThrow(column))
            // generateSequence stops at the first null, which comes when moveToNext returns false
            // after the last row; toList consumes the sequence while the cursor is still open.
            generateSequence {
                if (!c.moveToNext()) null else Contact(
                    id = c.getLong(c.getColumnIndexOrThrow("id")),
                    lookupKey = text("lookupKey"),
                    name = text("name"),
                    url = text("url"),
                    phoneList = converters.convertToValidPhoneList(text("phoneList")),
                    emailList = converters.convertToValidPhoneList(text("emailList")),
                )
            }.toList()
        }

    override fun deleteAllContacts() {
        db().execSQL("DELETE FROM contact")
    }

    override fun countContacts(): Int =
        db().query("SELECT Count(*) FROM contact").use { if (it.moveToFirst()) it.getInt(0) else 0 }
}
