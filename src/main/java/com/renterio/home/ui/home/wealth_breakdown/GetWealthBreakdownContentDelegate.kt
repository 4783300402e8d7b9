/*
 * Turns the feature-statuses and user-overview flows into the wealth breakdown screen state, and
 * reports to the performance tracker which features loaded. Each combined emission first updates
 * the tracker and then maps the overview result. The tracker gets a map from lowercased feature
 * titles to 1, 0 or -1, or is cleared when the overview failed. The mapping sorts the overview's
 * features with FeatureOrderComparator and resolves each one's item type, using the card status
 * for cards. It then builds hidden, active, zero-balance savings or empty items. A failed statuses
 * result empties only the features section, while a failed overview empties both the value card
 * and the features section.
 */
package com.renterio.home.ui.home.wealth_breakdown

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.getRightOrNull
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.home.ui.home.wealth_breakdown.WealthBreakdownView.CardStatus
import com.renterio.user_overview.domain.models.Feature
import com.renterio.user_overview.domain.models.FeatureType
import com.renterio.user_overview.domain.models.FeaturesStatuses
import com.renterio.user_overview.domain.models.UserOverview
import com.renterio.user_overview.domain.models.UserOverviewCardStatus
import com.renterio.user_overview.domain.models.UserOverviewCryptoStatus
import com.renterio.user_overview.domain.models.InvestmentsStatus
import com.renterio.utilities.Amount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import wealth.breakdown.WealthBreakdownTracker

// Keys of the load trace's feature metrics, as the overview's lowercased feature titles.
private const val CARD_FEATURE_TITLE = "card"
private const val INVESTMENT_FEATURE_TITLE = "investments"
private const val CRYPTO_FEATURE_TITLE = "crypto"
private const val PENSION_FEATURE_TITLE = "pensions"

/** An activated card, first issue or reissue. */
private fun UserOverviewCardStatus.isActive() =
    this == UserOverviewCardStatus.ACTIVATED || this == UserOverviewCardStatus.ACTIVATED_REISSUED

/** Funds or stocks are open: an investment folio the user can hold. */
private val FeaturesStatuses.foliosAvailable
    get() = mutualFundsStatus == InvestmentsStatus.COMPLETED || stocksStatus == InvestmentsStatus.COMPLETED

internal class GetWealthBreakdownContentDelegate {

    /**
     * combine emits only after both flows have emitted once, then again whenever either emits,
     * pairing it with the other's latest value; so the trace is reported again on every update,
     * not just the first.
     */
    fun getContent(
        featuresStatusesFlow: Flow<Either<Failure, FeaturesStatuses>>,
        userOverviewFlow: Flow<Either<Failure, UserOverview>>,
        wealthBreakdownPerformanceTrace: WealthBreakdownTracker,
        isPrivacyEnabled: Boolean
    ): Flow<WealthBreakdownState2> =
        combine(featuresStatusesFlow, userOverviewFlow) { featureStatusesResult, userOverviewResult ->
            trackContent(userOverviewResult, featureStatusesResult, wealthBreakdownPerformanceTrace)
            userOverviewResult.toWealthBreakdownState(featureStatusesResult, isPrivacyEnabled)
        }

    /**
     * Builds the loaded-content map only from a successful overview; keys come from feature titles
     * and the constants above, values from the statuses when those loaded.
     */
    private fun trackContent(
        userOverviewResult: Either<Failure, UserOverview>,
        featureStatusesResult: Either<Failure, FeaturesStatuses>,
        wealthBreakdownPerformanceTrace: WealthBreakdownTracker
    ) {
        userOverviewResult.onRight {
            // Track wealth breakdown loaded content status
            val featuresStates = mutableMapOf<String, Int>()
            // Every feature in the overview starts at 1; lowercasing lets a title such as "Card"
            // land on the same key that the status checks below overwrite.
            it.features.forEach { feature -> featuresStates[feature.title.lowercase()] = 1 }
            // On a failed statuses result the card, investments and crypto keys stay 1 when
            // present and absent otherwise; on success they are written even for features the
            // overview lacks, e.g. a FROZEN card gives card=-1.
            featureStatusesResult.getRightOrNull()?.let { userOverviewFeaturesStatuses ->
                with(userOverviewFeaturesStatuses) {
                    // This version's statuses carry no savings status, so savings keeps the entry above.
                    // featuresStates[SAVINGS_FEATURE_TITLE] = if (savingsStatus == UserOverviewSavingsStatus.ACTIVE) 0 else -1
                    featuresStates[CARD_FEATURE_TITLE] = if (cardStatus.isActive()) 0 else -1
                    featuresStates[INVESTMENT_FEATURE_TITLE] = if (foliosAvailable) 0 else -1
                    featuresStates[CRYPTO_FEATURE_TITLE] = if (cryptoStatus == UserOverviewCryptoStatus.ACTIVE) 0 else -1
                }
            }
            // Pensions is written as 0 whatever the statuses say and whether or not the overview
            // lists a pensions feature.
            featuresStates[PENSION_FEATURE_TITLE] = 0
            wealthBreakdownPerformanceTrace.wealthBreakdownLoadedContent(featuresStates)
        }
        // Only a failed overview clears the trace; a failed statuses result still reports the map
        // built above.
        userOverviewResult.onLeft { wealthBreakdownPerformanceTrace.clear() }
    }
}

