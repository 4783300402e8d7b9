package com.renterio.sipp.ui.onboarding

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.sipp.ui.onboarding.models.SplashView
import livedata.UnicastLiveData

class SplashViewModel3(
    val analyticsUseCase: AnalyticsTracker
) : ViewModel() {

    /**
     * Starts at 0 for every new view model.
     */
    var stepIndex: Int = 0

    val effects = UnicastLiveData<SplashView.Effect>()

    /** The third page's more info: the prediction's details for the deposit it shows. */
    fun showMoreInfoDetails(details: SplashView.Effect.MoreInfoDetails) {
        effects.value = SplashView.Effect.ShowMoreInfo(details.id, details.monthlyDeposit)
    }
}
