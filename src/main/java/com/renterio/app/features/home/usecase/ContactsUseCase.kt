/*
 * Reads the device contacts by passing the caller's ContentResolver to ContactsRepository. The
 * repository's Either, holding a Failure or a contact list, is returned as is.
 */
package com.renterio.app.features.home.usecase

import android.content.ContentResolver
import com.renterio.app.features.home.model.Contact
import com.renterio.app.features.home.repository.ContactsRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

/**
 * Transform raw contacts in contact object.
 */
class ContactsUseCase(private val contactsRepository: ContactsRepository) :
    UseCase<List<Contact>, ContactsUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, List<Contact>> =
        contactsRepository.getContacts(params.contentResolver)

    /**
     * Carries the ContentResolver that the repository reads contacts through.
     */
    data class Params(val contentResolver:ContentResolver)
}
