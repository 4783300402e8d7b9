package com.renterio.investments.onBoarding.ui.step.legalStuff

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.feature.investments.onboarding.domain.useCase.UpdateOnBoardingStepUseCase
import com.renterio.investments.onBoarding.analytics.StockOnboardingAnalytics
import com.renterio.investments.onBoarding.domain.model.step.LegalStuffStep
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds this step's consent flags and submits the step; one-off navigation goes out through
 * effects, not through the state.
 */
internal class LegalStuffViewModel(
    private val onBoardingId: String,
    val stepDetails : LegalStuffStep,
    private val updateOnBoardingStepUseCase: UpdateOnBoardingStepUseCase,
    private val analyticsUseCase : AnalyticsTracker,
) : ViewModel() {

    internal val uiState = MutableStateFlow(LegalStuffState())

    /**
     * With no replay, an event emitted while nothing collects is dropped, not queued for a later
     * collector.
     */
    internal val effects = MutableSharedFlow<LegalStuffEvent>()


    internal fun setAlpacaDocsAccepted(isAccepted: Boolean) {
        uiState.update {
            it.copy(alpacaCustomerAgreement = isAccepted)
        }
    }

    internal fun setRiskWarningAccepted(isAccepted: Boolean) {
        uiState.update {
            it.copy(orderHandlingPolicy = isAccepted)
        }
    }

    internal fun setPrivacyAccepted(isAccepted: Boolean) {
        uiState.update {
            it.copy(privacyNotice = isAccepted)
        }
    }

    internal fun setOrderHandlingAccepted(isAccepted: Boolean) {
        uiState.update {
            it.copy(riskWarning = isAccepted)
        }
    }

    internal fun setShowDialog(boolean: Boolean) {
        uiState.update {
            it.copy(electronicSignature = boolean)
        }
    }

    internal fun updateEffect(effectState: LegalStuffEvent) {
        // emit can suspend while a collector is busy, so it runs in a coroutine that is cancelled
        // with the view model.
        viewModelScope.launch {
            effects.emit(effectState)
        }
    }

    internal fun setSubmitting(boolean: Boolean) {
        uiState.update {
            it.copy(w8BenAgreement = boolean)
        }
    }

    fun setLoadingVisible(boolean: Boolean) {
        uiState.update {
            it.copy(termsAndConditions = boolean)
        }
    }

    // Marks the legal step as accepted on the backend and tracks the "open account" tap.
    internal fun updateStep() {
        // Set before launching, so loading shows before any result arrives and stays on until the
        // result handler below clears it.
        uiState.update {
            it.copy(isLoading = true)
        }
        viewModelScope.launch {
            updateOnBoardingStepUseCase.invoke(
                UpdateOnBoardingStepUseCase.UpdateOnBoardingStepParams(
                    onBoardingId,
                    stepDetails.toSuccessfulLegalStuffStep()
                )
            ).collect { result ->
                result.onRight {
                    // Done is sent from the success branch only, so navigation waits for the
                    // backend.
                    updateEffect(LegalStuffEvent.LegalStuffNavigation.Done)
                }
                result.onLeft {
                }
                result.andThen {
                    uiState.update { state -> state.copy(isLoading = false) }
                }
            }
        }
        // Tracked right after launching the update, not after it finishes, so the tap is counted
        // whatever the result.
        analyticsUseCase.trackEvent(
            StockOnboardingAnalytics.Event.STOCK_ONBOARDING_TAP,
            mapOf(
                "button_name" to StockOnboardingAnalytics.Button.OPEN_ACCOUNT.value,
                "source" to StockOnboardingAnalytics.Source.STOCK_ONBOARDING_SCREEN_LEGAL_STUFF.value
            )
        )
    }


}
