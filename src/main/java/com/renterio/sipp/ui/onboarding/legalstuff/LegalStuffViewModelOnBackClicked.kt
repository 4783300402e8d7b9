/*
 * Requests back navigation by emitting Back from viewModelScope for the fragment's collector.
 */
package com.renterio.sipp.ui.onboarding.legalstuff

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun LegalStuffViewModel.onBackClicked() {
    viewModelScope.launch {
        events.emit(LegalStuffEvent.Back)
    }
}
