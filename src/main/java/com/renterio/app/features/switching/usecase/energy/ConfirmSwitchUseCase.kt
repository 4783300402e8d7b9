/*
 * Confirms a chosen energy switch by handing the RecommendationSwitch to SwitchingRepository and
 * returning its Either result unchanged.
 */
package com.renterio.app.features.switching.usecase.energy

import com.renterio.app.features.switching.models.energy.RecommendationSwitch
import com.renterio.app.features.switching.repository.energy.SwitchingRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class ConfirmSwitchUseCase(private val repository: SwitchingRepository): UseCase<Any, ConfirmSwitchUseCase.Params>() {
    data class Params(val recommendationSwitch: RecommendationSwitch)

    /**
     * The success type is Any, so callers can only rely on whether a Failure came back, not on the
     * value inside.
     */
    override suspend fun run(params: Params): Either<Failure, Any> {
        return repository.confirmSwitch(params.recommendationSwitch)
    }
}
