/*
 * Common contract for the device reader and the database cache, letting the factory hand out
 * either one; every method except hasDataStored reports its outcome through Either.
 */
package com.renterio.app.features.home.repository

import android.content.ContentResolver
import com.renterio.app.features.home.model.Contact
import com.renterio.core.Either
import com.renterio.core.Failure

interface ContactDataStore {

    fun getContacts(contentResolver: ContentResolver): Either<Failure, List<Contact>>

    fun insertContactToDb(contact: Contact): Either<Failure, Unit>

    fun insertContactToDb(contactList: List<Contact>): Either<Failure, Unit>

    fun deleteContactFromDB(): Either<Failure, Unit>

    fun hasDataStored() : Boolean

}
