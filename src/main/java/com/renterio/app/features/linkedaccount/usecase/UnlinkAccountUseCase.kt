/*
 * Use case that takes an account id string and returns the repository's Either result for
 * unlinking that external account.
 */
package com.renterio.app.features.linkedaccount.usecase

import com.renterio.app.features.linkedaccount.repository.ExternalAccountsRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class UnlinkAccountUseCase(private val repository: ExternalAccountsRepository): UseCase<Any, String>() {
    override suspend fun run(id: String): Either<Failure, Any> = repository.unlink(id)
}
