/*
 * Turns the backend's list of feature status entries into one FeaturesStatuses. The three
 * investment types are resolved by InvestmentsStatusMapper. Crypto, card, money market fund and
 * cash ISA each take a status from statusOf and translate it with their own when, whose else
 * branch is the default state.
 */
package com.renterio.user_overview_impl.data.remote.raw

import com.renterio.rest.entities.GenericListDataRaw
import com.renterio.user_overview.domain.models.BriteRenStatus
import com.renterio.user_overview.domain.models.FeaturesStatuses
import com.renterio.user_overview.domain.models.MoneyMarketFundStatus
import com.renterio.user_overview.domain.models.Type
import com.renterio.user_overview.domain.models.UserOverviewCardStatus
import com.renterio.user_overview.domain.models.UserOverviewCryptoStatus

/**
 * The statuses the backend lists, one a feature type, as one FeaturesStatuses. Only the first entry
 * of each type is read; a type with no entry, or a status that the type does not know, gives that
 * type's not-started (or unknown) state. The mapping is the app's own (the statuses lambda of
 * app/src/main/kotlin/com/renterio/vrp_impl/ui/manage/edit/ManageLambdaDispatcher.kt, case 28).
 */
internal fun GenericListDataRaw<FeatureStatusRaw>.toFeaturesStatuses(): FeaturesStatuses {
    // Scans data in order. An entry whose type name TypeRaw.findByName does not recognise gives
    // null, so it never matches. For example, entries [type "FOO", CRYPTO with COMPLETED] give
    // COMPLETED for CRYPTO. When no entry matches, the result is null, which lands in the else
    // branch of the when that uses it.
    val statusOf = { type: Type -> data.firstOrNull { TypeRaw.findByName(it.type)?.toStatusType() == type }?.status }
    // Mutual funds, stocks and pensions skip statusOf; their matching and default rules belong to
    // InvestmentsStatusMapper.
    return FeaturesStatuses(
        mutualFundsStatus = InvestmentsStatusMapper.resolveStatus(data, Type.MUTUAL_FUNDS),
        stocksStatus = InvestmentsStatusMapper.resolveStatus(data, Type.STOCKS),
        pensionsStatus = InvestmentsStatusMapper.resolveStatus(data, Type.PENSIONS),
        cryptoStatus = when (statusOf(Type.CRYPTO)) {
            // A raw status outside this list, such as FROZEN or ORDERED on a crypto entry, falls
            // to else and reads as not started, the same as a missing entry.
            StatusRaw.COMPLETED -> UserOverviewCryptoStatus.COMPLETED
            StatusRaw.ON_BOARDING_NOT_STARTED -> UserOverviewCryptoStatus.ONBOARDING_NOT_STARTED
            StatusRaw.NEEDS_DATA -> UserOverviewCryptoStatus.NEEDS_DATA
            StatusRaw.PENDING_KYC -> UserOverviewCryptoStatus.PENDING_KYC
            StatusRaw.NEEDS_KYC -> UserOverviewCryptoStatus.NEEDS_KYC
            StatusRaw.VERIFIED -> UserOverviewCryptoStatus.VERIFIED
            StatusRaw.ACTIVE -> UserOverviewCryptoStatus.ACTIVE
            StatusRaw.ERRORED -> UserOverviewCryptoStatus.ERRORED
            StatusRaw.NOT_ALLOWED -> UserOverviewCryptoStatus.NOT_ALLOWED
            else -> UserOverviewCryptoStatus.ONBOARDING_NOT_STARTED
        },
        cardStatus = when (statusOf(Type.CARD)) {
            // Card's fallback is UNKNOWN rather than a not-started state, so both a missing card
            // entry and a raw status like PENDING end up UNKNOWN.
            StatusRaw.ERRORED -> UserOverviewCardStatus.ERRORED
            StatusRaw.INACTIVE -> UserOverviewCardStatus.INACTIVE
            StatusRaw.ORDERED -> UserOverviewCardStatus.ORDERED
            StatusRaw.PENDING_SUBMISSION -> UserOverviewCardStatus.PENDING_SUBMISSION
            StatusRaw.ACTIVATED -> UserOverviewCardStatus.ACTIVATED
            StatusRaw.FROZEN -> UserOverviewCardStatus.FROZEN
            StatusRaw.CANCELLED -> UserOverviewCardStatus.CANCELLED
            StatusRaw.INSUFFICIENT_SUBSCRIPTION_PLAN -> UserOverviewCardStatus.INSUFFICIENT_SUBSCRIPTION_PLAN
            StatusRaw.CANCELLED_ORDERED -> UserOverviewCardStatus.CANCELLED_ORDERED
            StatusRaw.NOT_ACTIVATED -> UserOverviewCardStatus.NOT_ACTIVATED
            StatusRaw.ACTIVATED_REISSUED -> UserOverviewCardStatus.ACTIVATED_REISSUED
            else -> UserOverviewCardStatus.UNKNOWN
        },
        moneyMarketFundStatus = when (statusOf(Type.MMF)) {
            // PENDING is translated only here; on crypto, card or cash ISA entries it falls to
            // their defaults.
            StatusRaw.ON_BOARDING_NOT_STARTED -> MoneyMarketFundStatus.ON_BOARDING_NOT_STARTED
            StatusRaw.NEEDS_DATA -> MoneyMarketFundStatus.NEEDS_DATA
            StatusRaw.PENDING -> MoneyMarketFundStatus.PENDING
            StatusRaw.ACTIVE -> MoneyMarketFundStatus.ACTIVE
            StatusRaw.FROZEN -> MoneyMarketFundStatus.FROZEN
            else -> MoneyMarketFundStatus.UNKNOWN
        },
        briteRenStatus = when (statusOf(Type.CASH_ISA)) {
            // The cash ISA entry feeds briteRenStatus. Only four raw statuses are kept, so
            // PENDING_KYC or VERIFIED on this entry read as not started.
            StatusRaw.ON_BOARDING_NOT_STARTED -> BriteRenStatus.ONBOARDING_NOT_STARTED
            StatusRaw.NEEDS_DATA -> BriteRenStatus.NEEDS_DATA
            StatusRaw.NEEDS_KYC -> BriteRenStatus.NEEDS_KYC
            StatusRaw.ACTIVE -> BriteRenStatus.ACTIVE
            else -> BriteRenStatus.ONBOARDING_NOT_STARTED
        },
    )
}
