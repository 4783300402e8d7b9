/*
 * Keeps a funding source view passed in at construction and exposes two UnicastLiveData channels,
 * one for view state and one for click actions, while the analytics tracker is resolved lazily
 * through Koin on first access.
 */
package com.renterio.app.features.linkedaccount.ui.viewmodel

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.app.features.linkedaccount.ui.model.FundingSourceNotSupportedClickActions
import com.renterio.app.features.linkedaccount.ui.model.FundingSourceNotSupportedView
import livedata.UnicastLiveData
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FundingSourceNotSupportedViewModel(val view: FundingSourceNotSupportedView) : ViewModel(), KoinComponent {

    private val analyticsUseCase: AnalyticsTracker by inject()

    val viewState = UnicastLiveData<FundingSourceNotSupportedView>()
    val actions = UnicastLiveData<FundingSourceNotSupportedClickActions>()
}
