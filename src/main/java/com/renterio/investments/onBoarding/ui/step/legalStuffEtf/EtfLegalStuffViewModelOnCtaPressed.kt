/*
 * Saves the current step when the call to action is pressed: loading is set first, then each
 * result of saveStep goes to StepResultCollector.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuffEtf

import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

internal suspend fun EtfLegalStuffViewModel.onCtaPressed() {
    mutableState.update { it.copy(isLoading = true) }

    // catch only sees exceptions thrown upstream by saveStep's flow, so it clears loading and
    // emits Error, while Either results pass through to the collector.
    onboardingRepository.saveStep(onboardingId, stepDetails).catch {
        mutableState.update { it.copy(isLoading = false) }
        mutableEvents.emitInScope(viewModelScope, EtfLegalStuffEvent.Error.INSTANCE)
    }.collect(StepResultCollector(this))
}
