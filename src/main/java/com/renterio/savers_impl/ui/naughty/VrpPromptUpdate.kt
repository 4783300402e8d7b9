package com.renterio.savers_impl.ui.naughty

import kotlinx.coroutines.flow.update

/**
 * Stores in the UI state whether the user should be prompted to the VRP flow.
 *
 * @param shouldPrompt the latest value for the prompt
 */
internal fun NaughtyViewModel.updateShouldPromptToVrpFlow(shouldPrompt: Boolean) {
    // Replaces only this flag; copy keeps every other state field.
    state.update { it.copy(shouldPromptToVrpFlow = shouldPrompt) }
}
