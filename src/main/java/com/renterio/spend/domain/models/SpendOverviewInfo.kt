package com.renterio.spend.domain.models

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.spend.domain.models.spendTracker.SpendTrackerOverview
import com.renterio.user_overview.domain.models.LinkingOverview

/**
 * spendTracker has three states: null, a Failure, or an overview; alneNia and linkingOverview
 * have no default.
 */
data class SpendOverviewInfo(
    val savingRules: List<SpendSmarterItem> = emptyList(),
    val spendTracker: Either<Failure, SpendTrackerOverview>? = null,
    val alneNia: Either<Failure, Bills>,
    val linkingOverview: LinkingOverview,
)
