/*
 * Holds the onboarding id, the step and the analytics tracker, and exposes events, a shared flow
 * with no replay, so only collectors active at emit time receive an event.
 */
package com.renterio.sipp.ui.onboarding.legalstuff

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.sipp.domain.models.SippLegalStuffStep
import kotlinx.coroutines.flow.MutableSharedFlow

class LegalStuffViewModel(
    internal val onBoardingId: String,
    internal val onBoardingStep: SippLegalStuffStep,
    internal val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

    val events: MutableSharedFlow<LegalStuffEvent> = MutableSharedFlow<LegalStuffEvent>()

}
