/*
 * Handles clicks on the nationalities step, with the branch picked by TITLE: 0 submits the
 * selected nationalities, 1 resets the effect to Idle, and any other value opens the nationality
 * picker with no nationality given.
 */
package com.renterio.investments.onBoarding.ui.step.nationalities

import android.view.View
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.investments.onBoarding.analytics.StockOnboardingAnalytics
import com.renterio.investments.onBoarding.domain.model.step.NationalitiesStep
import com.renterio.investments.onBoarding.domain.model.step.NationalitiesStepDetails
import kotlinx.coroutines.flow.update

internal class NationalitiesClickListener(private val same: NationalitiesFragment, private val TITLE: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (TITLE) {
            /**
             * Called when the Continue button is clicked
             */
            0 -> {
                val viewModel = same.viewModel
                // Loading is turned on before updateStep launches its coroutine; clearing it is
                // left to the collector of the update result.
                viewModel.state.update { it.copy(isLoading = true) }
                // The selection is read once, at click time, from the current state, and the step
                // value is copied from the view model's existing stepDetails.
                val selectedNationalities = viewModel.state.value.selectedNationalities
                val stepDetails = viewModel.stepDetails
                viewModel.updateStep(
                    NationalitiesStep(
                        details = NationalitiesStepDetails(nationalities = selectedNationalities),
                        step = stepDetails.step,
                    ),
                )
                // Analytics are tracked only for the STOCK account type, right after the update is
                // launched and without waiting for its result.
                if (stepDetails.accountType == OnBoardingAccountType.STOCK) {
                    viewModel.analyticsUseCase.track(
                        StockOnboardingAnalytics.Event.STOCK_ONBOARDING_TAP,
                        mapOf(
                            "button_name" to StockOnboardingAnalytics.Button.CONTINUE.value,
                            "source" to StockOnboardingAnalytics.Source.STOCK_ONBOARDING_SCREEN_ADDED_NATIONALITIES.value,
                        ),
                    )
                }
            }
            // The effect is reset without touching the selection or the loading flag.
            1 -> same.viewModel.emitEffect(NationalitiesEffect.Idle)
            else -> same.viewModel.openNationalityPicker(null)
        }
    }
}
