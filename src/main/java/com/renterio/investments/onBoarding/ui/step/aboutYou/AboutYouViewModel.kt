/*
 * View model for the about-you step. It holds the editable state, a stream of one-off effects, and
 * the call that saves the step. Listeners and actions in this package read and update uiState and
 * call updateEffect directly. updateStep passes each save result to AboutYouStepHandler kinds 2
 * and 3, then clears the loading flag.
 */
package com.renterio.investments.onBoarding.ui.step.aboutYou

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.feature.investments.onboarding.domain.useCase.UpdateOnBoardingStepUseCase
import com.renterio.investments.onBoarding.domain.model.step.AboutYouStep
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import validation.StepValidator

class AboutYouViewModel(
    val onBoardingId: String,
    val stepDetails: AboutYouStep,
    val stepValidator: StepValidator,
    val updateOnBoardingStepUseCase: UpdateOnBoardingStepUseCase,
    val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

    /**
     * Seeded from stepDetails, so the form starts with the address and birth date the step already
     * holds. isLoading takes AboutYouState's default.
     */
    val uiState = MutableStateFlow(
        AboutYouState(
            address = stepDetails.details.address,
            dateOfBirth = stepDetails.details.dateOfBirth
        )
    )
    /**
     * With no replay and no buffer, emit waits until every current subscriber has taken the value,
     * and a value emitted while nothing collects is dropped.
     */
    val effects = MutableSharedFlow<AboutYouEffect>()

    fun updateEffect(selectedEffect: AboutYouEffect) {
        // Each effect is emitted in its own coroutine, so callers such as click listeners do not
        // need to suspend.
        viewModelScope.launch {
            effects.emit(selectedEffect)
        }
    }

    fun updateStep(aboutYouStep: AboutYouStep) {
        viewModelScope.launch {
            // The use case returns a flow, and the body below runs once for every result it emits.
            updateOnBoardingStepUseCase(
                param = UpdateOnBoardingStepUseCase
                    .UpdateOnBoardingStepParams(
                        onBoardingId = onBoardingId,
                        onBoardingStep = aboutYouStep
                    )
            )
                .collect { result ->
                    result
                        .onRight(
                            AboutYouStepHandler(
                                this@AboutYouViewModel,
                                2
                            )
                        )
                        .onLeft(
                            AboutYouStepHandler(
                                this@AboutYouViewModel,
                                3
                            )
                        )
                        .andThen {
                            // Passed to andThen: AboutYouAction's default kind uses copy to set
                            // isLoading back to false in uiState.
                            AboutYouAction(
                                this@AboutYouViewModel,
                                2
                            ).invoke()
                        }
                }
        }
    }
}
