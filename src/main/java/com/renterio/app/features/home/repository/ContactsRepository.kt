/*
 * Serves the contact list through a data store chosen by the factory and keeps a local cache in
 * step with it. Both reads return the store's Either unchanged and hand it to either with a pair
 * of handlers. Only refreshContacts' success handler does work: it writes the fetched list to the
 * cache. Every insert, delete and stored-data check goes to the object from
 * factory.getDataCache().
 */
package com.renterio.app.features.home.repository

import android.content.ContentResolver
import com.renterio.app.features.home.model.Contact
import com.renterio.core.Either
import com.renterio.core.Failure

interface ContactsRepository {

    fun getContacts(contentResolver: ContentResolver): Either<Failure, List<Contact>>

    fun refreshContacts(contentResolver: ContentResolver): Either<Failure, List<Contact>>

    fun insertContactToDb(contactList: List<Contact>): Either<Failure, Unit>

    fun insertContactToDb(contact: Contact): Either<Failure, Unit>

    fun deleteContactFromDB(): Either<Failure, Unit>
    fun hasDataStored(): Boolean

    class ContactsRetriever(
        private val factory: ContactsDataStoreFactory
    ) : ContactsRepository {
        /**
         * Asks the factory for the store with flag true and returns its result as is; the also
         * block only runs the storage handlers on it.
         */
        override fun getContacts(contentResolver: ContentResolver): Either<Failure, List<Contact>> {
            return factory.getDataStore(true)
                .getContacts(contentResolver)
                .also { it.either(::onStorageFailed, ::onStorageSuccess) }
        }

        // Contacts read from the content resolver are written to the local cache
        override fun refreshContacts(contentResolver: ContentResolver): Either<Failure, List<Contact>> =
            factory.getDataStore(false)
                .getContacts(contentResolver)
                .also {
                    // A failure goes to onCursorRetrievalFailed, and a success passes this
                    // retriever and the list to onCursorRetrievalSuccess; the caller gets the
                    // original Either either way.
                    it.either(
                        ::onCursorRetrievalFailed,
                        { contacts -> onCursorRetrievalSuccess(this, contacts) }
                    )
                }

        private fun onCursorRetrievalFailed(failure: Failure) {
        }

        private fun onCursorRetrievalSuccess(
            contactsRetriever: ContactsRetriever,
            contactsList: List<Contact>
        ) {
            // The Either from the cache write is dropped, so refreshContacts still returns the
            // read result when storing fails.
            contactsRetriever.insertContactToDb(contactsList)
        }

        /**
         * The single-contact and list overloads both go to the matching overload on the
         * getDataCache() object.
         */
        override fun insertContactToDb(contact: Contact): Either<Failure, Unit> =
            factory.getDataCache().insertContactToDb(contact)

        override fun insertContactToDb(contactList: List<Contact>): Either<Failure, Unit> =
            factory.getDataCache().insertContactToDb(contactList)

        override fun deleteContactFromDB(): Either<Failure, Unit> =
            factory.getDataCache().deleteContactFromDB()

        override fun hasDataStored(): Boolean = factory.getDataCache().hasDataStored()

        private fun onStorageFailed(failure: Failure) {
        }

        private fun onStorageSuccess(contactsList: List<Contact>) {
        }
    }
}
