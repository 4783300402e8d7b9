/*
 * Drives the screen that confirms a recalculated withdrawal. It holds a calculation and an amount
 * fixed at construction, and exposes the calculation through LiveData once initialize runs. On
 * confirm it posts a loading effect and calls the confirm use case. The result callback posts
 * either a success effect plus a navigation event carrying the amount, or a failure effect.
 * Analytics events are sent for the screen view, the confirm tap and a failure.
 */
package com.renterio.app.features.budgetcontrol.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.analytics.events.BudgetControlEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.budgetcontrol.model.BudgetControlWithdrawalCalculate
import com.renterio.app.features.budgetcontrol.usecase.PostBudgetControlWithdrawalConfirmUseCase
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlWithdrawRecalculationEffect
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlWithdrawRecalculationNavigation
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.utilities.Amount

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Both values stay fixed for the ViewModel's life, so every confirm sends the same amount and
 * success forwards that same amount.
 */
internal class BudgetControlWithdrawRecalculationViewModel(
    private val calculate: BudgetControlWithdrawalCalculate,
    private val amountToWithdraw: Amount
    ) : ViewModel(), KoinComponent {

    /**
     * Koin's inject resolves these lazily on first access, so the module must provide them before
     * initialize or a confirm tap runs.
     */
    private val analyticsUseCase: AnalyticsUseCase by inject()
    private val postBudgetControlWithdrawalConfirmUseCase: PostBudgetControlWithdrawalConfirmUseCase by inject()

    val viewEffect = SingleLiveEvent<BudgetControlWithdrawRecalculationEffect>()
    val navigation = SingleLiveEvent<BudgetControlWithdrawRecalculationNavigation>()

    val budgetControlWithdrawalCalculate = MutableLiveData<BudgetControlWithdrawalCalculate>()

    /**
     * Must be called for the view to receive the calculation; postValue delivers it on the main
     * thread later, not synchronously.
     */
    fun initialize() {
        budgetControlWithdrawalCalculate.postValue(calculate)
        trackScreen()
    }

    fun onConfirmButtonClicked() {
        // Loading is posted before the request so the view can show progress until Success or
        // Failure replaces it.
        viewEffect.postValue(BudgetControlWithdrawRecalculationEffect.Loading)
        postBudgetControlWithdrawalConfirmUseCase(amountToWithdraw, viewModelScope) { result ->
            result.onSuccess {
                viewEffect.postValue(BudgetControlWithdrawRecalculationEffect.Success)
                // Navigation carries the same amount that was confirmed, so the next screen can
                // display it.
                navigation.postValue(BudgetControlWithdrawRecalculationNavigation.WithdrawalSuccess(amountToWithdraw))
            }
            result.onFailure {
                // Any failure, whatever its cause, is tracked as the connection-error toast.
                viewEffect.postValue(BudgetControlWithdrawRecalculationEffect.Failure)
                 trackError()
            }
        }
        // Sent on every confirm tap regardless of the request's outcome.
        trackWithdrawClicked()
    }

    /**
     * Only emits navigation; the calculation and the amount are left as they are.
     */
    fun onBackClicked() {
        navigation.postValue(BudgetControlWithdrawRecalculationNavigation.GoBack)
    }

    private fun trackScreen() {
        mapOf("page_name" to BudgetControlEvents.Page.WITHDRAW_ALLOWANCE_RECALCULATION.value).also { params ->
            analyticsUseCase.sendAnalyticsEvent(BudgetControlEvents.SCREEN, params)
        }
    }

    private fun trackError() {
        mapOf("page_name" to BudgetControlEvents.Toast.WITHDRAW_ERROR_CONNECTION.value).also { params ->
            analyticsUseCase.sendAnalyticsEvent(BudgetControlEvents.TOAST, params)
        }
    }

    private fun trackWithdrawClicked() {
        mapOf(
            "page_name" to BudgetControlEvents.Page.WITHDRAW_ALLOWANCE_RECALCULATION.value,
            "button_name" to BudgetControlEvents.Button.CONFIRM_AND_WITHDRAW.value
        ).also { params ->
            analyticsUseCase.sendAnalyticsEvent(BudgetControlEvents.TAP, params)
        }
    }
}
