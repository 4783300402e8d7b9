/*
 * Backs the screen shown after a successful deposit. initialize() logs a screen view. Done emits
 * the Overview navigation and logs a tap. Back emits Finish without any analytics. Navigation goes
 * through a single-shot event with postValue, so it is delivered on a later main-thread pass
 * rather than synchronously.
 */
package com.renterio.app.features.budgetcontrol.view.viewmodels

import androidx.lifecycle.ViewModel

import com.renterio.analytics.events.BudgetControlEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlDepositSuccessNavigation
import com.renterio.platform.viewmodel.SingleLiveEvent

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BudgetControlDepositSuccessViewModel : ViewModel(), KoinComponent {

    private val analyticsUseCase by inject<AnalyticsUseCase>()

    /**
     * Single-shot so a consumed navigation is not redelivered when the view re-observes.
     */
    val navigation = SingleLiveEvent<BudgetControlDepositSuccessNavigation>()

    fun initialize() {
        trackScreen()
    }

    fun onDoneClicked() {
        navigation.postValue(BudgetControlDepositSuccessNavigation.Overview)
        trackDoneClicked()
    }

    fun onBackClicked() {
        navigation.postValue(BudgetControlDepositSuccessNavigation.Finish)
    }

    private fun trackScreen() {
        val params = mapOf(
            "page_name" to BudgetControlEvents.Page.SOLNOZA_SUCCESS.value
        )
        analyticsUseCase.sendAnalyticsEvent(BudgetControlEvents.SCREEN, params)
    }

    /**
     * Unlike the screen event, the tap event carries both the page name and the button name.
     */
    private fun trackDoneClicked() {
        val params = mapOf(
            "page_name" to BudgetControlEvents.Page.SOLNOZA_SUCCESS.value,
            "button_name" to BudgetControlEvents.Button.OKAY.value
        )
        analyticsUseCase.sendAnalyticsEvent(BudgetControlEvents.TAP, params)
    }
}
