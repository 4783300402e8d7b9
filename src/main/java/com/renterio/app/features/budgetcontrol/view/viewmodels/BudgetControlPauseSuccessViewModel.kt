/*
 * Screen model for a pause-success screen. The view data is supplied at construction and published
 * through LiveData when initialize is called, and a screen analytics event is logged at that
 * point. Done and back both post the same Finish navigation.
 */
package com.renterio.app.features.budgetcontrol.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renterio.analytics.events.BudgetControlEvents
import com.renterio.analytics.events.BudgetControlEvents.Page
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlPauseSuccessNavigation
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlPauseSuccessView
import com.renterio.platform.viewmodel.SingleLiveEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class BudgetControlPauseSuccessViewModel(val view: BudgetControlPauseSuccessView) :
    ViewModel(), KoinComponent {

    private val analyticsUseCase by inject<AnalyticsUseCase>()

    val navigation: SingleLiveEvent<BudgetControlPauseSuccessNavigation> = SingleLiveEvent()
    /**
     * Stays empty until initialize runs, so observers see no view data before that call.
     */
    val budgetControlPauseSuccessView = MutableLiveData<BudgetControlPauseSuccessView>()

    fun initialize() {
        // postValue delivers the value on the main thread later, not during this call.
        budgetControlPauseSuccessView.postValue(view)
        trackScreen()
    }

    fun onDoneClicked() {
        navigation.postValue(BudgetControlPauseSuccessNavigation.Finish)
    }

    fun onBackClicked() {
        // Back finishes the flow just like Done; it does not go back a step.
        navigation.postValue(BudgetControlPauseSuccessNavigation.Finish)
    }

    private fun trackScreen() {
        analyticsUseCase.sendAnalyticsEvent(
            BudgetControlEvents.SCREEN,
            mapOf(
                Pair("page_name", Page.PAUSE_SUCCESS.value)
            )
        )
    }
}
