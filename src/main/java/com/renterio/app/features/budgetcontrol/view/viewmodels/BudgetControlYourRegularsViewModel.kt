/*
 * Drives the budget-control regulars screen. initialize loads the user's regular expenses through
 * the use case and logs a screen event, and the result then feeds two outputs. A non-empty list is
 * mapped to view items and posted to regularsListLiveData, while an empty list or a failure is
 * reported as a one-shot effect. Click handlers only emit navigation effects, and continuing also
 * logs a tap event.
 */
package com.renterio.app.features.budgetcontrol.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.BudgetControlEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.budgetcontrol.usecase.GetBudgetControlRegularsUseCase
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlYourRegularsView
import com.renterio.app.features.regulars.model.RegularExpense
import com.renterio.app.features.regulars.view.model.RegularExpenseView
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onFailure
import com.renterio.core.onSuccess

class BudgetControlYourRegularsViewModel(
    val getBudgetControlRegularsUseCase: GetBudgetControlRegularsUseCase,
    val analyticsUseCase: AnalyticsUseCase
) : ViewModel() {

    val regularsListLiveData: MutableLiveData<List<RegularExpenseView>> = MutableLiveData()
    val effect: SingleLiveEvent<BudgetControlYourRegularsView.Effect> = SingleLiveEvent()

    /**
     * Call this when the screen starts. Each call fetches again and sends another screen event.
     */
    fun initialize() {
        fetchRegulars()
        trackScreen()
    }

    private fun fetchRegulars() {
        // Runs in viewModelScope, so the request is tied to this ViewModel's lifetime. The
        // callback routes the result to the success or failure handler.
        getBudgetControlRegularsUseCase.invoke(viewModelScope) {
            it.onSuccess(::handleRegularsSuccess)
                .onFailure(::handleRegularsFailure)
        }
    }

    private fun handleRegularsSuccess(regulars: List<RegularExpense>) {
        // An empty list leaves regularsListLiveData untouched and emits NoRegulars instead, so a
        // successful load never posts an empty list.
        if (regulars.isNotEmpty()) {
            regularsListLiveData.postValue(
                regulars.map { RegularExpenseView.fromRegularExpense(it) }
            )
        } else {
            // This is assigned with value rather than postValue, so the callback must run on the
            // main thread.
            effect.value = BudgetControlYourRegularsView.Effect.NoRegulars
        }
    }

    private fun handleRegularsFailure(failure: Failure) {
        // The failure details are not used. The list is cleared to empty and a generic Failure
        // effect is emitted.
        regularsListLiveData.postValue(listOf())
        effect.value = BudgetControlYourRegularsView.Effect.Failure
    }

    fun onItemClicked(id: String) {
        effect.value = BudgetControlYourRegularsView.Effect.NavigateTo.RegularDetails(id)
    }

    fun onBackClicked() {
        effect.value = BudgetControlYourRegularsView.Effect.NavigateTo.GoBack
    }

    fun onAddRegularsClicked() {
        effect.value = BudgetControlYourRegularsView.Effect.NavigateTo.CreateNewRegular
    }

    fun onContinueClicked() {
        // The navigation effect is emitted before the analytics tap is sent.
        effect.value = BudgetControlYourRegularsView.Effect.NavigateTo.OtherExpenses
        trackContinueClicked()
    }

    /**
     * Both events use the REGULARS_CONFIRM page name, and the tap event also adds the CONTINUE
     * button name.
     */
    private fun trackScreen() {
        analyticsUseCase.sendAnalyticsEvent(
            BudgetControlEvents.SCREEN, mapOf(
                "page_name" to BudgetControlEvents.Page.REGULARS_CONFIRM.value
            )
        )
    }

    private fun trackContinueClicked() {
        analyticsUseCase.sendAnalyticsEvent(
            BudgetControlEvents.TAP, mapOf(
                "page_name" to BudgetControlEvents.Page.REGULARS_CONFIRM.value,
                "button_name" to BudgetControlEvents.Button.CONTINUE.value
            )
        )
    }
}
