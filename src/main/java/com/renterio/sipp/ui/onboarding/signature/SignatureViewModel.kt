/*
 * Holds the analytics tracker and the event stream that the signature click listeners use.
 */
package com.renterio.sipp.ui.onboarding.signature

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

class SignatureViewModel(
    analyticsUseCase: AnalyticsTracker
) : ViewModel() {
    val analytics = analyticsUseCase
    /**
     * With no replay or buffer, an event emitted while nothing is collecting is dropped.
     */
    val events = MutableSharedFlow<SignatureState>()
}
