/*
 * Backs the screen shown after a card is activated: it keeps the latest card for cardId and
 * records one analytics event. initialize starts collecting the card flow in viewModelScope, so
 * collection ends when the view model is cleared, and it must run before currentCard is read.
 */
package com.renterio.card.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.card.analytics.CardActivation
import com.renterio.card.domain.usecases.CardsRepositoryHolder
import com.renterio.card.ui.models.CardActivatedSuccessView
import com.renterio.cardApi.domain.models.Card
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import livedata.UnicastLiveData
import logging.Logger

class CardActivatedSuccessViewModel(
    private val cardId: String,
    internal val analyticsUseCase: AnalyticsTracker,
    private val getCardUseCase: CardsRepositoryHolder
) : ViewModel() {
    /**
     * This stays unset until the flow first emits, and reading it before then throws. A flow error
     * is only logged, so the property can stay unset.
     */
    lateinit var currentCard: Card
    val navigationEvents = UnicastLiveData<CardActivatedSuccessView.Navigate>()

    fun initialize() {
        getCardUseCase.cardsRepository.observeCard(cardId)
            .onEach { card -> currentCard = card }
            .catch { exception -> Logger.d(exception) }
            .launchIn(viewModelScope)

        // The event is sent once per initialize call, right after collection starts, without
        // waiting for a card to arrive.
        analyticsUseCase.trackProperties(
            CardActivation.Event.ACTIVATION_SUCCESS_SCREEN,
            listOf(CardActivation.Page.ACTIVATION_SUCCESS, CardActivation.Source.PIN_VISIBLE),
            ALL_EXCEPT_MIXPANEL_AND_FIREBASE
        )
    }
}
