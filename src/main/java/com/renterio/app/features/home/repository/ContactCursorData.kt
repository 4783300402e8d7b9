/*
 * Adapts the device-contacts reader to the ContactDataStore interface so the factory can return it
 * in place of the database cache. Only reading is forwarded. Every insert, the delete and
 * hasDataStored throw UnsupportedOperationException instead of returning a Failure, so callers
 * must not use this store for writes or cache checks.
 */
package com.renterio.app.features.home.repository

import android.content.ContentResolver
import com.renterio.app.features.home.model.Contact
import com.renterio.core.Either
import com.renterio.core.Failure

class ContactCursorData(private val remoteData: ContactCursorDataStore) :
        ContactDataStore {


    /**
     * Passes the resolver straight through; the result is whatever the reader returns.
     */
    override fun getContacts(contentResolver: ContentResolver): Either<Failure, List<Contact>> =
            remoteData.getContacts(contentResolver)

    override fun insertContactToDb(contact: Contact) : Either<Failure, Unit> {
        throw UnsupportedOperationException("Inserting contacts is not supported here...")
    }

    override fun insertContactToDb(contactList: List<Contact>) : Either<Failure, Unit> {
        throw UnsupportedOperationException("Inserting contacts is not supported here...")
    }

    override fun deleteContactFromDB() : Either<Failure, Unit> {
        throw UnsupportedOperationException("Delete contacts is not supported here...")
    }

    override fun hasDataStored(): Boolean {
        throw UnsupportedOperationException("Delete contacts is not supported here...")
    }

}
