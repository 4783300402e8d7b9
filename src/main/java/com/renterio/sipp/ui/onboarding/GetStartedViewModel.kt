/*
 * Carries one stream of get-started actions, fed by the click and toolbar listeners.
 */
package com.renterio.sipp.ui.onboarding

import androidx.lifecycle.ViewModel
import analytics.tracking.AnalyticsTracker
import livedata.UnicastLiveData

internal class GetStartedViewModel(val analyticsUseCase: AnalyticsTracker) : ViewModel() {
    val actions = UnicastLiveData<GetStartedAction>()
}
