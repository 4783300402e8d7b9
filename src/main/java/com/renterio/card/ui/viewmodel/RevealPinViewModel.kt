package com.renterio.card.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import com.renterio.card.domain.usecases.GetCardPin
import com.renterio.card.ui.models.RevealPinView
import livedata.UnicastLiveData

/**
 * Card pin reveal screen view model
 */
class RevealPinViewModel(
    val cardId: String,
    val revealCardPinUseCase: GetCardPin,
    val revealOnStart: Boolean,
    val analyticsUseCase: AnalyticsTracker
) : ViewModel() {

    /**
     * Has no initial value, so observers get nothing until a result handler sets a state.
     */
    val uiState: MutableLiveData<RevealPinView.State> = MutableLiveData()

    val effects = UnicastLiveData<RevealPinView.Effect>()

    /**
     * The authorization screen's answer: only an authorized user gets the PIN, fetched for this
     * card; a refused authorization leaves the PIN hidden.
     */
    fun setIsReturningFromAuthorization(authorized: Boolean) {
        if (authorized) {
            uiState.value = RevealPinView.State.Loading
            revealCardPinUseCase(GetCardPin.Params(cardId), viewModelScope, onResult = RevealPinResultHandler(this, 0))
        }
    }
}
