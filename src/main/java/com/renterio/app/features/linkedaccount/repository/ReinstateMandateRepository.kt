/*
 * Declares a single reinstate call. Its implementation passes the service request to
 * BaseNetworkRequest.onNetworkRequest and returns that Either unchanged.
 */
package com.renterio.app.features.linkedaccount.repository

import com.renterio.app.features.linkedaccount.service.ReinstateMandateService
import com.renterio.app.utils.empty
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest

interface ReinstateMandateRepository {

    suspend fun reinstate(): Either<Failure, Any>

    class ReinstateMandateRepositoryImplementation(private val service: ReinstateMandateService)
        : BaseNetworkRequest(), ReinstateMandateRepository {

        // The empty lambda and empty string are onNetworkRequest's extra arguments; their effect
        // is defined by that method.
        override suspend fun reinstate(): Either<Failure, Any> = onNetworkRequest(service.reinstate(), {}, String.empty())
    }
}
