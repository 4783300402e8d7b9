/*
 * Routes the results of the welcome saver analysis into its view model, with one instance per
 * outcome chosen by index. Index 1 takes a RunSaverRule, marks the analysis complete with its
 * amount, tracks the perfect-first-amount page and stores the amount and rule id on the view
 * model. Index 4 takes a LinkingOverview and sets the account icon. Indexes 0, 2 and 3, and any
 * other index, call handleFailure and ignore the argument.
 */
package com.renterio.savers_impl.ui.welcome

import com.renterio.savers.domain.models.RunSaverRule
import com.renterio.savers_impl.ui.analytics.WelcomeSaverAnalytics.Property.Pages
import com.renterio.user_overview.domain.models.LinkingOverview
import app.analytics.amount.AmountEvent
import app.analytics.amount.OnboardingWelcomeSaverScreenEvent
import kotlinx.coroutines.flow.update

/**
 * Result callbacks of [WelcomeSaverAnalysisViewModel]; [index] selects which one this instance runs.
 */
internal class WelcomeSaverAnalysisCallback(
    private val viewModel: WelcomeSaverAnalysisViewModel,
    private val index: Int,
) : Function1<Any, Unit> {
    override fun invoke(obj: Any): Unit {
        when (index) {
            0 -> viewModel.handleFailure()
            1 -> {
                // The cast throws ClassCastException if an index-1 callback receives anything
                // other than a RunSaverRule.
                val rule = obj as RunSaverRule
                viewModel.state.update {
                    it.copy(
                        step = WelcomeSaverAnalysisView.Step.ANALYSIS_COMPLETE,
                        analyzedAmount = rule.amount,
                    )
                }

                viewModel.amount = rule.amount
                // A null rule amount is tracked as an empty amount string rather than being
                // skipped.
                viewModel.analyticsUseCase.track(
                    OnboardingWelcomeSaverScreenEvent,
                    eventAttributes =
                        listOf(
                            Pages.PERFECT_FIRST_AMOUNT,
                            AmountEvent(
                                rule.amount?.formatAmountOnly() ?: "",
                            ),
                        ),
                )

                viewModel.ruleId = rule.id
            }

            2 -> {
                viewModel.handleFailure()
            }

            3 -> {
                viewModel.handleFailure()
            }

            4 -> {
                val account = obj as LinkingOverview
                viewModel.state.update {
                    // Only the first bank logo is used; with no logos the icon becomes an empty
                    // string.
                    it.copy(
                        accountIcon = account.bankLogos.firstOrNull() ?: "",
                    )
                }
            }

            else -> {
                viewModel.handleFailure()
            }
        }
    }
}
