/*
 * Handles splash button clicks chosen by index: 0 emits a retry effect, and any other index starts
 * loading the stock subscription-upsell onboarding and records a tap event. The load result goes
 * to ViewModelCallback with index 1, which either fetches the first step or reports the failure.
 */
package com.renterio.investments.onBoarding.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingVariation
import com.renterio.feature.investments.onboarding.domain.useCase.GetOnBoardingByVariationUseCase
import com.renterio.investments.onBoarding.analytics.StockOnboardingAnalytics
import kotlinx.coroutines.flow.update

class SplashClickListener(private val fragment: SplashFragment, private val index: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> fragment.viewModel.updateEffect(SplashEffect.Retry)
            else -> {
                val viewModel = fragment.viewModel
                // Loading is shown before the request is issued; ViewModelCallback's failure
                // branch later resets it.
                viewModel.state.update {
                    State(isLoading = true)
                }

                // Index 1 makes the callback treat the result as an Either of Failure and
                // OnBoarding.
                viewModel.getOnBoardingUseCase.invoke(
                    GetOnBoardingByVariationUseCase.VariationParams(
                        OnBoardingAccountType.STOCK,
                        OnBoardingVariation.SUBSCRIPTION_UPSELL
                    ),
                    viewModel.viewModelScope,
                    onResult = ViewModelCallback(viewModel, 1)
                )

                // Logs the continue tap from the start screen during the same click as the load.
                viewModel.analyticsUseCase.track(
                    StockOnboardingAnalytics.Event.STOCK_ONBOARDING_TAP,
                    mapOf(
                        "button_name" to StockOnboardingAnalytics.Button.CONTINUE.value,
                        "source" to StockOnboardingAnalytics.Source.STOCK_ONBOARDING_START_SCREEN.value
                    )
                )
            }

        }

    }
}
