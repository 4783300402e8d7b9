/*
 * Drives the budget control intro carousel of Lottie animations. initialize marks the intro as
 * seen and publishes the list of animation URLs. Each page change takes its button text from the
 * page's place in that list and sends a screen analytics event. Button and back taps publish
 * navigation events. initialize has to run first, because page handling reads the posted list.
 */
package com.renterio.app.features.budgetcontrol.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renterio.analytics.events.BudgetControlEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.R
import com.renterio.app.features.budgetcontrol.usecase.BudgetControlIntroUseCase
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlIntroNavigation
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.sharedprefs.SharedPrefsUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BudgetControlIntroViewModel : ViewModel(), KoinComponent {
    private val budgetControlIntroUseCase by inject<BudgetControlIntroUseCase>()
    private val sharedPrefsUseCase by inject<SharedPrefsUseCase>()
    private val analyticsUseCase by inject<AnalyticsUseCase>()

    val lottieList = MutableLiveData<List<String>>()
    val ctaRes = SingleLiveEvent<Int>()
    val navigation = SingleLiveEvent<BudgetControlIntroNavigation>()

    fun initialize() {
        // This is saved before anything else, so the intro counts as seen as soon as it opens,
        // even if the user leaves at once.
        sharedPrefsUseCase.save("seen_budget_control_intro", true)
        lottieList.postValue(budgetControlIntroUseCase.getLottiesUrl())
    }

    fun onBackClicked() {
        navigation.postValue(BudgetControlIntroNavigation.GetStarted)
    }

    fun onPageSelected(position: Int) {
        // postValue sets the list later on the main thread, so until it arrives a page change is
        // ignored and gives no button text and no analytics event.
        lottieList.value?.let {
            val ctaResId = when (position) {
                // Position 0 is checked first, so a single-page list shows the first-page text
                // rather than the last-page text; with 9 pages, position 8 gets letsDoThisKey.
                0 -> R.string.youAreAlmostDoneKey
                it.size - 1 -> R.string.letsDoThisKey
                else -> R.string.nextKey
            }
            ctaRes.postValue(ctaResId)
            trackScreen(position)
        }
    }

    // The last page starts the flow; any other page (or an unknown count) moves on.
    fun onViewPagerButtonClicked(position: Int, childCount: Int?) {
        when (position) {
            // With childCount 9, position 8 equals 8 and starts the flow, while a null childCount
            // gives null, which no Int position equals.
            childCount?.minus(1) -> {
                navigation.postValue(BudgetControlIntroNavigation.GetStarted)
            }

            else -> {
                navigation.postValue(BudgetControlIntroNavigation.NextPage)
            }
        }
    }

    private fun trackScreen(position: Int) {
        analyticsUseCase.sendAnalyticsEvent(
            events = BudgetControlEvents.SCREEN,
            properties = mapOf("screen_name" to getScreenName(position))
        )
    }

    /**
     * Positions 0 to 8 map to fixed page names, and any other position is reported as the landing
     * page.
     */
    private fun getScreenName(position: Int): String {
        return when (position) {
            0 -> BudgetControlEvents.Page.LOTTIE_LANDING_PAGE.value
            1 -> BudgetControlEvents.Page.LOTTIE_CONNECT_BANK.value
            2 -> BudgetControlEvents.Page.LOTTIE_BUDGET_PIE_CHART.value
            3 -> BudgetControlEvents.Page.LOTTIE_INSTALMENTS.value
            4 -> BudgetControlEvents.Page.LOTTIE_INSTALMENTS_EDIT.value
            5 -> BudgetControlEvents.Page.LOTTIE_INTEREST_POCKET_OPEN.value
            6 -> BudgetControlEvents.Page.LOTTIE_INTEREST_POCKET_TRANSFER.value
            7 -> BudgetControlEvents.Page.LOTTIE_OVERVIEW_AND_TRACKER.value
            8 -> BudgetControlEvents.Page.LOTTIE_GET_STARTED.value
            else -> BudgetControlEvents.Page.LOTTIE_LANDING_PAGE.value
        }
    }
}
