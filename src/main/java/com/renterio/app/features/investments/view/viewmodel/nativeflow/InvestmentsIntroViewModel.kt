/*
 * Holds what the investments intro screen observes: a one-off effects channel and a features
 * LiveData that starts from a default FeaturesAvailable instance.
 */
package com.renterio.app.features.investments.view.viewmodel.nativeflow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics.tracking.AnalyticsTracker
import com.renterio.app.features.investments.view.model.InvestmentsIntroView
import com.renterio.config.usecase.GetFeaturesUseCase
import livedata.UnicastLiveData

class InvestmentsIntroViewModel(
    private val screen: String,
    private val getFeaturesUseCase: GetFeaturesUseCase,
    private val analyticsUseCase: AnalyticsTracker
) : ViewModel() {

    private var counter = 0

    val effects = UnicastLiveData<InvestmentsIntroView.Effect>()
    /**
     * Starts non-null, so observers get a value as soon as they become active, before anything
     * updates it.
     */
    val features = MutableLiveData(
        InvestmentsIntroView.FeaturesAvailable()
    )

}
