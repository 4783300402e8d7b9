/*
 * Receives the outcome of saving the terms step and turns it into UI state and one-shot events on
 * the view model it is given. On every outcome it first puts the button back to enabled idle,
 * which ends the loading state the click set. Success then emits a ToNextStep action, while
 * failure logs an analytics error and emits TermsAcceptedState.INSTANCE. Both events are emitted
 * in the view model's scope.
 */
package com.renterio.crypto_impl.ui.onboarding.terms

import app.analytics.param.ReasonParam
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.models.ALL_EXCEPT_FIREBASE
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.crypto_impl.ui.analytics.CryptoAnalytics
import com.renterio.crypto_impl.ui.onboarding.router.RouterInstructions
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.platform.lifecycle.emitInScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class OnboardingStepCollector(
    private val viewModel: CryptoLegalStuffViewModel
) : FlowCollector<Either<Failure, OnBoardingStep>> {
    override suspend fun emit(result: Either<Failure, OnBoardingStep>) {
        viewModel.uiState.update { it.copy(cta = TermsAndConditionsView.CtaState.Enabled.IDLE) }
        when (result) {
            is Either.Right -> viewModel.events
                .emitInScope(
                    viewModel.viewModelScope,
                    viewModel.onboardingId.run {
                        // The returned step is paired with the view model's onboarding id to form
                        // the router instructions.
                        ToNextStep(RouterInstructions(this, result.value))
                    }
                )
            is Either.Left -> {
                viewModel.analyticsUseCase.trackProperties(
                    CryptoAnalytics.Event.CRYPTO_ERROR,
                    listOf(
                        CryptoAnalytics.Page.ONBOARDING_LEGAL_STUFF,
                        result.value.run {
                            // A failure without a message is reported with a fixed fallback
                            // reason, so the reason parameter always has a value.
                            failureMessage ?: "go_to_next_onboarding_step_failed"
                        }.let(::ReasonParam)
                    ),
                    ALL_EXCEPT_FIREBASE
                )
                viewModel.events.emitInScope(viewModel.viewModelScope, TermsAcceptedState.INSTANCE)
            }
        }
    }
}
