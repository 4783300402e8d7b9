/*
 * Runs the mandate repository's reinstateMandate as a parameterless use case and passes its Either
 * result through unchanged, typed as Any.
 */
package com.renterio.fundingsource.domain.usecases

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.interactor.UseCaseWithoutParams
import repositories.MandateRepository

public class GetFundingSourceInteractor(
    val repository: MandateRepository
) : UseCaseWithoutParams<Any>() {
    override suspend fun run(): Either<Failure, Any> = repository.reinstateMandate()
}
