/*
 * Runs the screen that asks why a transaction should be excluded. Back and regular-expense taps
 * set a navigation effect directly. A one-off tap sends a request through a use case that marks
 * the transaction's id as EXCLUDED in viewModelScope. On success it emits a OneOffSuccess effect
 * carrying the transaction label. On failure it emits a Failure effect and a toast analytics
 * event. Both use cases are resolved lazily from Koin on first use.
 */
package com.renterio.app.features.budgetcontrol.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.BudgetControlEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.budgetcontrol.model.BudgetControlTransaction
import com.renterio.app.features.budgetcontrol.model.MarkTransactionRequest
import com.renterio.app.features.budgetcontrol.model.MarkTransactionType
import com.renterio.app.features.budgetcontrol.usecase.PutBudgetControlExcludeTransactionUseCase
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlExcludeTransactionView
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class BudgetControlExcludeTransactionViewModel(
    val transaction: BudgetControlTransaction
) : ViewModel(), KoinComponent {

    private val putBudgetControlExcludeTransactionUseCase by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { get<PutBudgetControlExcludeTransactionUseCase>() }
    private val analyticsUseCase by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { get<AnalyticsUseCase>() }

    /**
     * Effects are assigned with value rather than postValue, so every method that sets one must
     * run on the main thread.
     */
    val effect = SingleLiveEvent<BudgetControlExcludeTransactionView.Effect>()

    fun initialize() {
        trackScreen()
    }

    fun onBackClicked() {
        effect.value = BudgetControlExcludeTransactionView.Effect.NavigateTo.GoBack
    }

    fun onRegularExpenseClicked() {
        effect.value = BudgetControlExcludeTransactionView.Effect.NavigateTo.RegularExpense
    }

    fun onOneOffClicked() {
        // Each tap starts a new request. Because it runs in viewModelScope, a request still
        // pending when the ViewModel is cleared is cancelled, and no effect follows.
        putBudgetControlExcludeTransactionUseCase(
            params = MarkTransactionRequest(transaction.id, MarkTransactionType.EXCLUDED),
            scope = viewModelScope
        ) { either ->
            either.onSuccess { effect.value = BudgetControlExcludeTransactionView.Effect.NavigateTo.OneOffSuccess(transaction.label) }
            // Only the failure path sends analytics; a successful exclusion records no event here.
            either.onFailure {
                effect.value = BudgetControlExcludeTransactionView.Effect.Failure
                trackError()
            }
        }
    }

    private fun trackScreen() {
        analyticsUseCase.sendAnalyticsEvent(
            events = BudgetControlEvents.SCREEN,
            properties = mapOf("page_name" to BudgetControlEvents.Page.EXCLUDE_TRANSACTION_REASON.value)
        )
    }

    /**
     * The page_name property is taken from the Toast group, not the Page group used by
     * trackScreen.
     */
    private fun trackError() {
        analyticsUseCase.sendAnalyticsEvent(
            events = BudgetControlEvents.TOAST,
            properties = mapOf(
                "page_name" to BudgetControlEvents.Toast.EXCLUDE_TRANSACTION_REASON.value,
                "toast_message" to BudgetControlEvents.Toast.EXCLUDE_TRANSACTION_ERROR.value
            )
        )
    }
}
