/*
 * Sends a user's cancellation reason to the survey service and reports the outcome as an Either.
 * The data source hands the service call to onNetworkRequest, giving it a toString transform and
 * an empty-string default.
 */
package com.renterio.app.features.youraccount.repository

import com.renterio.app.features.youraccount.entities.CancellationReason
import com.renterio.app.features.youraccount.service.CancellationSurveysService
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest
import com.renterio.ui.utils.empty

interface CancellationSurveysRepository {
    suspend fun cancellationSurveys(cancellationReason: CancellationReason): Either<Failure, Any>

    class CancellationSurveysDataSource(private val cancellationSurveysService: CancellationSurveysService) :
        CancellationSurveysRepository, BaseNetworkRequest() {
        // The success type is Any, but the value passed on is either the response's toString text
        // or the empty-string default.
        override suspend fun cancellationSurveys(cancellationReason: CancellationReason): Either<Failure, Any> =
            onNetworkRequest(
                request = cancellationSurveysService.cancellationSurveys(cancellationReason),
                transform = { it.toString() },
                default = String.empty()
            )

    }
}
