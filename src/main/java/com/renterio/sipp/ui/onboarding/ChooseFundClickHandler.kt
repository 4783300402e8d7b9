/*
 * Bundles several zero-argument callbacks of the choose-fund screen into one function object, and
 * the branch number fixed at construction picks which body runs. Branches 0 and 1 build injection
 * parameters from the fragment's activity. Branches 2 and 3 record the same tap analytics event
 * and then push different disclosure effects to the view model. Any other branch builds parameters
 * from the navigation arguments.
 */
package com.renterio.sipp.ui.onboarding

import com.renterio.sipp.analytics.SippOnBoardingAnalytics
import com.renterio.sipp.ui.onboarding.models.ChooseSippFundView
import org.koin.core.parameter.parametersOf

/** Parameterless callbacks of [ChooseFundFragment]; [branch] selects which one runs. */
class ChooseFundClickHandler(val fragment: ChooseFundFragment, val branch: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        when (branch) {
            0 -> {
                return parametersOf(fragment.activity)
            }

            1 -> {
                return parametersOf(fragment.activity)
            }

            2 -> {
                fragment.viewModel.apply {
                    analyticsUseCase.trackProperties(
                        SippOnBoardingAnalytics.Event.PENSION_ON_BOARDING_TAP,
                        listOf(
                            SippOnBoardingAnalytics.Page.CHOOSE_A_FUND,
                            SippOnBoardingAnalytics.Button.TRADING_DISCLOSURE_LEARN_MORE,
                        ),
                    )
                    // ChooseFundObserver branch 2 turns this effect into opening the general
                    // disclosures page.
                    effects.value = ChooseSippFundView.Effect.NavigateTo.RiskDisclosure
                }
                // Returns Unit so this body fits the shared Any? result type, which lets the
                // observer cast it to () -> Unit.
                return Unit
            }

            3 -> {
                fragment.viewModel.apply {
                    analyticsUseCase.trackProperties(
                        SippOnBoardingAnalytics.Event.PENSION_ON_BOARDING_TAP,
                        listOf(
                            SippOnBoardingAnalytics.Page.CHOOSE_A_FUND,
                            SippOnBoardingAnalytics.Button.TRADING_DISCLOSURE_LEARN_MORE,
                        ),
                    )
                    // The analytics properties match branch 2 exactly, so only this effect
                    // distinguishes the two links; the observer opens the other legal page for it.
                    effects.value = ChooseSippFundView.Effect.NavigateTo.RiskDisclosureLearnMore
                }
                return Unit
            }

            else -> {
                // The id comes before the step details, and the receiving definition reads
                // parameters by position, so this order must be kept.
                return parametersOf(
                    fragment.navArgs.value.onBoardingId,
                    fragment.navArgs.value.stepDetails,
                )
            }
        }
    }
}
