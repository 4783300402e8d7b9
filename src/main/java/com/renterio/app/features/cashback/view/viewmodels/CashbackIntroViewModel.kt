/*
 * Runs a paged cashback introduction. Creating it sends a splash-screen analytics event and saves
 * a `cashback_intro` flag as true in shared preferences. The pages are every
 * `CashbackIntroViewType` value in declaration order, posted only when `getIntroViews` is called.
 * Zero-based page positions from the UI drive the footer state and the one-off navigation events.
 */
package com.renterio.app.features.cashback.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renterio.analytics.events.CashbackEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.cashback.view.model.CashbackIntroFooterView
import com.renterio.app.features.cashback.view.model.CashbackIntroNavigation
import com.renterio.app.features.cashback.view.model.CashbackIntroViewType
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.sharedprefs.SharedPrefsUseCase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CashbackIntroViewModel : ViewModel(), KoinComponent {

    private val sharedPrefsUseCase: SharedPrefsUseCase by inject()
    private val analyticsUseCase: AnalyticsUseCase by inject()

    val navigation = SingleLiveEvent<CashbackIntroNavigation>()
    val cashbackIntroViewsLiveData = MutableLiveData<List<CashbackIntroViewType>>()
    val cashbackIntroFooterViewLiveData = MutableLiveData<CashbackIntroFooterView>()

    init {
        trackSeenCashbackSplashScreen()
        sharedPrefsUseCase.save("cashback_intro", true)
    }

    private fun trackSeenCashbackSplashScreen() {
        analyticsUseCase.sendAnalyticsEvent(CashbackEvents.REWARDS_CASHBACK_SPLASH_SCREEN)
    }

    fun getIntroViews() {
         cashbackIntroViewsLiveData.postValue(CashbackIntroViewType.values().toList())
    }

    fun onPageSelected(position: Int) {
        // The footer gets the zero-based position and a last-page flag, so the UI can tell the
        // final page apart, for example to change its call-to-action.
        cashbackIntroFooterViewLiveData.postValue(CashbackIntroFooterView(isLastIntroPage(position), position))
    }

    fun onCtaClicked(position: Int) {
        // With three intro types, a CTA click at position 2 posts `GoBack`, while position 0 posts
        // `PageIndex(1)`, advancing one page.
        if (isLastIntroPage(position))
            navigation.postValue(CashbackIntroNavigation.GoBack)
        else
            navigation.postValue(CashbackIntroNavigation.PageIndex(position + 1))
    }

    fun onBackClicked() {
        navigation.postValue(CashbackIntroNavigation.GoBack)
    }

    /**
     * The last page is the one whose zero-based position equals the type count minus one. A
     * position past the end never matches, so a CTA click there would still post
     * `PageIndex(position + 1)`.
     */
    private fun isLastIntroPage(position: Int) =
        position + 1 == CashbackIntroViewType.values().size
}
