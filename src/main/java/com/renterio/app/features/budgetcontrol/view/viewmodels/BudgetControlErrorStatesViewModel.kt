/*
 * Runs a budget-control error screen that is built with one BudgetControlErrorType. It exposes
 * that type as observable data, sends a screen event when initialize is called, and posts Finish
 * to navigation when either the acknowledge or the back button is pressed. Only the acknowledge
 * button also sends a tap event. Both analytics events get their page name from getPageName, so
 * the screen and tap events for one error carry the same page name.
 */
package com.renterio.app.features.budgetcontrol.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renterio.analytics.events.BudgetControlEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlErrorStatesNavigation
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlErrorType
import com.renterio.platform.viewmodel.SingleLiveEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class BudgetControlErrorStatesViewModel(
    private val budgetControlErrorType: BudgetControlErrorType,
) : ViewModel(), KoinComponent {
    val navigation = SingleLiveEvent<BudgetControlErrorStatesNavigation>()
    /**
     * Created on first access and already holding the constructor's error type; nothing in this
     * class posts another value.
     */
    val budgetControlErrorTypeLiveData by lazy { MutableLiveData<BudgetControlErrorType>(budgetControlErrorType) }

    /**
     * Resolved from Koin on first use; SYNCHRONIZED means concurrent first calls share a single
     * resolution.
     */
    private val analyticsUseCase by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { get<AnalyticsUseCase>() }

    /**
     * Each call sends another SCREEN event, so the screen should call this once per display.
     */
    fun initialize() {
        trackScreen(budgetControlErrorType)
    }

    fun onGotItClicked() {
        // postValue hands Finish to the main thread later, so this can be called from any thread;
        // the tap event is sent right after, without waiting for delivery.
        navigation.postValue(BudgetControlErrorStatesNavigation.Finish)
        trackGotItClicked()
    }

    fun onBackClicked() {
        navigation.postValue(BudgetControlErrorStatesNavigation.Finish)
    }

    private fun trackScreen(errorType: BudgetControlErrorType) {
        analyticsUseCase.sendAnalyticsEvent(
            events = BudgetControlEvents.SCREEN,
            properties = mapOf("page_name" to getPageName(errorType))
        )
    }

    private fun trackGotItClicked() {
        analyticsUseCase.sendAnalyticsEvent(
            events = BudgetControlEvents.TAP,
            properties = mapOf(
                "page_name" to getPageName(budgetControlErrorType),
                "button_name" to BudgetControlEvents.Button.OKAY.value,
            )
        )
    }

    private fun getPageName(type: BudgetControlErrorType): String {
        // The when is exhaustive over the enum, so a new error type will not compile until it is
        // mapped here; for example, PAID_TOO_SOON yields the ONBOARDING_ERROR_PAYDAY_SOON page
        // value.
        return when (type) {
            BudgetControlErrorType.BUDGET_TOO_LOW -> BudgetControlEvents.Page.ONBOARDING_ERROR_LOW_FUNDS.value
            BudgetControlErrorType.PAID_TOO_SOON -> BudgetControlEvents.Page.ONBOARDING_ERROR_PAYDAY_SOON.value
            BudgetControlErrorType.DEPOSIT_ERROR -> BudgetControlEvents.Page.SOLNOZA_ERROR.value
        }
    }
}
