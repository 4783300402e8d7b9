package com.renterio.spend.ui.viewModel

import com.renterio.savers.domain.models.SavingRuleType
import com.renterio.spend.domain.models.SpendSmarterItem
import com.renterio.spend.ui.analytics.SpendAnalytics
import com.renterio.spend.ui.models.SpendView

/**
 * The spend smarter tile click of the spend overview: a rule that needs an upgrade opens the
 * upsell, the naughty rule and round-ups their own screens; the tap is tracked as enabling an
 * inactive rule or editing an active one.
 */
internal fun spendSmarterItemClick(viewModel: SpendViewModel): (SpendSmarterItem) -> Unit = { item ->
    if (item is SpendSmarterItem.SavingRule) {
        val isNaughty = item.type == SavingRuleType.NAUGHTY
        viewModel.effects.trySend(
            when {
                item.isUpgradeRequired -> SpendView.Effect.SpendSmarterNavigation.Upsell
                isNaughty -> SpendView.Effect.SpendSmarterNavigation.NaughtyRule
                else -> SpendView.Effect.SpendSmarterNavigation.RoundUps
            }
        )
        viewModel.analyticsUseCase.trackProperties(
            if (isNaughty) SpendAnalytics.Events.TAP_NAUGHTY_RULE else SpendAnalytics.Events.TAP_ROUND_UPS,
            listOf(
                SpendAnalytics.Pages.SPEND_OVERVIEW,
                if (item.isActive) SpendAnalytics.Buttons.EDIT_RULE else SpendAnalytics.Buttons.ENABLE_RULE
            )
        )
    }
}
