/*
 * Use case that takes an external account id string, passes it unchanged to
 * FundingSourceRepository.updateFundingSource, and returns that call's Either of a Failure or an
 * untyped result.
 */
package com.renterio.app.features.linkedaccount.usecase

import com.renterio.app.features.linkedaccount.repository.FundingSourceRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class UpdateUserFundingSourceUseCase(private val fundingSourceRepository: FundingSourceRepository) : UseCase<Any, String>() {
    override suspend fun run(externalAccountID: String): Either<Failure, Any> {
        return fundingSourceRepository.updateFundingSource(externalAccountID)
    }
}
