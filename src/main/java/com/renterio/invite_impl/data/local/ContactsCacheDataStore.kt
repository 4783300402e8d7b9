/*
 * Gives the contacts cache its read and write calls on contactsDao. The read returns the bare Flow
 * from observeAll, and the repository wraps getting it in safeDatabaseCall. The upsert and
 * deleteAll writes run inside safeSuspendDatabaseCall and report through Either.
 */
package com.renterio.invite_impl.data.local

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.invite.domain.model.Contact
import com.renterio.invite_impl.data.local.database.ContactsDao
import com.renterio.rest.utils.safeSuspendDatabaseCall
import kotlinx.coroutines.flow.Flow

class ContactsCacheDataStore(
    val contactsDao: ContactsDao
) {
    fun getContacts(): Flow<List<Contact>> {
        return contactsDao.observeAll()
    }

    suspend fun insertContractsToDatabase(contactList: List<Contact>): Either<Failure, Unit> {
        return safeSuspendDatabaseCall {
            contactsDao.upsert(contactList)
        }
    }

    suspend fun deleteAllContacts(): Either<Failure, Unit> {
        return safeSuspendDatabaseCall {
            contactsDao.deleteAll()
        }
    }
}
