/*
 * Holds the step's three answers and a loading flag in a StateFlow seeded from the step passed in,
 * and publishes one-shot effects on a SharedFlow. updateStep sends an edited step to
 * UpdateOnBoardingStepUseCase inside viewModelScope. Each result it collects becomes a
 * NavigateToNextStep or MessageError effect, and the result chain ends by setting isLoading to
 * false. The click listener sets isLoading to true before calling updateStep.
 */
package com.renterio.investments.onBoarding.ui.step.tradingBackground

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.feature.investments.onboarding.domain.useCase.UpdateOnBoardingStepUseCase
import com.renterio.investments.onBoarding.domain.model.step.TradingBackgroundStep
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class TradingBackgroundViewModel(
    private val onBoardingId: String,
    val stepDetails: TradingBackgroundStep,
    private val updateOnBoardingStepUseCase: UpdateOnBoardingStepUseCase,
    val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

    private val _uiState = MutableStateFlow(
        TradingBackgroundState(
            noTradingBackground = stepDetails.details.noTradingBackground,
            notMajorShareholder = stepDetails.details.notMajorShareholder,
            noPublicInfluence = stepDetails.details.noPublicInfluence,
            isLoading = false,
        )
    )
    /**
     * The mutable flow itself is exposed, so outside code such as the click listener writes to the
     * state directly.
     */
    val uiState = _uiState

    /**
     * With the default settings there is no replay and no buffer, so an effect emitted while
     * nothing is collecting is lost.
     */
    private val _effect = MutableSharedFlow<TradingBackgroundEffect>()
    val effect = _effect

    fun updateEffect(selectedEffect: TradingBackgroundEffect) {
        viewModelScope.launch {
            _effect.emit(selectedEffect)
        }
    }

    fun updateStep(resultStep: TradingBackgroundStep) {
        viewModelScope.launch {
            UpdateOnBoardingStepUseCase.UpdateOnBoardingStepParams(
                onBoardingId = onBoardingId,
                onBoardingStep = resultStep
            ).run {
                // Every result the use case emits is handled, so a flow that emits more than once
                // produces more than one effect.
                updateOnBoardingStepUseCase(this).collect { updateResult ->
                    updateResult
                        .onRight {
                            // Navigation carries the next step that the backend answers.
                            updateEffect(
                                TradingBackgroundEffect.NavigateToNextStep(
                                    onBoardingId = onBoardingId,
                                    step = it
                                )
                            )
                        }
                        .onLeft {
                            // errorMessageOrNull may be null, which fits MessageError's nullable
                            // message.
                            updateEffect(
                                TradingBackgroundEffect.MessageError(
                                    it.errorMessageOrNull
                                )
                            )
                        }
                        .andThen {
                            uiState.update { updatedState ->
                                updatedState.copy(isLoading = false)
                            }
                        }
                }
            }
        }
    }
}
