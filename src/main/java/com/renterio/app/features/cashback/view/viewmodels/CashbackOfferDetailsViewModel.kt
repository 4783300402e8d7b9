/*
 * Backs the details screen for one cashback offer. Creating it logs a details-screen analytics
 * event with the offer name and the source. User actions become one-off navigation events or view
 * effects. Continuing takes two steps: `onContinueClicked` posts either a retailer transition or a
 * subscription upsell. When the UI then reports `onRetailerTransitionEnded`, the offer's provider
 * chooses between fetching a Button purchase path asynchronously and opening the offer URL
 * directly.
 */
package com.renterio.app.features.cashback.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renterio.analytics.events.CashbackEvents
import com.renterio.analytics.events.CashbackSourceType
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.cashback.model.CashbackPlan
import com.renterio.app.features.cashback.model.CashbackProvider
import com.renterio.app.features.cashback.model.Offer
import com.renterio.app.features.cashback.view.model.CashbackOfferDetailsNavigation
import com.renterio.app.features.cashback.view.model.CashbackOfferDetailsViewEffect
import com.renterio.app.features.cashback.view.model.CashbackOfferView
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.sharedprefs.SharedPrefsUseCase
import com.rallelio.sdk.Button
import com.rallelio.sdk.purchasepath.PurchasePath
import com.rallelio.sdk.purchasepath.PurchasePathListener
import com.rallelio.sdk.purchasepath.PurchasePathRequest

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CashbackOfferDetailsViewModel(
    private val offer: Offer,
    private val isCashbackEnabled: Boolean,
    private val cashbackSourceType: CashbackSourceType
) : ViewModel(), KoinComponent {

    private val analyticsUseCase: AnalyticsUseCase by inject()
    private val getFeaturesUseCase: GetFeaturesUseCase by inject()
    private val sharedPrefsUseCase: SharedPrefsUseCase by inject()

    /**
     * Built on first access from the constructor's offer and cashback flag. Because it is assigned
     * through `value` rather than `postValue`, that first access must happen on the main thread.
     */
    val cashbackOfferViewLiveData: MutableLiveData<CashbackOfferView> by lazy {
        MutableLiveData<CashbackOfferView>().apply {
            value = CashbackOfferView.fromOffer(offer, isCashbackEnabled)
        }
    }

    val navigation = SingleLiveEvent<CashbackOfferDetailsNavigation>()
    val cashbackOfferDetailsViewEffect = SingleLiveEvent<CashbackOfferDetailsViewEffect>()

    init {
        trackSeenCashbackOfferDetailsScreen()
    }

    private fun trackSeenCashbackOfferDetailsScreen() {
        analyticsUseCase.sendAnalyticsEvent(
            events = CashbackEvents.REWARDS_CASHBACK_OFFER_DETAILS_SCREEN,
            properties = mapOf(
                "name" to offer.displayName,
                "source" to cashbackSourceType.value
            )
        )
    }

    fun onContinueClicked() {
        // When cashback is enabled, the plan is not checked. Otherwise, `BASIC` offers go to the
        // retailer transition and `PRO` offers go to the subscription upsell tagged with the
        // `CASHBACK` source. Any other plan posts nothing, so the click has no effect.
        if (isCashbackEnabled) {
            navigation.postValue(CashbackOfferDetailsNavigation.CashbackRetailerTransition(offer))
        } else {
            when(offer.plan){
                CashbackPlan.BASIC -> {
                    navigation.postValue(CashbackOfferDetailsNavigation.CashbackRetailerTransition(offer))
                }
                CashbackPlan.PRO -> {
                    navigation.postValue(CashbackOfferDetailsNavigation.SubscriptionsDetails(SubscriptionUpsellSource.CASHBACK , offer))
                }
                else -> {}
            }
        }
    }

    fun onRetailerTransitionEnded() {
        // Providers other than `USEBUTTON` and `DIRECT` post nothing, leaving the screen where it
        // is after the transition.
        when (offer.provider) {
            CashbackProvider.USEBUTTON -> {
                getButtonPurchasePath()
            }
            CashbackProvider.DIRECT -> {
                navigation.postValue(CashbackOfferDetailsNavigation.CashbackRetailerDirect(offer.offerUrl))
            }
            else -> {}
        }
    }

    private fun getButtonPurchasePath() {
        //Set the Button sdk user identifier to be the current user ID
        Button.user().setIdentifier(sharedPrefsUseCase.getString("user_id"))
        val purchasePathRequest = PurchasePathRequest(offer.offerUrl)
        // The result comes back through the listener. `postValue` lets it be delivered from
        // whatever thread the SDK calls back on. A null error sends the purchase path to
        // navigation as-is, even if the path is null. A non-null error becomes a `ButtonError`
        // effect whose message may itself be null.
        Button.purchasePath().fetch(purchasePathRequest, object : PurchasePathListener{
            override fun onComplete(purchasePath: PurchasePath?, error: Throwable?) {
                if(error == null) {
                    navigation.postValue(CashbackOfferDetailsNavigation.CashbackRetailerButton(purchasePath))
                } else {
                    cashbackOfferDetailsViewEffect.postValue(CashbackOfferDetailsViewEffect.ButtonError(error?.message))
                }
            }
        })
    }

    fun onTermsClicked() {
        // The offer's terms value is passed through unchanged for the UI to open as a URL.
        navigation.postValue(CashbackOfferDetailsNavigation.TermsUrl(offer.terms))
    }

    fun onBackClicked() {
        navigation.postValue(CashbackOfferDetailsNavigation.GoBack)
    }
}
