package com.renterio.funds.onboarding.ui.legalstuff

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.funds.onboarding.domain.model.step.FundsLegalStuffStep
import com.renterio.platform.lifecycle.sendInScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The funds onboarding's legal intro: its button leads on to the terms step's documents
 * (LegalIntroFragment, built by di/LegalIntroViewModelFactory). Nothing is saved here; the
 * documents' screen accepts the terms.
 */
class LegalIntroViewModel(
    val onBoardingId: String,
    val step: FundsLegalStuffStep,
    val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
    /** A rendezvous channel: each event reaches the screen once. */
    private val eventChannel = Channel<LegalStuffDestination>()
    val eventFlow: Flow<LegalStuffDestination> = eventChannel.receiveAsFlow()

    fun sendAction(action: LegalIntroAction) {
        when (action) {
            LegalIntroAction.OnCtaPressAction -> eventChannel.sendInScope(
                viewModelScope,
                LegalIntroUiOneTimeEvent.LastBitsOfLegalStuffDirection(onBoardingId, step),
            )
        }
    }
}
