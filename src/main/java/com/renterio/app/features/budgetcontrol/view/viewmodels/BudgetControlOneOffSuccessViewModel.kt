/*
 * Backs the success screen shown after a one-off is excluded. It exposes the given label, logs a
 * screen view, and sends both Done and Back to the budget control overview.
 */
package com.renterio.app.features.budgetcontrol.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renterio.analytics.events.BudgetControlEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlOneOffSuccessNavigation
import com.renterio.platform.viewmodel.SingleLiveEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BudgetControlOneOffSuccessViewModel(val label: String) : ViewModel(), KoinComponent {

    private val analyticsUseCase by inject<AnalyticsUseCase>()
    val navigation = SingleLiveEvent<BudgetControlOneOffSuccessNavigation>()
    /**
     * The label is set at construction, so observers get it at once without waiting for
     * initialize.
     */
    val labelLiveData = MutableLiveData<String>(label)

    fun initialize() {
        trackScreen()
    }

    fun onDoneClicked() {
        navigation.postValue(BudgetControlOneOffSuccessNavigation.BudgetControlOverview)
    }

    fun onBackClicked() {
        // Back takes the same route as Done instead of returning to the previous screen.
        navigation.postValue(BudgetControlOneOffSuccessNavigation.BudgetControlOverview)
    }

    private fun trackScreen() {
        analyticsUseCase.sendAnalyticsEvent(
            events = BudgetControlEvents.SCREEN,
            properties = mapOf("page_name" to BudgetControlEvents.Page.EXCLUDE_ONE_OFF_SUCCESS.value)
        )
    }
}
