/*
 * Holds the KYC step's state and pushes step updates through the update use case. Each result
 * becomes a KycEffect on a shared flow for collectors.
 */
package com.renterio.investments.onBoarding.ui.step.kyc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.feature.investments.onboarding.domain.model.step.KycStep
import com.renterio.feature.investments.onboarding.domain.useCase.UpdateOnBoardingStepUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class KycViewModel(
    val onBoardingId: String,
    val stepDetails: KycStep,
    private val updateOnBoardingStepUseCase: UpdateOnBoardingStepUseCase
) :
    ViewModel() {

    val uiState = MutableStateFlow(KycState(true))
    /**
     * With no replay and no buffer, emit suspends until every current subscriber takes the effect.
     * An effect emitted while there are no subscribers is dropped.
     */
    val effects = MutableSharedFlow<KycEffect>()

    fun updateEffect(selectedEffect: KycEffect) {
        viewModelScope.launch {
            effects.emit(selectedEffect)
        }
    }

    /**
     * Each call launches a separate collection in viewModelScope, which is cancelled when the view
     * model is cleared.
     */
    fun updateStep(resultStep: KycStep) {
        viewModelScope.launch {
            updateOnBoardingStepUseCase(
                UpdateOnBoardingStepUseCase.UpdateOnBoardingStepParams(
                    onBoardingId,
                    resultStep
                )
            ).collect(
                UpdateStepCollector(this@KycViewModel)
            )
        }
    }
}
