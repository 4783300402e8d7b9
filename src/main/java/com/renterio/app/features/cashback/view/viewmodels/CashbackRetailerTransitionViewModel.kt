/*
 * Runs the interstitial shown before a cashback offer's retailer opens. On creation it logs an
 * analytics event with the offer's display name. setupCounter counts down in viewModelScope,
 * posting timer views and then navigation to the offer URL, and the user may skip ahead or go
 * back. Skipping cancels every viewModelScope child first, so a running countdown cannot post a
 * second OfferUrl afterwards.
 */
package com.renterio.app.features.cashback.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.CashbackEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.cashback.model.Offer
import com.renterio.app.features.cashback.view.model.CashbackRetailerTimerView
import com.renterio.app.features.cashback.view.model.CashbackRetailerTransitionNavigation
import com.renterio.platform.viewmodel.SingleLiveEvent
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CashbackRetailerTransitionViewModel(
    val offer: Offer,
) : ViewModel(), KoinComponent {
    /**
     * Resolved from Koin on first use, which is the init block's analytics call, so the dependency
     * must be available before this view model is built.
     */
    private val analyticsUseCase: AnalyticsUseCase by inject()
    val cashbackOfferLiveData: MutableLiveData<Offer> by lazy { MutableLiveData<Offer>().apply { value = offer } }
    val navigation = SingleLiveEvent<CashbackRetailerTransitionNavigation>()
    val timerViewLiveData = SingleLiveEvent<CashbackRetailerTimerView>()

    init {
        trackSeenCashbackOfferInterstitialScreen()
    }

    private fun trackSeenCashbackOfferInterstitialScreen() {
        analyticsUseCase.sendAnalyticsEvent(
            CashbackEvents.REWARDS_CASHBACK_OFFER_INTERSTITIAL_SCREEN,
            mapOf(
                "name" to offer.displayName
            ),
            null
        )
    }

    // Counts down once per second and navigates to the retailer when the counter reaches zero
    fun setupCounter() {
        viewModelScope.launch {
            // The ticker emits at once and then every second; with a start value of 4, the first
            // three ticks post 3, 2 and 1, and the fourth, about three seconds in, navigates.
            ticker(1000, 0).apply {
                var counterValue = RETAILER_INITIAL_COUNTER_VALUE
                for (tick in this) {
                    counterValue -= 1
                    if (counterValue == 0) {
                        // Closing the ticker ends the for loop, so this branch posts navigation
                        // only once.
                        cancel()
                        postNavigateToRetailerTransition()
                    } else {
                        timerViewLiveData.postValue(
                            constructTimerView(
                                counterValue
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Percent grows as the count drops: counter 3 gives (4 - 3) / 4 * 100 = 25, then 50, then 75;
     * the label is the remaining count.
     */
    private fun constructTimerView(counterValue: Int) = CashbackRetailerTimerView(
        ((RETAILER_INITIAL_COUNTER_VALUE - counterValue) / RETAILER_INITIAL_COUNTER_VALUE.toDouble() * 100).toInt(),
        counterValue.toString()
    )

    private fun postNavigateToRetailerTransition() {
        navigation.postValue(
            CashbackRetailerTransitionNavigation.OfferUrl(
                offerUrl = offer.offerUrl
            )
        )
    }

    fun onTakeMeThereNowClicked() {
        viewModelScope.coroutineContext.cancelChildren()
        postNavigateToRetailerTransition()
    }

    fun onBackClicked() {
        navigation.postValue(CashbackRetailerTransitionNavigation.GoBack)
    }
}
