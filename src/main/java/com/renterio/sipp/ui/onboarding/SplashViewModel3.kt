package com.renterio.sipp.ui.onboarding

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.sipp.ui.onboarding.models.SplashView
import livedata.UnicastLiveData

class SplashViewModel3(
    private val analyticsUseCase: AnalyticsTracker
) : ViewModel() {

    /**
     * Starts at 0 for every new view model.
     */
    var stepIndex: Int = 0

    val effects = UnicastLiveData<SplashView.Effect>()
}
