/*
 * Holds the card management screen for one card. refreshState builds the state from a CardStatus
 * through populateState, then either adds Google Pay actions in the background or hides the Google
 * Pay flag. status is a public var: the callbacks set it before calling refreshState. effect
 * carries navigation and error events, and trackEvent sends analytics to a fixed set of
 * destinations.
 */
package com.renterio.card.ui.viewmodel

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.EventParameter
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.card.domain.usecases.CancelCard
import com.renterio.card.domain.usecases.ToggleCardStatus
import com.renterio.card.ui.models.CardManagementView
import com.renterio.cardApi.domain.models.CardStatus
import app.googlepay.GooglePayTokenFetcher
import app.googlepay.TokenResult
import kotlinx.coroutines.launch
import livedata.UnicastLiveData

class CardManagementViewModel(
    private val initialCardId: String? = null,
    val cardId: String,
    var status: CardStatus,
    val toggleActiveCardStatusUseCase: ToggleCardStatus,
    val cancelCardUseCase: CancelCard,
    private val analyticsUseCase: AnalyticsTracker,
    private val gPayTokenPresenceChecker: GooglePayTokenFetcher
) : ViewModel() {
    val state = MutableLiveData<CardManagementView.State>()
    val effect = UnicastLiveData<CardManagementView.Effect>()

    init {
        // Runs after the property initializers, so state exists and already has a value before any
        // observer attaches.
        refreshState(status)
    }

    fun trackEvent(event: AnalyticsEvents, properties: List<EventParameter>) {
        analyticsUseCase.trackProperties(event, properties, ALL_EXCEPT_MIXPANEL_AND_FIREBASE)
    }

    /**
     * The argument drives populateState, but the Google Pay check below reads this.status, so
     * callers must pass the current status to keep the two consistent.
     */
    fun refreshState(status: CardStatus) {
        state.value = CardManagementView.State.populateState(status)
        // Without initialCardId, the Google Pay fields stay as populateState left them.
        initialCardId?.let {
            // Google Pay actions are only offered for active or frozen cards
            if (this.status == CardStatus.ACTIVE || this.status == CardStatus.FROZEN) {
                setupGooglePayActions(it)
            } else {
                state.value = state.value?.copy(isAddedToGooglePayVisible = false)
            }
        }
    }

    private fun setupGooglePayActions(gPayCardId: String) {
        // The result comes back later, so the update below applies to whatever state is current at
        // that moment.
        viewModelScope.launch {
            // Only TokenResult.Active counts as a registered token; any other result hides the
            // added-to-Google-Pay flag.
            val isTokenPresent = gPayTokenPresenceChecker.getRegisteredTokens(gPayCardId, analyticsUseCase) is TokenResult.Active
            // Copies the current state rather than building a new one; if state is null it stays
            // null.
            state.value = state.value?.run { copy(actions = addGPay(status, isTokenPresent), isAddedToGooglePayVisible = isTokenPresent) }
        }
    }
}
