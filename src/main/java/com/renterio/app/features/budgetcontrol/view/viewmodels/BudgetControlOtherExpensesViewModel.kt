/*
 * Screen model for entering and submitting a one-off amount. Text changes update updatedAmount,
 * and Continue sends it through PutBudgetControlUseCase. The result then comes back as effects
 * (Loading, then Success or Failure) and as navigation events (the next screen, or an error
 * screen). Observers must watch both streams: a recognised error code reaches them only through
 * navigation, while other failures reach them only through the effect stream. Analytics events are
 * sent for the screen view, the Continue tap and the generic failure.
 */
package com.renterio.app.features.budgetcontrol.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.BudgetControlEvents
import com.renterio.analytics.events.BudgetControlEvents.Button
import com.renterio.analytics.events.BudgetControlEvents.Page
import com.renterio.analytics.events.BudgetControlEvents.Toast
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.budgetcontrol.usecase.PutBudgetControlUseCase
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlErrorType
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlOtherExpensesNavigation
import com.renterio.app.features.budgetcontrol.view.model.OtherExpensesEffect
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.utilities.Amount
import com.renterio.utilities.toSafeDouble
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class BudgetControlOtherExpensesViewModel : ViewModel(), KoinComponent {

    private val putBudgetControlUseCase by inject<PutBudgetControlUseCase>()
    private val analyticsUseCase by inject<AnalyticsUseCase>()

    val navigation: SingleLiveEvent<BudgetControlOtherExpensesNavigation> = SingleLiveEvent()
    val otherExpensesEffect: SingleLiveEvent<OtherExpensesEffect> = SingleLiveEvent()

    /**
     * Holds the last parsed entry, and each text change overwrites it. It is read only when
     * Continue is pressed.
     */
    var updatedAmount: Amount? = null

    fun initialize() {
        trackScreen()
    }

    fun onOneOffAmountTextChanged(amount: String?) {
        // What null or non-numeric text turns into is decided by toSafeDouble. The parsed value is
        // wrapped whatever it turns out to be.
        updatedAmount = Amount(amount.toSafeDouble())
    }

    fun onBackClicked() {
        navigation.postValue(BudgetControlOtherExpensesNavigation.GoBack)
    }

    fun onContinueClicked() {
        // Loading is posted before the request starts, so the view can show progress even if the
        // result arrives later.
        otherExpensesEffect.postValue(OtherExpensesEffect.Loading)
        // The amount stays null until the text first changes, so pressing Continue before typing
        // sends Amount.defaultAmount().
        putBudgetControlUseCase.invoke(updatedAmount ?: Amount.defaultAmount(), viewModelScope) {
            it.onSuccess {
                otherExpensesEffect.postValue(OtherExpensesEffect.Success)
                // Success is posted before navigation, and navigation carries the value returned
                // by the use case to the next screen.
                navigation.postValue(BudgetControlOtherExpensesNavigation.MonthlyBudget(it))
            }.onFailure {
                // Only Failure.Error has a code that can be matched; any other Failure kind goes
                // straight to the generic failure.
                when (it) {
                    is Failure.Error -> checkFailureCode(it)
                    else -> postFailure()
                }
            }
        }
        // Runs once invoke returns, whatever the callback reports, so every press is recorded as a
        // tap.
        trackContinueClicked()
    }

    internal fun checkFailureCode(failure: Failure.Error) {
        // For example, code "budget_control.low_budget" leads to the BUDGET_TOO_LOW error screen.
        // Any code not listed here leads to the generic failure effect instead.
        when (failure.code) {
            "budget_control.payday_soon" -> postErrorState(
                BudgetControlErrorType.PAID_TOO_SOON
            )
            "budget_control.low_budget" -> postErrorState(
                BudgetControlErrorType.BUDGET_TOO_LOW
            )
            else -> postFailure()
        }
    }

    /**
     * This path posts no effect after Loading and sends no error analytics. The error appears only
     * as navigation.
     */
    private fun postErrorState(errorType: BudgetControlErrorType) {
        navigation.postValue(BudgetControlOtherExpensesNavigation.BudgetControlErrorState(errorType))
    }

    /**
     * This is the only place that posts the Failure effect and records the error toast event.
     */
    internal fun postFailure() {
        otherExpensesEffect.postValue(OtherExpensesEffect.Failure)
        trackError()
    }

    private fun trackScreen() {
        analyticsUseCase.sendAnalyticsEvent(
            BudgetControlEvents.SCREEN,
            mapOf(Pair("page_name", Page.ONE_OFF_CONFIRM.value))
        )
    }

    private fun trackContinueClicked() {
        analyticsUseCase.sendAnalyticsEvent(
            BudgetControlEvents.TAP,
            mapOf(
                Pair("page_name", Page.ONE_OFF_CONFIRM.value),
                Pair("button_name", Button.CONTINUE.value)
            )
        )
    }

    /**
     * The value for "page_name" is taken from Toast rather than Page.
     */
    private fun trackError() {
        analyticsUseCase.sendAnalyticsEvent(
            BudgetControlEvents.TOAST,
            mapOf(Pair("page_name", Toast.ONE_OFF_ERROR.value))
        )
    }
}
