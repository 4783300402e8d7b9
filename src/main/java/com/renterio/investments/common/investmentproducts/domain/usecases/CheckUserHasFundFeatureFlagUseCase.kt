package com.renterio.investments.common.investmentproducts.domain.usecases

import com.renterio.config.models.Feature
import com.renterio.config.repository.ConfigRepository
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.interactor.UseCase

/**
 * This check needs to see if feature flag required for a flow (if any) is enabled or not.
 * When no feature flag is required, or the repository gives no result, it returns true.
 */
class CheckUserHasFundFeatureFlagUseCase(
    private val configRepository: ConfigRepository
) : UseCase<Boolean, CheckUserHasFundFeatureFlagUseCase.Params>() {

    data class Params(val featureFlagRequired: Feature?)

    override suspend fun run(params: Params): Either<Failure, Boolean> {
        /**
         * No flag required, so the flow counts as enabled without asking the repository.
         */
        val featureFlag = params.featureFlagRequired ?: return Either.Right(true)
        /**
         * A null result from the repository is also treated as enabled.
         */
        return configRepository.updateFeature(featureFlag) ?: Either.Right(true)
    }
}
