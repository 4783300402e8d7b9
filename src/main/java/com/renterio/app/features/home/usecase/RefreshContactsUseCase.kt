/*
 * Refreshes the contact list through the contacts repository, using a ContentResolver the caller
 * passes in Params. The repository's Either, holding a Failure or the contacts, comes back
 * unchanged.
 */
package com.renterio.app.features.home.usecase

import android.content.ContentResolver
import com.renterio.app.features.home.model.Contact
import com.renterio.app.features.home.repository.ContactsRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class RefreshContactsUseCase(
    private val contactsRepository: ContactsRepository
) : UseCase<Either<Failure, List<Contact>>, RefreshContactsUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, List<Contact>> {
        return contactsRepository.refreshContacts(params.contentResolver)
    }

    /**
     * The resolver arrives with each call rather than being held as a field, so each run reads
     * through whichever resolver its caller supplies.
     */
    data class Params(val contentResolver: ContentResolver)
}
