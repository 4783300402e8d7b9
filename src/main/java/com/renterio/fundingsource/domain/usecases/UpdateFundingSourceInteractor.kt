/*
 * Wraps the repository's funding-source update as a use case that takes one token string and
 * returns the repository's Either unchanged.
 */
package com.renterio.fundingsource.domain.usecases

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.interactor.UseCase
import fundingsource.FundingSourceRepository

public class UpdateFundingSourceInteractor(
    private val fundingSourceRepository: FundingSourceRepository
) : UseCase<Any, String>() {
    /**
     * The token becomes the repository's externalAccount argument, which is sent as the
     * "external_account" field.
     */
    override suspend fun run(plaidPublicToken: String): Either<Failure, Any> {
        return fundingSourceRepository.updateFundingSource(plaidPublicToken)
    }
}
