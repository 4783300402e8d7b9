/*
 * Submits the cancellation reason held in Params to the cancellation surveys repository and
 * returns whatever that call gives back, typed as Any by the UseCase base.
 */
package com.renterio.youraccount_impl.usecase

import accountclosure.CancellationSurveysRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.youraccount_impl.entities.CancellationReason

internal class CancellationSurveyUseCase(
    private val cancellationSurveysRepository : CancellationSurveysRepository
)  : UseCase<Any, CancellationSurveyUseCase.Params>() {

    data class Params(val cancellationReason: CancellationReason)

    override suspend fun run(params: Params) = cancellationSurveysRepository.submitCancellationReason(
        params.cancellationReason
    )


}
