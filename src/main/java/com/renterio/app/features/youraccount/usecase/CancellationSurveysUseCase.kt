/*
 * Runs the cancellation survey submission as a UseCase. The caller wraps a CancellationReason in
 * Params, and run hands it to the repository, whose result becomes the Any-typed output.
 */
package com.renterio.app.features.youraccount.usecase

import com.renterio.app.features.youraccount.entities.CancellationReason
import com.renterio.app.features.youraccount.repository.CancellationSurveysRepository
import com.renterio.rest.interactor.UseCase

class CancellationSurveysUseCase(private val cancellationSurveysRepository: CancellationSurveysRepository)
    : UseCase<Any, CancellationSurveysUseCase.Params>() {

    override suspend fun run(params: Params) =  cancellationSurveysRepository.cancellationSurveys(params.cancellationReason)

    data class Params(val cancellationReason: CancellationReason)

}
