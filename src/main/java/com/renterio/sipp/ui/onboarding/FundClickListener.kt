/*
 * Routes clicks on the fund-choice screen to one of four handlers picked by the integer action. 0
 * emits Back, 1 logs a tap and then opens retirement-age editing, and 2 re-runs initialize(). Any
 * other value emits SippFundSelected. Every path works only through the fragment's viewModel,
 * writing its effects value or calling it, and the listener keeps no state of its own.
 */
package com.renterio.sipp.ui.onboarding

import android.view.View
import com.renterio.sipp.analytics.SippOnBoardingAnalytics
import com.renterio.sipp.ui.onboarding.models.ChooseSippFundView

// Click handlers of ChooseFundFragment; action selects which handler runs.
class FundClickListener(private val fragment: ChooseFundFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                fragment.viewModel.effects.value = ChooseSippFundView.Effect.NavigateTo.Back
            }
            1 -> {
                val viewModel = fragment.viewModel
                // The tap is tracked before the effect is set, so the analytics event comes ahead
                // of the navigation it causes.
                viewModel.analyticsUseCase.trackProperties(
                    SippOnBoardingAnalytics.Event.PENSION_ON_BOARDING_TAP,
                    listOf(
                        SippOnBoardingAnalytics.Page.CHOOSE_A_FUND,
                        SippOnBoardingAnalytics.Button.EDIT_RETIREMENT_AGE,
                    ),
                )
                viewModel.effects.value = ChooseSippFundView.Effect.NavigateTo.EditRetirementAge
            }
            2 -> fragment.viewModel.initialize()
            else -> {
                val viewModel = fragment.viewModel
                // The click is ignored if state is null, fundList is null, no fund id equals
                // getSelectedFundId(), or retirementAgeRange is null.
                val selectedFund = viewModel.state.value?.fundList
                    ?.firstOrNull { it.id == viewModel.getSelectedFundId() }
                    ?: return
                val retirementAgeRange = viewModel.state.value?.retirementAgeRange ?: return
                // Only the lower bound of the retirement age range is passed on, next to the fund
                // id and onBoardingId.
                viewModel.effects.value = ChooseSippFundView.Effect.NavigateTo.SippFundSelected(
                    selectedFund.id,
                    viewModel.onBoardingId,
                    retirementAgeRange.start,
                )
            }
        }
    }
}
