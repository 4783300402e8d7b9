/*
 * Keeps the legal step screen's acceptance and loading flags in a StateFlow and sends one-off
 * navigation and error events through a SharedFlow. Each setter rewrites a single field of
 * LegalStuffState through a masked copy. onActionClicked sets loading, submits the step as
 * successful through the use case, then emits NextStep or an error event and clears loading.
 */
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

internal class LegalStuffViewModel(
    val onBoardingId: String,
    val stepDetails : LegalStuffStep,
    private val updateOnBoardingStepUseCase: UpdateOnBoardingStepUseCase,
    val analyticsUseCase : AnalyticsTracker,
) : ViewModel() {

    /**
     * update applies the lambda in a compare-and-set loop, so the copy may run more than once when
     * writes happen at the same time and must have no side effects.
     */
    internal val uiState = MutableStateFlow(LegalStuffState())

    /**
     * It is created with no replay and no buffer, so an event emitted while nothing is collecting
     * is dropped rather than kept for a later collector.
     */
    internal val effects = MutableSharedFlow<LegalStuffEvent>()


    // The state's copy keeps each field whose mask bit is set and takes the others from the
    // arguments: 1 stocks terms, 2 privacy, 4 risk, 8 order handling, 16 broker, 32 signature,
    // 64 W-8BEN, 128 loading.
    internal fun setAlpacaDocsAccepted(isAccepted: Boolean) {
        uiState.update {
            // Worked mask: 0xFF - 16 is 239, which has every bit set except 16. So only the broker
            // field takes isAccepted, and the seven false placeholders are ignored.
            LegalStuffState.`copy$default`(it, false, false, false, false, isAccepted, false, false, false, 0xFF - 16)
        }
    }

    internal fun setRiskWarningAccepted(isAccepted: Boolean) {
        uiState.update {
            LegalStuffState.`copy$default`(it, false, false, isAccepted, false, false, false, false, false, 0xFF - 4)
        }
    }

    internal fun setPrivacyAccepted(isAccepted: Boolean) {
        uiState.update {
            LegalStuffState.`copy$default`(it, false, isAccepted, false, false, false, false, false, false, 0xFF - 2)
        }
    }

    internal fun setOrderHandlingAccepted(isAccepted: Boolean) {
        uiState.update {
            LegalStuffState.`copy$default`(it, false, false, false, isAccepted, false, false, false, false, 0xFF - 8)
        }
    }

    internal fun setElectronicSignatureAccepted(boolean: Boolean) {
        uiState.update {
            LegalStuffState.`copy$default`(it, false, false, false, false, false, boolean, false, false, 0xFF - 32)
        }
    }

    internal fun updateEffect(effectState: LegalStuffEvent) {
        // Emitting inside a launched coroutine lets callers on the main thread fire effects
        // without suspending. The job is cancelled together with viewModelScope.
        viewModelScope.launch {
            effects.emit(effectState)
        }
    }

    internal fun setW8BenAccepted(boolean: Boolean) {
        uiState.update {
            LegalStuffState.`copy$default`(it, false, false, false, false, false, false, boolean, false, 0xFF - 64)
        }
    }

    fun setStocksTermsAccepted(boolean: Boolean) {
        uiState.update {
            LegalStuffState.`copy$default`(it, boolean, false, false, false, false, false, false, false, 0xFF - 1)
        }
    }

    // Opens one of the step's documents (its link from the step's options) in the browser.
    internal fun loadWebPage(page: LegalStuffPageUrl) = with(stepDetails.options.links) {
        updateEffect(
            LegalStuffEvent.LegalStuffNavigation.OpenBrowser(
                when (page) {
                    LegalStuffPageUrl.STOCK_TERMS_URL -> tAndC
                    LegalStuffPageUrl.PRIVACY_NOTICE_URL -> privacyNotice
                    LegalStuffPageUrl.RISK_WARNING_URL -> riskWarning
                    LegalStuffPageUrl.ORDER_HANDLING_POLICY_URL -> orderHandlingPolicy
                    LegalStuffPageUrl.ALPACA_CUSTOMER_AGREEMENT_URL -> alpacaDocsLink
                }
            )
        )
    }

    // Marks the legal step as accepted on the backend and tracks the "open account" tap.
    internal fun onActionClicked(stepDetails: LegalStuffStep) {
        uiState.update {
            // Mask 0xFF - 128 clears only bit 128, so this sets just the loading field to true
            // before the request starts.
            LegalStuffState.`copy$default`(it, false, false, false, false, false, false, false, true, 0xFF - 128)
        }
        viewModelScope.launch {
            updateOnBoardingStepUseCase.invoke(
                UpdateOnBoardingStepUseCase.UpdateOnBoardingStepParams(
                    onBoardingId,
                    stepDetails.toSuccessfulLegalStuffStep()
                )
            ).collect { result ->
                result.onRight {
                    // The next step is sent from the success branch only, so navigation waits for
                    // the backend.
                    updateEffect(LegalStuffEvent.LegalStuffNavigation.NextStep(onBoardingId, it))
                }
                result.onLeft {
                    // A failed update emits only the error event, and no NextStep is sent.
                    updateEffect(LegalStuffEvent.LegalStuffErrorEvent)
                }
                result.andThen {
                    // Writes false into the loading field with the same 128 mask, undoing the flag
                    // set before the request.
                    uiState.update { state -> LegalStuffState.`copy$default`(state, false, false, false, false, false, false, false, false, 0xFF - 128) }
                }
            }
        }
        // Tracking runs straight after launch returns and does not wait for the update result, so
        // the tap is logged whether or not the backend accepts the step.
        analyticsUseCase.track(
            StockOnboardingAnalytics.Event.STOCK_ONBOARDING_TAP,
            mapOf(
                "button_name" to StockOnboardingAnalytics.Button.OPEN_ACCOUNT.value,
                "source" to StockOnboardingAnalytics.Source.STOCK_ONBOARDING_SCREEN_LEGAL_STUFF.value
            )
        )
    }


}
