/*
 * Exposes the database-backed contact store through the ContactDataStore interface, forwarding
 * every call one to one. getContacts ignores the resolver it is given and returns the cached rows,
 * so contacts come from the database, not the device.
 */
package com.renterio.app.features.home.repository

import android.content.ContentResolver
import com.renterio.app.features.home.model.Contact
import com.renterio.core.Either
import com.renterio.core.Failure

class ContactDataCache(private val contactCacheDataStore: ContactsCacheDataStore) :
        ContactDataStore {

    override fun deleteContactFromDB()  = contactCacheDataStore.deleteContactFromDb()

    override fun getContacts(contentResolver: ContentResolver): Either<Failure, List<Contact>> =
            contactCacheDataStore.getContact()

    override fun insertContactToDb(contact: Contact) = contactCacheDataStore.insertContactToDb(contact)

    override fun insertContactToDb(contactList: List<Contact>) = contactCacheDataStore.insertContactListToDb(contactList)

    override fun hasDataStored(): Boolean = contactCacheDataStore.hasDataStored()
}
