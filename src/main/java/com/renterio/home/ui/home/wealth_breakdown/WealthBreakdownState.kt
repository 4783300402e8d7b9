package com.renterio.home.ui.home.wealth_breakdown

import com.renterio.core.onRight
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.user_overview.domain.UserOverviewRepository
import com.renterio.user_overview.domain.UserOverviewStore
import com.renterio.user_overview.domain.models.FeaturesStatuses
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import wealth.breakdown.WealthBreakdownTracker

/**
 * Holds the repositories used by the wealth breakdown and the last known feature statuses.
 */
class WealthBreakdownState(
    val overviewRepository: UserOverviewRepository,
    val featureStatusRepository: UserOverviewStore,
    val sharedPrefsRepository: SharedPrefsRepository
) {
    /**
     * Mutable and starts from default FeaturesStatuses; readers see the defaults until a value is
     * assigned.
     */
    var featuresStatuses = FeaturesStatuses()

    /**
     * The wealth breakdown from the overview and the feature statuses. Each statuses result is kept
     * in featuresStatuses as it arrives; privacy mode is read once per load.
     */
    fun getContent(
        forceRefresh: Boolean,
        wealthBreakdownPerformanceTrace: WealthBreakdownTracker
    ): Flow<WealthBreakdownState2> =
        GetWealthBreakdownContentDelegate().getContent(
            featuresStatusesFlow = featureStatusRepository.observe()
                .onEach { result -> result.onRight { featuresStatuses = it } },
            userOverviewFlow = overviewRepository.observeOverview(forceRefresh),
            wealthBreakdownPerformanceTrace = wealthBreakdownPerformanceTrace,
            isPrivacyEnabled = sharedPrefsRepository.getBoolean("privacy_mode")
        )
}
