/*
 * Turns the intro screen's continue tap into a one-time effect that carries this card's id to the
 * activation-code step. The view reads it through effects.
 */
package com.renterio.card.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import analytics.tracking.AnalyticsTracker
import com.renterio.card.ui.fragments.CardActivationIntroEvent
import com.renterio.card.ui.models.CardActivationIntroView
import livedata.UnicastLiveData

class CardActivationIntroViewModel(
    private val cardId: String,
    val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
    private val _effects = UnicastLiveData<CardActivationIntroView.Effect>()
    val effects: LiveData<CardActivationIntroView.Effect> get() = _effects

    /**
     * Activate leads on to the entry of the card's digits, for this card.
     */
    fun handleUserEvent(event: CardActivationIntroEvent) {
        // ContinueTapped is the only event handled here. It sends the card id given to the
        // constructor, not any id carried by the event.
        when (event) {
            CardActivationIntroEvent.ContinueTapped ->
                _effects.value = CardActivationIntroView.Effect.NavigateToActivationCode(cardId)
        }
    }
}
