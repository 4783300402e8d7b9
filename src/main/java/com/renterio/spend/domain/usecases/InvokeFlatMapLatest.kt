package com.renterio.spend.domain.usecases

import app.resources.DrawableRes
import app.resources2.StringResourceIds2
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
import lw.h_2
import yu.z_2

internal class InvokeFlatMapLatest(private val useCase: GetSpendOverviewUseCase) {
    /**
     * Flags are read once per call, so a flag change only takes effect when this is invoked again.
     */
    suspend operator fun invoke(collector: FlowCollector<SpendOverviewInfo>, featureFlags: List<Feature>) {
        val formatSpendSmarterItems = useCase.rulesRepository.observeSavingRules()

        // With SPEND_TRACKER off, one null is emitted so combine, which waits for a value from
        // every source, can still produce an overview.
        val spendTrackerOverview: Flow<Either<Failure, SpendTrackerOverview>?> =
            if (featureFlags.contains(Feature.SPEND_TRACKER)) {
                useCase.spendTrackerRepository.observeOverview(null)
            } else {
                flowOf(null)
            }

        // Bills are fetched once per call, not observed, so later emissions reuse that first
        // response.
        val bills = flow { emit(useCase.alneNiaRepository.getBills()) }
        val linkedAccounts = useCase.getLinkedAccountsOverview()

        // Build the overview from the latest saving rules, spend tracker, bills and linked accounts
        h_2.k(combine(
            formatSpendSmarterItems,
            spendTrackerOverview,
            bills,
            linkedAccounts
        ) { items, spendTracker, billsResponse, linkedAccountsOverview ->
            val isNsComingSoon = !featureFlags.contains(Feature.NAUGHTY_SAVER_FULL)
            // NAUGHTY_SAVER decides whether an empty naughty entry is added, while
            // NAUGHTY_SAVER_FULL only controls the coming-soon mark.
            val shouldDisplayNs = featureFlags.contains(Feature.NAUGHTY_SAVER)
            // Only roundups and naughty rules are shown, and any other rule type is dropped.
            val rules = items.mapNotNull { savingRule ->
                when(savingRule.type) {
                    SavingRuleType.ROUNDUPS -> SpendSmarterItem.SavingRule(
                        name = StringResourceIds2.dorneDex_roundUpsTitle,
                        text = StringResourceIds2.spendOverview_roundUpsText,
                        icon = DrawableRes.ic_roundups,
                        showIndicator = !savingRule.paused,
                        isComingSoon = false,
                        type = SavingRuleType.ROUNDUPS,
                        order = 0
                    )
                    SavingRuleType.NAUGHTY -> SpendSmarterItem.SavingRule(
                        name = StringResourceIds2.spendOverview_naughtyRuleTitle,
                        text = StringResourceIds2.spendOverview_naughtyRuleText,
                        icon = DrawableRes.ic_naughty,
                        showIndicator = !savingRule.paused,
                        type = SavingRuleType.NAUGHTY,
                        isComingSoon = isNsComingSoon,
                        order = 1
                    )
                    else -> null
                }
            }.toMutableList()

            // Show the naughty rule as an inactive entry when none is set up and the feature is on
            if (rules.none { (it as SpendSmarterItem.SavingRule).type == SavingRuleType.NAUGHTY } && shouldDisplayNs) {
                // The cast in the check above holds because every item built from the rules is a
                // SavingRule.
                rules.add(SpendSmarterItem.SavingRule(
                    name = StringResourceIds2.spendOverview_naughtyRuleTitle,
                    text = StringResourceIds2.spendOverview_naughtyRuleText,
                    icon = DrawableRes.ic_naughty,
                    showIndicator = false,
                    type = SavingRuleType.NAUGHTY,
                    isComingSoon = isNsComingSoon,
                    order = 1)
                )
            }

            SpendOverviewInfo(
                z_2.y0(rules).filterIsInstance<SpendSmarterItem.SavingRule>()
                    .sortedWith(SavingRuleOrderComparator()),
                spendTracker,
                billsResponse,
                linkedAccountsOverview
            )
        }).collect(collector)
    }
}
