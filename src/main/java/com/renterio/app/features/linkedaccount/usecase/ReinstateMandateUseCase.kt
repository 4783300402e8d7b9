/*
 * Use case with no input that asks ReinstateMandateRepository to reinstate and returns its Either:
 * a Failure on one side, or an untyped response on the other.
 */
package com.renterio.app.features.linkedaccount.usecase

import com.renterio.app.features.linkedaccount.repository.ReinstateMandateRepository
import com.renterio.rest.interactor.UseCaseWithoutParams
import com.renterio.core.Either
import com.renterio.core.Failure

class ReinstateMandateUseCase(private val repository: ReinstateMandateRepository) : UseCaseWithoutParams<Any>() {
    override suspend fun run(): Either<Failure, Any> {
        return repository.reinstate()
    }
}
