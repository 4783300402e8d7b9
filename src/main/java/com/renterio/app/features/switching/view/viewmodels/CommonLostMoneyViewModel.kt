/*
 * Drives a lost-money screen built from the CommonLostMoneyView given at construction. initialize
 * publishes that view. User actions become either an external URL or a back-navigation action,
 * each posted to an observable field. Every click-out and screen view is also logged as an
 * analytics event tagged with the switch type and a fixed lost-money type. The analytics and
 * shared-preference collaborators are resolved lazily from Koin on first use.
 */
package com.renterio.app.features.switching.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renterio.analytics.events.SwitchLostMoneyEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.switching.view.models.CommonLostMoneyActions
import com.renterio.app.features.switching.view.models.CommonLostMoneyView
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.sharedprefs.SharedPrefsUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CommonLostMoneyViewModel(private val commonLostMoneyView: CommonLostMoneyView) : ViewModel(), KoinComponent {

    private val analyticsUseCase: AnalyticsUseCase by inject()
    private val sharedPrefsUseCase: SharedPrefsUseCase by inject()

    /**
     * Carries each URL to open externally, both the provider link and information-source links.
     */
    val externalUrlLiveData: MutableLiveData<String> = MutableLiveData()
    val commonLostMoney = SingleLiveEvent<CommonLostMoneyView>()
    val commonLostMoneyActions = SingleLiveEvent<CommonLostMoneyActions>()

    fun initialize() {
        commonLostMoney.postValue(commonLostMoneyView)
    }

    fun navigateToCommonLostMoneyUrl(currentLostMoney: CommonLostMoneyView) {
        val url: String = currentLostMoney.url

        val urlBymiles = "https://www.bymiles.co.uk/?ppp=pab-withplumcom&ots=pab-withplumcom&ref=pab-withplumcom&dtl=pab-text-link&pap=pab-withplumcom&a_aid=pab-withplumcom"

        // The stored user_id is appended with an ampersand only on an exact match with this fixed
        // URL, because that URL already has a query string. Any other URL, even a near variant,
        // passes through unchanged.
        val formattedUrl = if (url == urlBymiles) {
            "$url&user_id=${sharedPrefsUseCase.getString("user_id")}"
        } else {
            url
        }

        externalUrlLiveData.postValue(formattedUrl)
        analyticsUseCase.sendAnalyticsEvent(SwitchLostMoneyEvents.SWITCHING_CLICK_OUT_TO_PROVIDER, createHashMap(
                currentLostMoney.event.eventValue, "common_lost_money"), null)
    }

    fun trackCommonLostMoneyValueScreen(currentLostMoney: CommonLostMoneyView) {
        analyticsUseCase.sendAnalyticsEvent(SwitchLostMoneyEvents.SWITCHING_VIEW_LOST_MONEY_VALUE_SCREEN, createHashMap(
                currentLostMoney.event.eventValue, "common_lost_money"))
    }

    /**
     * Builds the properties shared by both events, for example switch_type=<event value> and
     * lost_money_type=common_lost_money.
     */
    private fun createHashMap(switchType: String, lostMoneyType: String): MutableMap<String, String> {
        return mutableMapOf(
                "switch_type" to switchType,
                "lost_money_type" to lostMoneyType)
    }

    fun onInformationSourceClicked(sourceUrl: String?) {
        // A null source URL posts nothing, so observers keep the last URL.
        sourceUrl?.let {
            externalUrlLiveData.postValue(it)
        }
    }

    fun onBackPressed() {
        commonLostMoneyActions.postValue(CommonLostMoneyActions.GO_TO_BACKSTACK)
    }
}
