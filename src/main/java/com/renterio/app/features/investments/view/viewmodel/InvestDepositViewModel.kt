/*
 * Checks whether an investment deposit amount can go ahead and posts the verdict as an event.
 * initializeViewModel stores the accounts, then starts two lookups that fill in the savings
 * balance and the linked bank account. setCurrentAmount records the amount. onButtonClicked
 * validates it and picks the savings check or the bank check from the money account's type. No
 * deposit is made here; the posted status tells the screen what to do next.
 */
package com.renterio.app.features.investments.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.depositwithdraw.view.models.LinkedAccountStatus
import com.renterio.app.features.investments.view.model.FundingAccount
import com.renterio.app.features.investments.view.model.InvestDepositConfirmationView
import com.renterio.app.features.investments.view.model.InvestDepositStatusView
import com.renterio.app.features.investments.view.model.InvestDespositMode
import com.renterio.app.features.investments.view.model.InvestmentsFundsType
import com.renterio.app.features.investments.view.model.LinkedAccountViewForDeposit
import com.renterio.app.features.linkedaccount.usecase.GetPrimaryLinkUseCase
import com.renterio.app.features.savings.usecase.GetPrimaryAccountUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onSuccess
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class InvestDepositViewModel : ViewModel(), KoinComponent {

    private val primaryAccountUseCase: GetPrimaryAccountUseCase by inject()
    private val getPrimaryLinkUseCase: GetPrimaryLinkUseCase by inject()
    val investmentDepositStatus: SingleLiveEvent<InvestDepositConfirmationView> =
        SingleLiveEvent()
    val investmentDepositFromAccount: MutableLiveData<FundingAccount> = MutableLiveData()

    val selectedAmountLiveData: MutableLiveData<Double> = MutableLiveData()

    private var moneyFundingAccount: FundingAccount? = null
    private var fundFundingAccount: FundingAccount? = null
    private var investDepositMode: InvestDespositMode = InvestDespositMode.DEPOSIT_FROM_PLUM_ACCOUNT
    /**
     * Set only when the primary-link lookup succeeds. Until then it is uninitialized, which
     * usableMandate checks before any read.
     */
    internal lateinit var linkedAccountViewForDeposit: LinkedAccountViewForDeposit
    internal lateinit var linkedAccountStatus: LinkedAccountStatus
    /**
     * Savings balance. It stays 0.0 until the primary-account lookup succeeds, and is also 0.0
     * when that lookup reports no amount.
     */
    internal var availableBalance: Double = 0.0

    private var selectedAmount: Double = 0.0

    fun initializeViewModel(
        mode: InvestDespositMode,
        fundAccount: FundingAccount?,
        moneyAccount: FundingAccount?
    ) {
        investDepositMode = mode
        moneyFundingAccount = moneyAccount
        fundFundingAccount = fundAccount
        // Lets the screen show the source account. A null money account is posted as null.
        investmentDepositFromAccount.postValue(moneyAccount)
        getAccountStored()
        getUserFundingSourceFromDB()
    }

    private fun getAccountStored() {
        primaryAccountUseCase.invoke(viewModelScope, onResult = {
            it.onSuccess { plumAccount ->
                availableBalance = plumAccount.availableBalance?.amount ?: 0.0
            }
        })
    }

    private fun getUserFundingSourceFromDB() {
        getPrimaryLinkUseCase.invoke(viewModelScope, onResult = {
            it.onSuccess {
                linkedAccountViewForDeposit = LinkedAccountViewForDeposit.fromLink(it)
                linkedAccountStatus = LinkedAccountStatus.fromLink(it)
            }
        })
    }

    private fun isSelectedAmountValid(): Boolean {
        // Any positive amount passes here. The minimum of 1.0 applies only on the bank path,
        // through moreThanOnePound.
        return selectedAmount > 0
    }

    fun onButtonClicked() {
        checkValidSelectedAmount()
    }

    private fun checkValidSelectedAmount() {
        if (isSelectedAmountValid()) {
            depositMoney()
        } else {
            investmentDepositStatus.postValue(
                InvestDepositConfirmationView(
                    InvestDepositStatusView.NOT_VALID_DEPOSIT_AMOUNT
                )
            )
        }
    }

    private fun depositMoney() {
        // If the money account is null, or its type is neither SAVINGS nor FUNDING_SOURCE, nothing
        // is posted and the screen gets no status.
        when (moneyFundingAccount?.type) {
            InvestmentsFundsType.SAVINGS -> {
                depositMoneyFromPlumAccount()
            }

            InvestmentsFundsType.FUNDING_SOURCE -> {
                depositMoneyFromBankAccount()
            }
            else -> {

            }
        }
    }

    private fun depositMoneyFromBankAccount() {
        // The checks run in order, so the first one that fails picks the status. For example, with
        // a usable mandate, a bank balance of 100.0 and an amount of 0.5, the first two checks
        // pass and MORE_THAN_ONE_POUND is posted. isAmountAvailableInBankAccount runs only after
        // usableMandate is true, so the lateinit link view is always initialized when it is read.
        val result = if (usableMandate() &&
            isAmountAvailableInBankAccount() &&
            moreThanOnePound()
        ) {
            InvestDepositStatusView.READY_TO_DEPOSIT
        } else if (!usableMandate()) {
            InvestDepositStatusView.NOT_USABLE_MANDATE
        } else if (!isAmountAvailableInBankAccount()) {
            InvestDepositStatusView.NOT_ENOUGH_FUNDS
        } else {
            InvestDepositStatusView.MORE_THAN_ONE_POUND
        }
        investmentDepositStatus.postValue(
            InvestDepositConfirmationView(
                result
            )
        )
    }

    private fun depositMoneyFromPlumAccount() {
        // There is no minimum on this path: an amount of 0.5 against a balance of 10.0 gives
        // READY_TO_DEPOSIT.
        if (isAmountAvailableInPlumAccount()) {
            investmentDepositStatus.postValue(
                InvestDepositConfirmationView(
                    InvestDepositStatusView.READY_TO_DEPOSIT
                )
            )
        } else {
            investmentDepositStatus.postValue(
                InvestDepositConfirmationView(
                    InvestDepositStatusView.NOT_ENOUGH_FUNDS
                )
            )
        }
    }

    /**
     * Both isInitialized checks come first, so the status comparison never reads an uninitialized
     * property. Before the link lookup succeeds, this returns false.
     */
    private fun usableMandate() = ::linkedAccountStatus.isInitialized &&
        ::linkedAccountViewForDeposit.isInitialized &&
        linkedAccountStatus == LinkedAccountStatus.LINKED_ACCOUNT_OK

    private fun isAmountAvailableInBankAccount() = selectedAmount <= linkedAccountViewForDeposit.availableBalanceAmount.balance.amount

    private fun isAmountAvailableInPlumAccount() = selectedAmount <= availableBalance

    private fun moreThanOnePound() = selectedAmount >= 1.0

    /**
     * Stores the private copy that the checks use and mirrors it to observers. postValue delivers
     * to observers later, but the checks read selectedAmount immediately.
     */
    fun setCurrentAmount(doubleValue: Double) {
        selectedAmount = doubleValue
        selectedAmountLiveData.postValue(doubleValue)
    }

    fun resetSelectedAmount() {
        selectedAmount = 0.0
        selectedAmountLiveData.postValue(selectedAmount)
    }
}
