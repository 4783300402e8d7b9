/*
 * Returns the periodic risk review state only when the PERIODIC_RISK_REVIEW feature reports
 * enabled, and Right(null) otherwise. A manual refresh first refetches all config and stops with
 * that fetch's Left if it fails.
 */
package com.renterio.home.domain.usecases

import app.compliance.data.RiskReviewRepository
import com.renterio.compliance.domain.models.tile.RiskReviewState
import com.renterio.config.models.Feature
import com.renterio.config.repository.ConfigRepository
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.getOrElse

class GetPeriodicRiskReviewUseCase(
    private val configRepository: ConfigRepository,
    private val riskReviewRepository: RiskReviewRepository
) {
    /**
     * Left means the config fetch or the repository failed, while Right(null) means the feature is
     * off.
     */
    suspend operator fun invoke(isManualRefresh: Boolean): Either<Failure, RiskReviewState?> {
        if (isManualRefresh) {
            // we only fetch config on manual refresh
            configRepository.fetchAllConfig().let { fetchConfigResponse ->
                if (fetchConfigResponse is Either.Left) {
                    return fetchConfigResponse
                }
            }
        }
        configRepository.updateFeature(Feature.PERIODIC_RISK_REVIEW).let { periodicRiskReviewEnabled ->
            val isPeriodicRiskReviewEnabled = periodicRiskReviewEnabled.getOrElse(false)
            if (!isPeriodicRiskReviewEnabled) {
                return Either.Right(null)
            }
            return riskReviewRepository.getRiskReviewState()
        }
    }
}
