/*
 * Sets which linked external account serves as the funding source. The implementation builds a
 * one-entry request body from the account id and runs it through onNetworkRequest, returning the
 * service response unchanged or a Failure.
 */
package com.renterio.app.features.linkedaccount.repository

import com.renterio.app.features.linkedaccount.service.FundingSourceService
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest
import com.renterio.utilities.empty

private const val EXTERNAL_ACCOUNT = "external_account"

interface FundingSourceRepository
{
    suspend fun updateFundingSource(externalAccountID: String): Either<Failure, Any>

    class FundingSourceRepositoryImplementation(private val service: FundingSourceService) : FundingSourceRepository, BaseNetworkRequest()
    {
        override suspend fun updateFundingSource(externalAccountID: String): Either<Failure, Any>
        {
            // A single-key map, for example id "a1" gives external_account to "a1".
            val body = mapOf(EXTERNAL_ACCOUNT to externalAccountID)

            return onNetworkRequest(
                request = service.updateFundingSource(body), transform = { it }, default = String.empty()
            )
        }

    }
}
