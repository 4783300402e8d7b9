/*
 * Sets the UI state's system-notifications flag from the feature repository's isAllEnabled check
 * for the system-notifications widget. Using update with copy changes only that field and keeps
 * the rest.
 */
package com.renterio.home.ui.home

import com.renterio.config.models.Feature
import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun HomeViewModel.resolverSystemNotificationsVisibility() {
    viewModelScope.launch {
        uiState.update {
            it.copy(
                isSystemNotificationsEnabled = featureRepository.isAllEnabled(Feature.SYSTEM_NOTIFICATIONS_WIDGET),
            )
        }
    }
}