internal fun Either<Failure, UserOverview>.toWealthBreakdownState(
    featureStatusesResult: Either<Failure, FeaturesStatuses>,
    isPrivacyEnabled: Boolean
): WealthBreakdownState2 = getRightOrNull()
    ?.let { userOverview ->
        val plumValueState = PlumValueState.Content(
            amount = userOverview.totalValue.value,
            valueTrend = userOverview.valueTrend?.text.orEmpty(),
            isPrivacyEnabled = isPrivacyEnabled,
            isLoading = false
        )
        // Currency of the total value, used to give a savings feature with no balance a zero
        // amount that matches the headline figure.
        val defaultCurrency = userOverview.totalValue.value.expandedCurrency
        // Statuses are needed to type the card item, so without them the features section falls
        // back to EmptyState while the value card still shows content.
        val wealthBreakdownUiState = featureStatusesResult.getRightOrNull()
            ?.let { statuses ->
                val wealthBreakdownItems = userOverview.features.sortedWith(FeatureOrderComparator()).map { feature ->
                    val itemType = mapFeatureType(feature, statuses)
                    val balance = feature.balance
                    // Branch order matters: privacy is checked before the balance, so hidden items
                    // never carry an amount. Example with privacy off: a savings feature with no
                    // balance becomes ActiveItem with Amount(0.0, defaultCurrency), while a
                    // pensions feature with no balance becomes EmptyItem.
                    when {
                        itemType == null -> null
                        isPrivacyEnabled -> WealthBreakdownItem.HiddenItem(itemType, feature.title)
                        balance != null -> WealthBreakdownItem.ActiveItem(itemType, feature.title, balance)
                        itemType == WealthBreakdownItem.ItemType.SavingsType -> {
                            WealthBreakdownItem.ActiveItem(
                                type = itemType,
                                title = feature.title,
                                balance = Amount(0.0, currency = defaultCurrency)
                            )
                        }
                        else -> WealthBreakdownItem.EmptyItem(itemType, feature.title)
                    }
                }.filterNotNull()
                val featuresState = WealthBreakdownFeatures(items = wealthBreakdownItems)
                WealthBreakdownUiState.ContentState(features = featuresState)
            }
            ?: WealthBreakdownUiState.EmptyState
        WealthBreakdownState2(
            plumValueState = plumValueState,
            featuresState = wealthBreakdownUiState
        )
    } ?: WealthBreakdownState2(
        plumValueState = PlumValueState.Empty,
        featuresState = WealthBreakdownUiState.EmptyState
    )

/**
 * Only the card type depends on the statuses: ordered or pending-submission cards map to DELIVERY,
 * activated or reissued cards to ACTIVE, and inactive, unknown or errored states to EMPTY.
 */
@Suppress("CyclomaticComplexMethod")
private fun mapFeatureType(
    feature: Feature,
    statuses: FeaturesStatuses
): WealthBreakdownItem.ItemType? = when (feature.type) {
    FeatureType.SAVINGS -> WealthBreakdownItem.ItemType.SavingsType
    FeatureType.INVESTMENTS -> WealthBreakdownItem.ItemType.InvestmentsType
    FeatureType.PENSIONS -> WealthBreakdownItem.ItemType.PensionsType
    FeatureType.CRYPTO -> WealthBreakdownItem.ItemType.CryptoType
    FeatureType.CARD -> {
        val cardStatus = when (statuses.cardStatus) {
            UserOverviewCardStatus.ORDERED, UserOverviewCardStatus.PENDING_SUBMISSION -> CardStatus.DELIVERY
            UserOverviewCardStatus.FROZEN -> CardStatus.FROZEN
            UserOverviewCardStatus.ACTIVATED, UserOverviewCardStatus.ACTIVATED_REISSUED -> CardStatus.ACTIVE
            UserOverviewCardStatus.CANCELLED -> CardStatus.CANCELLED
            UserOverviewCardStatus.CANCELLED_ORDERED -> CardStatus.CANCELLED_ZERO_BALANCE
            UserOverviewCardStatus.INSUFFICIENT_SUBSCRIPTION_PLAN,
            UserOverviewCardStatus.INACTIVE,
            UserOverviewCardStatus.NOT_ACTIVATED,
            UserOverviewCardStatus.UNKNOWN,
            UserOverviewCardStatus.ERRORED -> CardStatus.EMPTY
        }
        WealthBreakdownItem.ItemType.CardType(cardStatus)
    }
}
