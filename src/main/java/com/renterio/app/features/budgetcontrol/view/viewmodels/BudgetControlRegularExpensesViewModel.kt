/*
 * Shows a list of regular expenses and lets the user link one of them. initialize starts an
 * asynchronous fetch and sends a screen analytics event. A successful non-empty result is mapped
 * into view items and posted to state. An empty result or a failure raises a one-shot effect.
 * Linking sends an update for the chosen item, then navigates on success or shows an error on
 * failure. Every user action is reported as an analytics event.
 */
package com.renterio.app.features.budgetcontrol.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.BudgetControlEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.budgetcontrol.usecase.GetBudgetControlRegularsUseCase
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlRegularExpenseView
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlRegularExpensesView
import com.renterio.app.features.regulars.model.RegularExpense
import com.renterio.app.features.regulars.usecase.UpdateRegularUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onFailure
import com.renterio.core.onSuccess

class BudgetControlRegularExpensesViewModel(
    val getBudgetControlRegularsUseCase: GetBudgetControlRegularsUseCase,
    val updateRegularUseCase: UpdateRegularUseCase,
    val analyticsUseCase: AnalyticsUseCase,
) : ViewModel() {

    /**
     * Starts from a default State, so state.value is non-null when the handlers copy it.
     */
    val state: MutableLiveData<BudgetControlRegularExpensesView.State> =
        MutableLiveData(BudgetControlRegularExpensesView.State())

    val effect: SingleLiveEvent<BudgetControlRegularExpensesView.Effect> = SingleLiveEvent()

    fun initialize() {
        fetchRegulars()
        trackScreen()
    }

    private fun fetchRegulars() {
        // The result arrives in this callback. onSuccess returns the result, so onFailure can be
        // chained after it.
        getBudgetControlRegularsUseCase(viewModelScope) {
            it.onSuccess(::handleRegularsSuccess)
                .onFailure(::handleRegularsFailure)
        }
    }

    private fun handleRegularsSuccess(regulars: List<RegularExpense>) {
        // An empty list leaves state unchanged and only emits NoRegulars, so the screen can react
        // as it chooses.
        if (regulars.isNotEmpty()) {
            state.postValue(
                state.value?.copy(
                    regulars.map {
                        BudgetControlRegularExpenseView.fromRegularExpense(it)
                    }
                )
            )
        } else {
            effect.value = BudgetControlRegularExpensesView.Effect.NoRegulars
        }
    }

    private fun handleRegularsFailure(failure: Failure) {
        // A failed fetch clears any previously shown list before the Failure effect fires. An
        // empty success does not clear the list.
        state.postValue(state.value?.copy(regularsView = emptyList()))
        effect.value = BudgetControlRegularExpensesView.Effect.Failure
    }

    fun onLinkClicked(item: BudgetControlRegularExpenseView) {
        val updatingRegular = item.toUpdatingRegular()
        // The request is keyed by item.id. Its body comes from the item's own toUpdatingRegular
        // conversion.
        updateRegularUseCase(UpdateRegularUseCase.Params(item.id, updatingRegular), viewModelScope) {
            it.onSuccess {
                effect.value = BudgetControlRegularExpensesView.Effect.NavigateTo.LinkSuccess
            }
            it.onFailure {
                // The same Failure effect is used for both load errors and link errors. Only link
                // errors are tracked as an error toast.
                effect.value = BudgetControlRegularExpensesView.Effect.Failure
                trackError()
            }
        }

        // This is called right after the update is launched, without waiting for its result, so
        // the tap is recorded whether the link succeeds or fails.
        trackLinkClicked()
    }

    fun onBackClicked() {
        effect.value = BudgetControlRegularExpensesView.Effect.NavigateTo.GoBack
    }

    fun onCreateNewRegularClicked() {
        effect.value = BudgetControlRegularExpensesView.Effect.NavigateTo.CreateNewRegular
    }

    private fun trackScreen() {
        analyticsUseCase.sendAnalyticsEvent(
            BudgetControlEvents.SCREEN,
            mapOf("page_name" to BudgetControlEvents.Page.EXCLUDE_TRANSACTION_REGULARS_LIST.value)
        )
    }

    private fun trackLinkClicked() {
        analyticsUseCase.sendAnalyticsEvent(
            BudgetControlEvents.TAP,
            mapOf(
                "page_name" to BudgetControlEvents.Page.EXCLUDE_TRANSACTION_REGULARS_LIST.value,
                "button_name" to BudgetControlEvents.Button.LINK.value
            )
        )
    }

    private fun trackError() {
        analyticsUseCase.sendAnalyticsEvent(
            BudgetControlEvents.TOAST,
            mapOf(
                "page_name" to BudgetControlEvents.Toast.EXCLUDE_TRANSACTION_REASON.value,
                "toast_message" to BudgetControlEvents.Toast.EXCLUDE_REGULAR_ERROR.value
            )
        )
    }
}
