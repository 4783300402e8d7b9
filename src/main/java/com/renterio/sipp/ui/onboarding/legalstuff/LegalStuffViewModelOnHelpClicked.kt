/*
 * Requests the help sheet by emitting Help for the fragment's event collector.
 */
package com.renterio.sipp.ui.onboarding.legalstuff

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun LegalStuffViewModel.onHelpClicked() {
    viewModelScope.launch {
        events.emit(LegalStuffEvent.Help)
    }
}
