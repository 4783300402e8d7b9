/*
 * Launches a non-forced risk-review load in the view model scope, then suspends, passing every
 * channel effect to a KycWidgetEffectCollector.
 */
package com.renterio.home.ui.home.kyc

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal suspend fun KycBannerViewModel.collectKycWidgetEffects(externalActionsHandler: KycEffect) {
    viewModelScope.launch {
        getPeriodicRiskReview(false)
    }
    effects.receiveAsFlow().collect(KycWidgetEffectCollector(externalActionsHandler))
}
