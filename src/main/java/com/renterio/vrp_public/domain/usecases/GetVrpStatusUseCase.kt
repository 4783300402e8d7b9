package com.renterio.vrp_public.domain.usecases

import com.renterio.config.models.Feature
import com.renterio.config.repository.ConfigRepository
import com.renterio.vrp_public.domain.models.VrpBannerStatus
import fundingsource.FundingSourceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import app.vrp.VrpBannerStatusMapper

class GetVrpStatusUseCase(
    private val fundingSourceRepository: FundingSourceRepository,
    private val configRepository: ConfigRepository,
) {

    /**
     * Observes VRP banner status from the config feature flags and the funding source.
     *
     * @param shouldCheckPocketBanner whether the VRP_POCKET_BANNER flag should be considered
     * @return Flow emitting VrpBannerStatus (VISIBLE or HIDDEN)
     */
    fun observeVrpStatus(
        shouldCheckPocketBanner: Boolean,
    ): Flow<VrpBannerStatus> {
        // A null config counts as having no flags, so the banner is hidden.
        val features = configRepository
            .observeConfig()
            .map { it?.featureFlags.orEmpty() }

        val fundingSource =
            fundingSourceRepository.observeFundingSource()

        // Recomputes whenever either flow emits, but only after both have emitted once;
        // distinctUntilChanged drops repeats, such as a funding update that leaves the status
        // unchanged.
        return combine(features, fundingSource) { featureFlags, result ->
            when {
                // 1. VRP feature must be enabled
                Feature.VARIABLE_RECURRING_PAYMENTS !in featureFlags ->
                    VrpBannerStatus.HIDDEN

                // 2. Pocket banner required but flag disabled
                shouldCheckPocketBanner &&
                    Feature.VRP_POCKET_BANNER !in featureFlags ->
                    VrpBannerStatus.HIDDEN

                else ->
                    VrpBannerStatusMapper.toBannerStatus(result)
            }
        }.distinctUntilChanged()
    }
}
