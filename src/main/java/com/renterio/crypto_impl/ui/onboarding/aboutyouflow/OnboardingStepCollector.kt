/*
 * Handles each save result from the onboarding repository for AboutYouFlowViewModel, writing
 * directly to the model's _uiState and _events. A failure is reported as a CRYPTO_ERROR event for
 * the phone-number page and moves the UI to the second step. A success moves the UI to the first
 * step and sends a GoToNextOnboardingStep event carrying the onboarding id and the returned step.
 */
package com.renterio.crypto_impl.ui.onboarding.aboutyouflow

import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.EventParameter
import com.renterio.analytics.models.ALL_EXCEPT_FIREBASE
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.crypto_impl.ui.analytics.CryptoAnalytics
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.platform.lifecycle.sendInScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.analytics.param.ReasonParam

class OnboardingStepCollector(private val model: AboutYouFlowViewModel) :
    FlowCollector<Either<Failure, OnBoardingStep>> {
    override suspend fun emit(value: Either<Failure, OnBoardingStep>) {
        when (value) {
            is Either.Left -> {
                val failure = value.value
                // The reason falls back to "go_to_next_onboarding_step_failed" when the failure
                // has no message.
                model.analyticsUseCase.trackProperties(
                    CryptoAnalytics.Event.CRYPTO_ERROR,
                    listOf<EventParameter>(
                        CryptoAnalytics.Page.ONBOARDING_PHONE_NUMBER,
                        ReasonParam(failure.failureMessage ?: "go_to_next_onboarding_step_failed"),
                    ),
                    ALL_EXCEPT_FIREBASE,
                )
                model._uiState.update { AboutYouFlowStep.AboutYouFlowStepSecond.INSTANCE }
            }
            is Either.Right -> {
                val onboardingStep = value.value
                model._uiState.update { AboutYouFlowStep.AboutYouFlowStepFirst.INSTANCE }
                // The event is sent through sendInScope with the view model's scope rather than
                // from the collecting coroutine directly.
                model._events.sendInScope(
                    model.viewModelScope,
                    AboutYouFlowEvent.GoToNextOnboardingStep(
                        onboardingId = model.onboardingId,
                        step = onboardingStep,
                    ),
                )
            }
        }
    }
}
