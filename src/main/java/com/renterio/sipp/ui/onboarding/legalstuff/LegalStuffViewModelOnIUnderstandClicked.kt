/*
 * Emits Navigate with the view model's onboarding id and step, prompting onward navigation.
 */
package com.renterio.sipp.ui.onboarding.legalstuff

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun LegalStuffViewModel.onIUnderstandClicked() {
    viewModelScope.launch {
        events.emit(LegalStuffEvent.Navigate(onBoardingId, onBoardingStep))
    }
}
