package com.renterio.savers_impl.ui.payday.confirmation

import kotlinx.coroutines.flow.update

/**
 * Stores whether the user should be prompted to the VRP flow in the UI state
 */
fun PayDayConfirmationViewModel.updateShouldPromptToVrp(shouldPromptToVrp: Boolean) {
    // The flag goes in as the first constructor argument of the copy; other fields keep their
    // values.
    mutableUiState.update { uiState.value.copy(shouldPromptToVrp) }
}
