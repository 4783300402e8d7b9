package com.renterio.savers_impl.ui.naughty

import androidx.lifecycle.viewModelScope
import com.renterio.core.Failure
import com.renterio.platform.lifecycle.emitInScope

/**
 * Processes a failed saving rule fetch. Emits an error event.
 */
internal fun NaughtyViewModel.onSavingRuleFailed(failure: Failure) {
    // The failure is dropped here; the error event carries no arguments.
    eventChannel.emitInScope(viewModelScope, NaughtyEvent.Error())
}
