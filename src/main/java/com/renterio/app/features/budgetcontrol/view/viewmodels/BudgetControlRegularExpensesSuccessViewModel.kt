/*
 * Handles the confirmation screen shown after regular expenses are processed. initialize sends a
 * screen-view analytics event. The done and back actions both emit the same one-shot effect, which
 * navigates to the budget control overview.
 */
package com.renterio.app.features.budgetcontrol.view.viewmodels

import androidx.lifecycle.ViewModel
import com.renterio.analytics.events.BudgetControlEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlRegularExpensesSuccessView
import com.renterio.platform.viewmodel.SingleLiveEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BudgetControlRegularExpensesSuccessViewModel : ViewModel(), KoinComponent {
    /**
     * Resolved lazily through Koin, because this ViewModel takes no constructor arguments.
     */
    private val analyticsUseCase: AnalyticsUseCase by inject()

    val effect: SingleLiveEvent<BudgetControlRegularExpensesSuccessView.Effect> = SingleLiveEvent()

    fun initialize() {
        trackScreen()
    }

    fun onDoneClicked() {
        effect.value = BudgetControlRegularExpensesSuccessView.Effect.NavigateTo.BudgetControlOverview
    }

    /**
     * Back does the same as done, so the user never returns to the previous step from here.
     */
    fun onBackClicked() {
        effect.value = BudgetControlRegularExpensesSuccessView.Effect.NavigateTo.BudgetControlOverview
    }

    private fun trackScreen() {
        analyticsUseCase.sendAnalyticsEvent(
            BudgetControlEvents.SCREEN,
            mapOf("page_name" to BudgetControlEvents.Page.EXCLUDE_REGULAR_SUCCESS.value)
        )
    }
}
