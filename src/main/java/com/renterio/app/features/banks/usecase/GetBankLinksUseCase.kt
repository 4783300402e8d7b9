/*
 * Exposes the repository's links as a use case without parameters. run returns the repository's
 * Either, either a Failure or a list of Link, without mapping or filtering it.
 */
package com.renterio.app.features.banks.usecase

import com.renterio.app.features.banks.models.Link
import com.renterio.app.features.banks.repository.BankLinksRepository
import com.renterio.rest.interactor.UseCaseWithoutParams
import com.renterio.core.Either
import com.renterio.core.Failure

class GetBankLinksUseCase(
    private val bankLinksRepository: BankLinksRepository
) : UseCaseWithoutParams<List<Link>>() {
    override suspend fun run(): Either<Failure, List<Link>> {
        return bankLinksRepository.getAllLinks()
    }
}
