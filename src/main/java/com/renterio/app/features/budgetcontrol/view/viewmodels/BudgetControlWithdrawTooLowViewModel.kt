/*
 * Backs a screen whose content is the view passed in at construction and whose confirm action runs
 * the budget control pause use case. Call initialize first: it publishes that view and records the
 * screen analytics event. Confirming posts Loading to viewEffect, then either Success plus a
 * WithdrawalSuccess navigation carrying the returned amount, or Failure. Back only posts GoBack.
 */
package com.renterio.app.features.budgetcontrol.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.BudgetControlEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.budgetcontrol.usecase.PostBudgetControlPauseUseCase
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlWithdrawTooLowEffect
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlWithdrawTooLowNavigation
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlWithdrawTooLowView
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BudgetControlWithdrawTooLowViewModel(
    val view: BudgetControlWithdrawTooLowView
) : ViewModel(), KoinComponent {

    /**
     * Both use cases are resolved lazily from Koin on first access, so Koin must be started before
     * initialize or confirm is used.
     */
    private val analyticsUseCase: AnalyticsUseCase by inject()
    private val postBudgetControlPauseUseCase: PostBudgetControlPauseUseCase by inject()

    val viewEffect = SingleLiveEvent<BudgetControlWithdrawTooLowEffect>()
    val navigation = SingleLiveEvent<BudgetControlWithdrawTooLowNavigation>()
    val budgetControlWithdrawTooLowView = MutableLiveData<BudgetControlWithdrawTooLowView>()

    fun initialize() {
        budgetControlWithdrawTooLowView.postValue(view)
        trackScreen()
    }

    fun onConfirmButtonClicked() {
        // Loading is posted before the request starts so the observer can show progress while
        // waiting.
        viewEffect.postValue(BudgetControlWithdrawTooLowEffect.Loading)
        postBudgetControlPauseUseCase(viewModelScope) { result ->
            result.onSuccess { data ->
                viewEffect.postValue(BudgetControlWithdrawTooLowEffect.Success)
                // The amount comes from the use case's success data, not from the view passed in.
                navigation.postValue(BudgetControlWithdrawTooLowNavigation.WithdrawalSuccess(data.amount))

            }
            result.onFailure {
                viewEffect.postValue(BudgetControlWithdrawTooLowEffect.Failure)
            }
        }
        // Runs right after the request is started rather than in its callback, so the tap is
        // tracked whatever the result.
        trackConfirmClicked()
    }

    fun onBackClicked() {
        navigation.postValue(BudgetControlWithdrawTooLowNavigation.GoBack)
    }

    private fun trackScreen() {
        analyticsUseCase.sendAnalyticsEvent(
            events = BudgetControlEvents.SCREEN,
            properties = mapOf("page_name" to BudgetControlEvents.Page.WITHDRAW_ERROR_LOW_FUNDS.value)
        )
    }

    private fun trackConfirmClicked() {
        analyticsUseCase.sendAnalyticsEvent(
            events = BudgetControlEvents.TAP,
            properties = mapOf(
                "page_name" to BudgetControlEvents.Page.WITHDRAW_ERROR_LOW_FUNDS.value,
                "button_name" to BudgetControlEvents.Button.PAUSE.value
            )
        )
    }
}
