/*
 * Compares the stored update-prompt time with the current time and may send the first home
 * destination.
 */
package com.renterio.home.ui.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun HomeViewModel.checkToShowUpdate() {
    viewModelScope.launch {
        val lastPromptTime = shouldCheckForUpdateUseCase.preferences.getLong("app_update_dialog_prompt")
        val currentTime = System.currentTimeMillis()
        // Prompt again at most once every 30 days
        if (currentTime - lastPromptTime > 2_592_000_000L) {
            // Sent only when the gap is strictly greater than 2,592,000,000 ms, which is 30 ×
            // 86,400,000; a gap of exactly 30 days does not prompt.
            eventChannel.send(HomeDestination.HomeDestinationFirst.INSTANCE)
        }
    }
}
