package com.renterio.home.ui.home.wealth_breakdown

import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.user_overview.domain.UserOverviewRepository
import com.renterio.user_overview.domain.UserOverviewStore
import com.renterio.user_overview.domain.models.FeaturesStatuses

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
}
