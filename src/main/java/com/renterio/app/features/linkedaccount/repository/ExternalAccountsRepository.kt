/*
 * Sends linked external account changes to the server: a new display order and unlinking by id.
 * The nested implementation builds each request from the service and passes it to the inherited
 * onNetworkRequest with a transform that ignores the response body. Callers therefore learn only
 * whether the call succeeded or which Failure occurred.
 */
package com.renterio.app.features.linkedaccount.repository

import com.renterio.app.features.linkedaccount.entities.ExternalAccountsSortingRaw
import com.renterio.app.features.linkedaccount.service.ExternalAccountsService
import com.renterio.app.utils.empty
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest

interface ExternalAccountsRepository
{
    suspend fun updateLinksSorting(ids: List<String>): Either<Failure, Any>

    suspend fun unlink(id: String): Either<Failure, Any>

    class ExternalAccountsRepositoryImplementation(private val service: ExternalAccountsService) : ExternalAccountsRepository,
        BaseNetworkRequest()
    {
        // The ids are wrapped in the list order given, which is the sorting the server receives.
        override suspend fun updateLinksSorting(ids: List<String>): Either<Failure, Any>
        {
            return onNetworkRequest(
                request = service.updateSorting(ExternalAccountsSortingRaw(ids)),
                transform = {},
                default = String.empty()
            )
        }

        override suspend fun unlink(id: String): Either<Failure, Any>
        {
            // Like updateLinksSorting, the response content is dropped and only the outcome
            // reaches the caller.
            return onNetworkRequest(
                request = service.unlink(id),
                transform = {},
                default = String.empty()
            )
        }
    }
}
