/*
 * Holds the PIN-unblock screen's state, which starts as Locked(), and one-off effects for the
 * view. unblockPin sets the state to Locked(true), then invokes the use case in viewModelScope,
 * passing a result handler built with this view model. emitNavigationEffect reads the current
 * state to choose where back navigation goes.
 */
package com.renterio.card.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import com.renterio.card.domain.usecases.RemoveCard
import com.renterio.card.ui.models.UnblockPinView
import livedata.UnicastLiveData

class UnblockPinViewModel(
    val cardId: String,
    private val unblockPinUseCase: RemoveCard,
    val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

    val state: MutableLiveData<UnblockPinView.State> = MutableLiveData(UnblockPinView.State.Locked())
    val effects: UnicastLiveData<UnblockPinView.Effect> = UnicastLiveData()

    fun emitNavigationEffect() {
        // Every Locked state, whatever its argument, and a null value both map to plain Back; only
        // Unlocked leads back to the card pocket.
        val effect = when (state.value) {
            is UnblockPinView.State.Locked -> UnblockPinView.Effect.Navigate.Back
            UnblockPinView.State.Unlocked -> {
                UnblockPinView.Effect.Navigate.BackToCardPocket
            }

            null -> {
                UnblockPinView.Effect.Navigate.Back
            }
        }
        effects.value = effect
    }

    /**
     * Unblocks the card's PIN once the user is authorized; the screen loads until the backend
     * answers (UnblockPinResultHandler).
     */
    fun unblockPin() {
        state.value = UnblockPinView.State.Locked(true)
        unblockPinUseCase(RemoveCard.Params(cardId), viewModelScope, onResult = UnblockPinResultHandler(this, 0))
    }
}
