/*
 * Submits or dismisses the trading background step when a view is clicked, working on the
 * fragment's view model. Kind 0 sets isLoading to true, builds a TradingBackgroundStep from the
 * current uiState answers, and passes it to updateStep, which sends the request in a coroutine and
 * emits the resulting effect. Any other kind only emits NoEffect on the effect flow.
 */
package com.renterio.investments.onBoarding.ui.step.tradingBackground

import android.view.View
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.investments.onBoarding.analytics.StockOnboardingAnalytics
import com.renterio.investments.onBoarding.domain.model.step.TradingBackgroundStep
import com.renterio.investments.onBoarding.domain.model.step.TradingBackgroundStepDetails
import kotlinx.coroutines.flow.update

// kind 0 submits the current answers; any other kind sends NoEffect.
class TradingBackgroundClickListener(
    private val fragment: TradingBackgroundFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(clickedView: View?) {
        with(fragment.viewModel) {
            when (kind) {
                0 -> {
                    fun updateIsLoadingToTrue() = uiState.update {
                        it.copy(isLoading = true)
                    }

                    // Only the three answer flags come from the given state; the step value is
                    // copied unchanged from the step the view model was created with.
                    fun updateStateRequestObject(state: TradingBackgroundState) =
                        TradingBackgroundStep(
                            details = TradingBackgroundStepDetails(
                                noTradingBackground = state.noTradingBackground,
                                notMajorShareholder = state.notMajorShareholder,
                                noPublicInfluence = state.noPublicInfluence
                            ),
                            step = stepDetails.step,
                        )

                    fun updateOnBoardingStep(resultStep: TradingBackgroundStep) {
                        updateStep(resultStep)

                        // The continue tap is tracked only for the STOCK account type; other
                        // account types are submitted without an analytics event.
                        if (stepDetails.accountType == OnBoardingAccountType.STOCK) {
                            analyticsUseCase.track(
                                StockOnboardingAnalytics.Event.STOCK_ONBOARDING_TAP,
                                mapOf(
                                    "button_name" to StockOnboardingAnalytics.Button.CONTINUE.value,
                                    "source" to StockOnboardingAnalytics.Source.STOCK_ONBOARDING_SCREEN_BACKGROUND_CHECK.value,
                                )
                            )
                        }
                    }

                    // The loading flag is set first because updateStep only launches a coroutine
                    // and returns at once, so the screen shows loading while the request is still
                    // running.
                    updateIsLoadingToTrue()
                    updateOnBoardingStep(updateStateRequestObject(uiState.value))
                }
                else -> {
                    // Emitted through a launched coroutine like every other effect, so this
                    // returns before collectors see it.
                    updateEffect(TradingBackgroundEffect.NoEffect)
                }
            }
        }
    }
}
