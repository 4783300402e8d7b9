/*
 * Runs the entry screen of the salary-conditions step. Calling initialize sends a screen event
 * under the SALARY_CONDITIONS_CONFIRM page. Get Started posts SalaryPayments navigation and sends
 * a CONTINUE tap event on the same page. Back posts GoBack and sends no event.
 */
package com.renterio.app.features.budgetcontrol.view.viewmodels

import androidx.lifecycle.ViewModel
import com.renterio.analytics.events.BudgetControlEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlGetStartedNavigation
import com.renterio.platform.viewmodel.SingleLiveEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class BudgetControlGetStartedViewModel : ViewModel(), KoinComponent {
    val navigation = SingleLiveEvent<BudgetControlGetStartedNavigation>()

    /**
     * Resolved from Koin on first tracking call; SYNCHRONIZED makes concurrent first uses share
     * one instance.
     */
    private val analyticsUseCase by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { get<AnalyticsUseCase>() }

    fun initialize() {
        trackScreen()
    }

    fun onGetStartedClicked() {
        // postValue delivers on the main thread later, so the tap event is sent before the
        // observer sees the navigation.
        navigation.postValue(BudgetControlGetStartedNavigation.SalaryPayments)
        trackGetStartedClicked()
    }

    fun onBackClicked() {
        navigation.postValue(BudgetControlGetStartedNavigation.GoBack)
    }

    private fun trackScreen() {
        analyticsUseCase.sendAnalyticsEvent(
            events = BudgetControlEvents.SCREEN,
            properties = mapOf("page_name" to BudgetControlEvents.Page.SALARY_CONDITIONS_CONFIRM.value)
        )
    }

    private fun trackGetStartedClicked() {
        analyticsUseCase.sendAnalyticsEvent(
            events = BudgetControlEvents.TAP,
            properties = mapOf(
                "page_name" to BudgetControlEvents.Page.SALARY_CONDITIONS_CONFIRM.value,
                "button_name" to BudgetControlEvents.Button.CONTINUE.value,
            )
        )
    }
}
