/*
 * Backs the phone-number part of the about-you onboarding flow, exposing a UI step as a StateFlow
 * and navigation events through a channel. updatePhoneNumber stores the number, switches the UI to
 * the final step and saves the updated step through the repository. OnboardingStepCollector then
 * handles each distinct save result by changing _uiState and sending events.
 */
package com.renterio.crypto_impl.ui.onboarding.aboutyouflow

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.crypto.domain.models.CryptoAboutYouStep
import com.renterio.user.domain.model.PhoneNumber
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import app.onboarding2.OnBoardingRepository

class AboutYouFlowViewModel(
    val onboardingId: String,
    val step: CryptoAboutYouStep,
    val onboardingRepository: OnBoardingRepository,
    val analyticsUseCase: AnalyticsTracker,
    val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    val _events = Channel<AboutYouFlowEvent>()

    /**
     * The UI starts at the third step before any phone number is submitted.
     */
    val _uiState = MutableStateFlow<AboutYouFlowStep>(AboutYouFlowStep.AboutYouFlowStepThird.INSTANCE)
    val uiStateFlow = _uiState.asStateFlow()

    var phoneNumber: PhoneNumber? = null

    fun updatePhoneNumber(phoneNumber: PhoneNumber) {

        this.phoneNumber = phoneNumber
        // The final step is set before the save is launched, so the UI changes while the save is
        // still running.
        _uiState.update { AboutYouFlowStep.AboutYouFlowStepFinal.INSTANCE }

        viewModelScope.launch(dispatcher) {
            onboardingRepository.saveStep(
                onboardingId,
                step.copy(
                    details = step.details.copy(
                        phoneNumber = phoneNumber,
                    ),
                ),
            ).distinctUntilChanged().collect(OnboardingStepCollector(model = this@AboutYouFlowViewModel))
        }
    }
}
