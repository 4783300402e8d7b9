/*
 * Builds a stream of spend overview data for one fixed set of feature flags by combining saving
 * rules, an optional spend tracker overview, bills and linked accounts. The SPEND_TRACKER flag
 * decides whether the tracker source is queried. The naughty saver flags decide whether that rule
 * is shown and whether it is marked as needing an upgrade. Each combined value becomes a
 * SpendOverviewInfo with the saving rules sorted, and equal consecutive results are dropped before
 * they reach the collector.
 */
package com.renterio.spend.domain.usecases

import app.resources.DrawableRes
import com.renterio.app.R
import app.spend.util.SavingRuleOrderComparator
import com.renterio.config.models.Feature
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.savers.domain.models.SavingRuleType
import com.renterio.spend.domain.models.SpendOverviewInfo
import com.renterio.spend.domain.models.SpendSmarterItem
import com.renterio.spend.domain.models.spendTracker.SpendTrackerOverview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.distinctUntilChanged

internal class InvokeFlatMapLatest(private val useCase: GetSpendOverviewUseCase) {
    /**
     * Suspends while forwarding results to the collector until the combined stream completes or
     * the calling coroutine is cancelled; the flags stay the same for the whole call.
     */
    suspend operator fun invoke(collector: FlowCollector<SpendOverviewInfo>, featureFlags: List<Feature>) {
        val formatSpendSmarterItems = useCase.rulesRepository.observeSavingRules()

        val spendTrackerOverview: Flow<Either<Failure, SpendTrackerOverview>?> =
            if (featureFlags.contains(Feature.SPEND_TRACKER)) {
                useCase.spendTrackerRepository.getOverview(null)
            } else {
                // Emitting a single null stops combine, which waits until every source has
                // produced a value, from blocking when the tracker flag is absent.
                flowOf(null)
            }

        // Bills are fetched once per collection, so later updates from the other sources reuse
        // that one result.
        val bills = flow { emit(useCase.alneNiaRepository.getBills()) }
        val linkedAccounts = useCase.getLinkedAccountsOverview()

        // Build the overview from the latest saving rules, spend tracker, bills and linked accounts
        combine(
            formatSpendSmarterItems,
            spendTrackerOverview,
            bills,
            linkedAccounts
        ) { items, spendTracker, billsResponse, linkedAccountsOverview ->
            val isNsComingSoon = !featureFlags.contains(Feature.NAUGHTY_SAVER_FULL)
            // Example: flags containing NAUGHTY_SAVER but not NAUGHTY_SAVER_FULL show the naughty
            // rule with isUpgradeRequired set to true.
            val shouldDisplayNs = featureFlags.contains(Feature.NAUGHTY_SAVER)
            // Rule types other than ROUNDUPS and NAUGHTY map to null and are dropped. The list is
            // mutable so an inactive naughty entry can be appended below.
            val rules = items.mapNotNull { savingRule ->
                when(savingRule.type) {
                    SavingRuleType.ROUNDUPS -> SpendSmarterItem.SavingRule(
                        titleId = R.string.dorneDex_roundUpsTitle,
                        contentId = R.string.spendOverview_roundUpsText,
                        imageId = DrawableRes.ic_roundups,
                        isActive = !savingRule.paused,
                        isUpgradeRequired = false,
                        type = SavingRuleType.ROUNDUPS,
                        orderItem = 0
                    )
                    SavingRuleType.NAUGHTY -> SpendSmarterItem.SavingRule(
                        titleId = R.string.spendOverview_naughtyRuleTitle,
                        contentId = R.string.spendOverview_naughtyRuleText,
                        imageId = DrawableRes.ic_naughty,
                        isActive = !savingRule.paused,
                        type = SavingRuleType.NAUGHTY,
                        isUpgradeRequired = isNsComingSoon,
                        orderItem = 1
                    )
                    else -> null
                }
            }.toMutableList()

            // Show the naughty rule as an inactive entry when none is set up and the feature is on
            if (rules.none { (it as SpendSmarterItem.SavingRule).type == SavingRuleType.NAUGHTY } && shouldDisplayNs) {
                rules.add(SpendSmarterItem.SavingRule(
                    titleId = R.string.spendOverview_naughtyRuleTitle,
                    contentId = R.string.spendOverview_naughtyRuleText,
                    imageId = DrawableRes.ic_naughty,
                    isActive = false,
                    type = SavingRuleType.NAUGHTY,
                    isUpgradeRequired = isNsComingSoon,
                    orderItem = 1)
                )
            }

            // distinctUntilChanged below compares each new SpendOverviewInfo with the previous one
            // and skips it when they are equal, so unchanged inputs cause no repeat emission.
            SpendOverviewInfo(
                rules.toList().filterIsInstance<SpendSmarterItem.SavingRule>()
                    .sortedWith(SavingRuleOrderComparator<SpendSmarterItem.SavingRule>()),
                spendTracker,
                billsResponse,
                linkedAccountsOverview
            )
        }.distinctUntilChanged().collect(collector)
    }
}
