/*
 * Sends CompletedState, which the effect collector maps to the KYC overview tasks route.
 */
package com.renterio.home.ui.home.kyc

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun KycBannerViewModel.toTasks() {
    viewModelScope.launch {
        effects.send(KycState.CompletedState.instance)
    }
}
