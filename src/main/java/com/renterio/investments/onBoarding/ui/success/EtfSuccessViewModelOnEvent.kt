package com.renterio.investments.onBoarding.ui.success

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The screen's Continue completes the ETF onboarding. */
internal fun EtfSuccessViewModel.onEvent(action: EtfSuccessAction) {
    if (action is EtfSuccessAction.OnCtaPressed) viewModelScope.launch { eventFlow.send(EtfSuccessEvent.Completion.INSTANCE) }
}
