package com.renterio.card.ui.viewmodel

import androidx.lifecycle.ViewModel
import analytics.tracking.AnalyticsTracker
import com.renterio.card.ui.models.CardActivationIntroView
import livedata.UnicastLiveData

class CardActivationIntroViewModel(
    private val cardId: String,
    private val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
    /**
     * Private holder, so effects are posted only from this view model.
     */
    private val _effects = UnicastLiveData<CardActivationIntroView.Effect>()

}
