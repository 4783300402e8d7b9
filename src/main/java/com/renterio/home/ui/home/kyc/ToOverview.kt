/*
 * Sends LoadingState, which the effect collector maps to the periodic risk overview.
 */
package com.renterio.home.ui.home.kyc

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun KycBannerViewModel.toOverview() {
    viewModelScope.launch {
        effects.send(KycState.LoadingState.instance)
    }
}
