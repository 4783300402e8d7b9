/*
 * Sends a nationalities step to the onboarding update use case inside viewModelScope, so the work
 * ends with the view model, and passes each emitted result to a ResultCollector bound to this view
 * model.
 */
package com.renterio.investments.onBoarding.ui.step.nationalities

import androidx.lifecycle.viewModelScope
import com.renterio.feature.investments.onboarding.domain.useCase.UpdateOnBoardingStepUseCase
import com.renterio.investments.onBoarding.domain.model.step.NationalitiesStep
import kotlinx.coroutines.launch

internal fun NationalitiesViewModel.updateStep(resultStep: NationalitiesStep) {
    viewModelScope.launch {
        updateOnBoardingStepUseCase(
            UpdateOnBoardingStepUseCase.UpdateOnBoardingStepParams(
                onBoardingId,
                resultStep,
            ),
        ).collect(ResultCollector(this@updateStep))
    }
}
