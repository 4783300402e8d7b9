/*
 * Loads the accounts once when the view model is created, then filters and orders them for a
 * deposit or withdraw picker. It also decides where a picked pocket goes next and reports that
 * through single-shot events. The list goes to accountListLiveData, and a load failure posts
 * FAILED to accountsSelectionStateLiveData. A tap goes through goToNextScreen, which uses the
 * pocket's flags to choose the next mode. It posts to accountSelectedLiveData, or, for a goal
 * pocket that is not yet completed, to accountSelectedForConfirmationLiveData.
 */
package com.renterio.app.features.depositwithdraw.view.viewmodels

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.depositwithdraw.view.models.AccountSelectedView
import com.renterio.app.features.depositwithdraw.view.models.AccountSelectionViewState
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositMode
import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.usecase.GetAccountsUseCase
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AccountSelectionViewModel(val mode: WithdrawDepositMode) : ViewModel(), KoinComponent {

    /**
     * Resolved lazily through Koin on first use, which happens in init.
     */
    private val getAccountsUseCase: GetAccountsUseCase by inject()
    val accountListLiveData: MutableLiveData<List<Pocket>> = MutableLiveData()
    val accountSelectedLiveData = SingleLiveEvent<AccountSelectedView>()
    val accountSelectedForConfirmationLiveData = SingleLiveEvent<AccountSelectedView>()
    val accountsSelectionStateLiveData = SingleLiveEvent<AccountSelectionViewState>()
    val accountWithdrawDepositModeLiveData = SingleLiveEvent<WithdrawDepositMode>()

    init {
        getAccounts()
    }

    /**
     * In DEPOSIT mode, accounts with deposits disabled are dropped, and in every mode pockets
     * under full withdrawal are dropped. Sorting on !isPrimary puts false (primary) first, and the
     * stable sort keeps the rest in order, so [savings, primary, goal] becomes [primary, savings,
     * goal].
     */
    private fun handleAccountResult(result: List<Account>) {
        // Primary accounts are listed first
        accountListLiveData.postValue(result.filter { acc ->
            return@filter when {
                mode == WithdrawDepositMode.DEPOSIT -> !acc.hasDepositsDisabled()
                else -> true
            }
        }.map { Pocket.fromAccount(it) }.filterNot {
            it.isUnderFullWithdrawal
        }.sortedBy {
            !it.isPrimary
        })
    }

    private fun handleAccountFailure(failure: Failure) {
        accountsSelectionStateLiveData.postValue(AccountSelectionViewState.FAILED)
    }

    private fun getAccounts() {
        getAccountsUseCase.invoke(viewModelScope) { it.either(::handleAccountFailure, ::handleAccountResult) }
    }

    /**
     * Re-posts the constructor mode so an observer can read it on demand.
     */
    fun setMode() {
        accountWithdrawDepositModeLiveData.postValue(mode)
    }

    fun goToNextScreen(pocket: Pocket, view: View) {
        // Modes other than DEPOSIT and WITHDRAW post nothing.
        when (mode) {
            WithdrawDepositMode.DEPOSIT -> postAccountSelectedLiveData(pocket.id, WithdrawDepositMode.DEPOSIT)
            WithdrawDepositMode.WITHDRAW -> {
                performWithdrawAccountChecks(pocket)
            }
            else -> Unit
        }
    }

    /**
     * Budget control is checked before primary, so a pocket flagged as both goes to
     * BUDGET_CONTROL.
     */
    private fun performWithdrawAccountChecks(pocket: Pocket) {
        if (pocket.isBudgetControl) {
            postAccountSelectedLiveData(pocket.id, WithdrawDepositMode.BUDGET_CONTROL)
            return
        }
        if (pocket.isPrimary) {
            postAccountSelectedLiveData(pocket.id, WithdrawDepositMode.WITHDRAW)
            return
        }
        checkWithdrawal(pocket)
    }

    /**
     * Pockets without a goal, or with a completed goal, go straight to TRANSFER_TO_SAVINGS. A
     * pocket whose goal is not yet completed is sent for confirmation first, in the same mode.
     */
    private fun checkWithdrawal(pocket: Pocket) {
        when {
            pocket.isPrimary -> postAccountSelectedLiveData(pocket.id, WithdrawDepositMode.WITHDRAW)
            !pocket.hasGoal() -> postAccountSelectedLiveData(pocket.id, WithdrawDepositMode.TRANSFER_TO_SAVINGS)
            pocket.isCompleted() -> postAccountSelectedLiveData(pocket.id, WithdrawDepositMode.TRANSFER_TO_SAVINGS)
            else -> pocketAccountForConfirmation(pocket.id, WithdrawDepositMode.TRANSFER_TO_SAVINGS)
        }
    }

    private fun pocketAccountForConfirmation(id: String, currentMode: WithdrawDepositMode) {
        accountSelectedForConfirmationLiveData.postValue(AccountSelectedView(id, currentMode))
    }

    private fun postAccountSelectedLiveData(id: String, currentMode: WithdrawDepositMode) {
        accountSelectedLiveData.postValue(AccountSelectedView(id, currentMode))
    }
}
