/*
 * Exposes ContactsRepository.deleteContactFromDB as a use case that takes no parameters.
 */
package com.renterio.app.features.home.usecase

import com.renterio.app.features.home.repository.ContactsRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

/**
 * Delete contact info from db.
 */
class DeleteContactsUseCase(private val contactsRepository: ContactsRepository) :
    UseCaseWithoutParams<Unit>() {

    /**
     * Its result is whatever the repository call returns.
     */
    override suspend fun run() = contactsRepository.deleteContactFromDB()
}
