/*
 * Wraps ContactsDao calls for the contacts table, running inserts, reads and the delete inside
 * onDatabaseCall, which produces their Either results. hasDataStored and the logging around
 * deletion call countContacts directly, outside that wrapper.
 */
package com.renterio.app.features.home.repository

import com.renterio.app.features.home.database.ContactsDao
import com.renterio.app.features.home.model.Contact
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.IDatabaseRequest
import timber.log.Timber

class ContactsCacheDataStore(private val contactsDao: ContactsDao) : IDatabaseRequest {


    /**
     * countContacts runs twice here, once for the log and once for the check, so the table is
     * counted twice per call.
     */
    fun hasDataStored(): Boolean {
        Timber.d(
            "---------------------------> SAVING RULES STORED: %s",
            contactsDao.countContacts()
        )
        return contactsDao.countContacts() > 0
    }

    fun insertContactToDb(contact: Contact): Either<Failure, Unit> {
        return onDatabaseCall {
            contactsDao.insert(contact)
        }
    }

    fun insertContactListToDb(contactList: List<Contact>): Either<Failure, Unit> {
        return onDatabaseCall {
            contactsDao.insert(contactList)
        }
    }

    fun getContact(): Either<Failure, List<Contact>> {
        return onDatabaseCall {
            contactsDao.getContacts()
        }
    }

    /**
     * The counts before and after the delete are only logged; the returned value is the delete's
     * own result.
     */
    fun deleteContactFromDb(): Either<Failure, Unit> {
        Timber.d(
            "---------------------------> SAVING RULES STORED: %s",
            contactsDao.countContacts()
        )
        val result = onDatabaseCall {
            contactsDao.deleteAllContacts()
        }
        Timber.d(
            "---------------------------> AFTER DELETION FSAVING RULES STORED: %s",
            contactsDao.countContacts()
        )
        return result
    }
}
