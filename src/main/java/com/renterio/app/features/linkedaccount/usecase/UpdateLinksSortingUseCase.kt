/*
 * Use case that passes a list of strings unchanged to
 * ExternalAccountsRepository.updateLinksSorting, so the order of the list is the order the
 * repository receives, and returns its Either result.
 */
package com.renterio.app.features.linkedaccount.usecase

import com.renterio.app.features.linkedaccount.repository.ExternalAccountsRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class UpdateLinksSortingUseCase(private val repository: ExternalAccountsRepository) : UseCase<Any, List<String>>() {
    override suspend fun run(params: List<String>): Either<Failure, Any> {
        return repository.updateLinksSorting(params)
    }
}
