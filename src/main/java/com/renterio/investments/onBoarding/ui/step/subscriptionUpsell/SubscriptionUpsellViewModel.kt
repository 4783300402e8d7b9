/*
 * Holds the upsell step's screen state and one-shot effects. updateStep saves the step through the
 * repository and turns each result into a navigation or error effect, which the screen collects
 * from effects().
 */
package com.renterio.investments.onBoarding.ui.step.subscriptionUpsell

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.onboarding2.OnBoardingRepository
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.investments.onBoarding.domain.model.step.SubscriptionUpsellStep
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged

internal class SubscriptionUpsellViewModel(
    private val onboardingId: String, val stepDetails: SubscriptionUpsellStep,
    private val onboardingRepository: OnBoardingRepository
) : ViewModel() {

    private val _state = MutableStateFlow(SubscriptionUpsellState(true))
    val state: MutableStateFlow<SubscriptionUpsellState>
        get() = _state

    /**
     * With no replay or buffer, an effect emitted while nothing collects is dropped, and emit
     * otherwise suspends until the current collectors take it.
     */
    private val _effects = MutableSharedFlow<SubscriptionUpsellEffect>()

    fun effects() = _effects

    // Saves the step and navigates on success or reports the error on failure.
    fun updateStep() {
        val resultStep = stepDetails
        viewModelScope.launch {
            // distinctUntilChanged skips consecutive equal results, so a repeated outcome yields
            // one effect. Each distinct emission still triggers navigation or an error.
            onboardingRepository.saveStep(onboardingId, resultStep).distinctUntilChanged().collect { either ->
                either.onRight { step ->
                    updateEffect(SubscriptionUpsellEffect.NavigateToNextStep(onboardingId, step))
                }
                either.onLeft { failure ->
                    updateEffect(SubscriptionUpsellEffect.MessageError(failure.errorMessageOrNull))
                }
            }
        }
    }

    fun updateEffect(selectedEffect: SubscriptionUpsellEffect) {
        // Emitting in its own coroutine lets callers stay non-suspending.
        viewModelScope.launch { _effects.emit(selectedEffect) }
    }
}
