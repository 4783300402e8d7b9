/*
 * Backs the screen shown after a withdrawal. initialize publishes the constructor amount to
 * LiveData and records a screen-view event, and the done and back actions both emit navigation to
 * the pocket screen.
 */
package com.renterio.app.features.budgetcontrol.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renterio.analytics.events.BudgetControlEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlWithdrawSuccessNavigation
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.utilities.Amount

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BudgetControlWithdrawSuccessViewModel(val amount: Amount) : ViewModel(), KoinComponent {

    private val analyticsUseCase: AnalyticsUseCase by inject()

    val navigation = SingleLiveEvent<BudgetControlWithdrawSuccessNavigation>()
    /**
     * Stays empty until initialize posts the constructor amount into it.
     */
    val amountToWithdraw = MutableLiveData<Amount>()

    fun initialize() {
        amountToWithdraw.postValue(amount)
        trackScreen()
    }

    fun onDoneClicked() {
        navigation.postValue(BudgetControlWithdrawSuccessNavigation.PocketScreen)
    }

    /**
     * Posts the same PocketScreen destination as done instead of a distinct back step.
     */
    fun onBackClicked() {
        navigation.postValue(BudgetControlWithdrawSuccessNavigation.PocketScreen)
    }

    private fun trackScreen() {
        mapOf("page_name" to BudgetControlEvents.Page.WITHDRAW_SUCCESS.value).also { params ->
            analyticsUseCase.sendAnalyticsEvent(BudgetControlEvents.SCREEN, params)
        }
    }
}
