package com.renterio.card.ui.viewmodel

import androidx.lifecycle.ViewModel
import analytics.tracking.AnalyticsTracker
import com.renterio.card.ui.models.CardActivatedView
import livedata.UnicastLiveData

class CardActivatedViewModel(
    private val cardId: String,
    private val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
    /**
     * Private holder, so navigation events are posted only from this view model.
     */
    private val _navigation = UnicastLiveData<CardActivatedView.Navigate>()

}
