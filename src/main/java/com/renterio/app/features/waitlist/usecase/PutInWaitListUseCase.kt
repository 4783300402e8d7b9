/*
 * Use case that takes the email and country code from Params and passes them to the repository.
 */
package com.renterio.app.features.waitlist.usecase

import com.renterio.app.features.waitlist.repository.WaitListRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class PutInWaitListUseCase(private val repository: WaitListRepository) :
    UseCase<Any, PutInWaitListUseCase.Params>() {
    /**
     * Both values are passed unchanged, since the repository uppercases the country code.
     */
    override suspend fun run(params: Params): Either<Failure, Any> {
        return repository.putInWaitList(params.email, params.countryCode)
    }

    data class Params(
        val email: String,
        val countryCode: String
    )
}
