package com.renterio.card.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import analytics.tracking.AnalyticsTracker
import com.renterio.card.ui.models.CardActivatedView
import livedata.UnicastLiveData

class CardActivatedViewModel(
    private val cardId: String,
    val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
    /**
     * Private holder, so navigation events are posted only from this view model.
     */
    private val _navigation = UnicastLiveData<CardActivatedView.Navigate>()
    val navigation: LiveData<CardActivatedView.Navigate> get() = _navigation

    /**
     * "Got it" on the activated card leads on to the card's PIN, then to the activation success.
     */
    fun onGotItClicked() {
        _navigation.value = CardActivatedView.Navigate.ToPinReveal(cardId)
    }

}
