/*
 * Shared base view model for the investment withdraw and deposit screens, with the companion
 * picking the concrete subclass from a mode. initializeViewModel stores the two accounts and then
 * starts two background loads, one for the primary account id and one for the primary link, which
 * fill their fields later. Each transfer, deposit or product request runs its use case on
 * viewModelScope and routes the result through either() to an open hook. Every hook is empty here,
 * so subclasses decide what to post. The chosen amount lives in selectedAmount and is mirrored to
 * selectedAmountLiveData.
 */
package com.renterio.app.features.investments.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.app.features.depositwithdraw.model.Deposit
import com.renterio.app.features.depositwithdraw.model.DepositResponse
import com.renterio.app.features.depositwithdraw.model.WithdrawalResponse
import com.renterio.app.features.depositwithdraw.usecase.DepositUseCase
import com.renterio.app.features.depositwithdraw.view.models.LinkedAccountStatus
import com.renterio.app.features.investments.models.InvestmentProduct
import com.renterio.app.features.investments.models.TransferFromSavings
import com.renterio.app.features.investments.models.TransferResponse
import com.renterio.app.features.investments.models.TransferToSavings
import com.renterio.app.features.investments.usecase.GetInvestmentProductsUseCase
import com.renterio.app.features.investments.usecase.TransferFromSavingsUseCase
import com.renterio.app.features.investments.usecase.TransferToSavingsUseCase
import com.renterio.app.features.investments.view.model.FundingAccount
import com.renterio.app.features.investments.view.model.InvestDepositConfirmationView
import com.renterio.app.features.investments.view.model.InvestmentsWithdrawConfirmationView
import com.renterio.app.features.investments.view.model.InvestmentsWithdrawDepositMode
import com.renterio.app.features.investments.view.model.LinkedAccountViewForDeposit
import com.renterio.app.features.linkedaccount.usecase.GetPrimaryLinkUseCase
import com.renterio.app.features.savings.usecase.GetPrimaryAccountUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onSuccess
import com.renterio.utilities.Amount

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class InvestmentsWithdrawDepositViewModel : ViewModel(), KoinComponent {

    /**
     * Each use case is resolved from Koin lazily through inject(), so a missing binding only fails
     * the first time that use case is called, not when the view model is built.
     */
    private val getPrimaryLinkUseCase: GetPrimaryLinkUseCase by inject()
    private val primaryAccountUseCase: GetPrimaryAccountUseCase by inject()
    private val depositUseCase: DepositUseCase by inject()
    private val getInvestmentProductsUseCase: GetInvestmentProductsUseCase by inject()
    private val transferFromSavingsUseCase: TransferFromSavingsUseCase by inject()
    private val transferToSavingsUseCase: TransferToSavingsUseCase by inject()
    /**
     * Set only by initializeViewModel, and they stay null until it runs or if the caller passes
     * null.
     */
    protected var fundAccount: FundingAccount? = null
    protected var moneyAccount: FundingAccount? = null
    /**
     * Filled later by getUserFundingSourceFromDB, so reading it before that load succeeds throws.
     * Check isLinkLoaded first.
     */
    lateinit var linkedAccountViewForDeposit: LinkedAccountViewForDeposit
    lateinit var linkedAccountStatus: LinkedAccountStatus

    /**
     * Both fields are assigned in the same success block, but checking both guards each of them
     * before it is read.
     */
    protected fun isLinkLoaded() =
        ::linkedAccountStatus.isInitialized && ::linkedAccountViewForDeposit.isInitialized

    /**
     * The two loads are only launched here and finish later, so the caller cannot rely on
     * accountId or the link fields being set when this returns.
     */
    open fun initializeViewModel(fund: FundingAccount?, money: FundingAccount?) {
        fundAccount = fund
        moneyAccount = money
        getAccountStored()
        getUserFundingSourceFromDB()
    }

    companion object {
        /**
         * The when has no else branch, so adding a new mode value will not compile until a
         * matching branch is added here.
         */
        fun createViewModelFromMode(actionMode: InvestmentsWithdrawDepositMode):
            InvestmentsWithdrawDepositViewModel {
            return when (actionMode) {
                InvestmentsWithdrawDepositMode.INVESTMENTS_WITHDRAW -> InvestmentsWithdrawViewModel()
                InvestmentsWithdrawDepositMode.INVESTMENTS_DEPOSIT -> InvestmentsDepositViewModel()
            }
        }
    }

    val selectedAmountLiveData = MutableLiveData<Amount>()
    val withdrawDepositModeLiveData = MutableLiveData<InvestmentsWithdrawDepositMode>()

    val investmentDepositToAccount = MutableLiveData<FundingAccount>()
    val investmentDepositFromAccount = MutableLiveData<FundingAccount>()
    val investmentDepositStatus = SingleLiveEvent<InvestDepositConfirmationView>()

    val investmentsWithdrawLiveData = MutableLiveData<FundingAccount>()
    val investmentsWithdrawalStatus = SingleLiveEvent<InvestmentsWithdrawConfirmationView>()

    val investmentProduct = MutableLiveData<InvestmentProduct>()
    val investmentWithdrawToAccount = MutableLiveData<FundingAccount>()
    val investmentWithdrawFromAccount = MutableLiveData<FundingAccount>()

    /**
     * Transfers send this value, so it stays the empty Amount() until setCurrentAmount is called.
     */
    protected var selectedAmount: Amount = Amount()
    private var estimatedDate: String = ""
    /**
     * Written by getAccountStored. Each execute method takes its own accountId parameter, which
     * shadows this field inside those methods.
     */
    private var accountId: String = ""
    protected var bankAccountName: String = ""

    /**
     * Open no-op hooks for the subclasses to override with their own button handling.
     */
    open fun onConfirmButtonClicked() {
    }

    open fun onButtonClicked() {
    }

    /**
     * --------------- Getters from the DB -------------------
     */

    fun getUserFundingSourceFromDB() {
        getPrimaryLinkUseCase(viewModelScope) {
            // Only success assigns the fields, so after a failure both stay uninitialized and
            // isLinkLoaded keeps returning false.
            it.onSuccess { link ->
                linkedAccountViewForDeposit = LinkedAccountViewForDeposit.fromLink(link)
                linkedAccountStatus = LinkedAccountStatus.fromLink(link)
            }
        }
    }

    private fun getAccountStored() {
        primaryAccountUseCase(viewModelScope) {
            // On failure accountId keeps its previous value.
            it.onSuccess { account -> accountId = account.id }
        }
    }

    /**
     * --------------- Transfers -------------------
     */

    open fun executeTransferFromSavings(accountId: String) {
        // Reads selectedAmount at the moment of the call, so the amount must be set before this
        // runs.
        val params = TransferFromSavings(selectedAmount, accountId)
        transferFromSavingsUseCase(TransferFromSavingsUseCase.Params(params), viewModelScope) {
            // Transfers from and to savings share handleTransferFailure and postTransfer, so the
            // callback alone does not say which direction ran.
            it.either(::handleTransferFailure, ::postTransfer)
        }
    }

    open fun executeDeposit(accountId: String) {
        val deposit = Deposit(selectedAmount, accountId)
        depositUseCase(DepositUseCase.Params(deposit), viewModelScope) {
            // A Failure goes to handleDepositFailure and a DepositResponse goes to postDeposit.
            // Both are empty unless a subclass overrides them.
            it.either(::handleDepositFailure, ::postDeposit)
        }
    }

    open fun executeTransferToSavings(accountId: String) {
        val params = TransferToSavings(selectedAmount, accountId)
        transferToSavingsUseCase(TransferToSavingsUseCase.Params(params), viewModelScope) {
            it.either(::handleTransferFailure, ::postTransfer)
        }
    }

    open fun executeInvestmentProducts() {
        getInvestmentProductsUseCase(viewModelScope) {
            it.either(::handleInvestmentsProductFailure, ::postInvestmentsProduct)
        }
    }

    fun resetSelectedAmount() {
        selectedAmount = Amount()
        // The field changes right away, while observers get the new value later through postValue.
        // Repeated posts before delivery can merge into one.
        selectedAmountLiveData.postValue(selectedAmount)
    }

    fun setCurrentAmount(doubleValue: Amount) {
        // The field is written before the post, so an execute call made right after this already
        // sends the new amount.
        selectedAmount = doubleValue
        selectedAmountLiveData.postValue(doubleValue)
    }

    fun setEstimationDate(date: String) {
        estimatedDate = date
    }

    /**
     * Kept in a protected field for subclasses to use when they build confirmation views.
     */
    fun setAccountName(name: String) {
        bankAccountName = name
    }

    /**
     * Receives the whole product list from executeInvestmentProducts, and the default does nothing
     * with it.
     */
    open fun postInvestmentsProduct(
        investmentProduct: List<InvestmentProduct>
        ) {
    }

    open fun handleInvestmentsProductFailure(failure: Failure) {
    }

    open fun postDeposit(depositResponse: DepositResponse) {
    }

    open fun handleDepositFailure(failure: Failure) {
    }

    open fun postTransfer(transferResponse: TransferResponse) {
    }

    open fun handleTransferFailure(failure: Failure) {
    }

    open fun postWithdrawal(withdrawalResponse: WithdrawalResponse) {
    }

    open fun handleWithdrawalFailure(failure: Failure) {
    }
}
