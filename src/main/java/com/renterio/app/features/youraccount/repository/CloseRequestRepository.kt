/*
 * Asks the close-request service to close the account, wrapping the outcome in an Either through
 * onNetworkRequest with a toString transform and an empty-string default.
 */
package com.renterio.app.features.youraccount.repository

import com.renterio.app.features.youraccount.service.CloseRequestService
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest
import com.renterio.ui.utils.empty

interface CloseRequestRepository {
    suspend fun closeAccount(): Either<Failure, Any>

    class CloseRequestDataSource(private val closeRequestService: CloseRequestService) :
        CloseRequestRepository, BaseNetworkRequest() {
        // No argument is sent from here, because closeRequest() takes no parameters.
        override suspend fun closeAccount(): Either<Failure, Any> =
            onNetworkRequest(
                request = closeRequestService.closeRequest(),
                transform = { it.toString() },
                default = String.empty()
            )
    }
}
