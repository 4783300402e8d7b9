/*
 * Consumes each result of saving the AML step and turns it into a screen event. A success routes
 * to the returned next step, while a failure is logged to analytics and exits the flow. Either way
 * it ends by switching the main button from loading back to its normal view, undoing the loading
 * state set when the button was clicked.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.summary

import app.analytics.param.ReasonParam
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.models.ALL_EXCEPT_FIREBASE
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.crypto_impl.ui.analytics.CryptoAnalytics
import com.renterio.crypto_impl.ui.onboarding.router.RouterInstructions
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.ui.button.PlumMaterialButton
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class OnCtaClickedCollector(
    private val viewModel: AmlSummaryViewModel
) : FlowCollector<Either<Failure, OnBoardingStep>> {
    override suspend fun emit(state: Either<Failure, OnBoardingStep>) {
        when (state) {
            is Either.Right -> {
                // The router receives the view model's onboarding id together with the step
                // returned by the save.
                viewModel.events.emitInScope(
                    scope = viewModel.viewModelScope,
                    value = AmlSummaryEvent.NextStepEvent.ToNextStep(
                        RouterInstructions(
                            id = viewModel.onboardingId,
                            step = state.value
                        )
                    )
                )
            }

            is Either.Left -> {
                // The failure's own message is used when present; the fixed reason applies only
                // when it is null.
                val reason = state.value.failureMessage ?: "go_to_next_onboarding_step_failed"
                viewModel.analyticsUseCase.trackProperties(
                    CryptoAnalytics.Event.CRYPTO_ERROR,
                    listOf(
                        CryptoAnalytics.Page.ONBOARDING_AML_SUMMARY, ReasonParam(reason)
                    ),
                    ALL_EXCEPT_FIREBASE
                )
                viewModel.events.emitInScope(
                    scope = viewModel.viewModelScope,
                    value = AmlSummaryEvent.NavigationEvent.Exit
                )
            }
        }
        // Runs after both branches, so the button leaves its loading state whenever a result
        // arrives.
        viewModel.uiState.update {
            it.copy(ctaState = PlumMaterialButton.PlumMaterialButtonState.CTA_VIEW)
        }
    }
}
