/*
 * Groups per-feature status enums in one value object. Every field has a default, so
 * FeaturesStatuses() gives id 0 with not-started or UNKNOWN statuses.
 */
package com.renterio.user_overview.domain.models

const val FEATURES_STATUSES_TABLE = "features_statuses"

/**
 * Every instance built without an explicit id gets this same id, 0.
 */
private const val FEATURE_STATUSES_ID = 0

data class FeaturesStatuses(
    val id: Int = FEATURE_STATUSES_ID,

    val mutualFundsStatus: InvestmentsStatus = InvestmentsStatus.ON_BOARDING_NOT_STARTED,

    val stocksStatus: InvestmentsStatus = InvestmentsStatus.ON_BOARDING_NOT_STARTED,

    val pensionsStatus: InvestmentsStatus = InvestmentsStatus.ON_BOARDING_NOT_STARTED,

    val cryptoStatus: UserOverviewCryptoStatus = UserOverviewCryptoStatus.ONBOARDING_NOT_STARTED,

    val cardStatus: UserOverviewCardStatus = UserOverviewCardStatus.UNKNOWN,

    val moneyMarketFundStatus: MoneyMarketFundStatus = MoneyMarketFundStatus.UNKNOWN,

    val briteRenStatus: BriteRenStatus = BriteRenStatus.ONBOARDING_NOT_STARTED,
)
