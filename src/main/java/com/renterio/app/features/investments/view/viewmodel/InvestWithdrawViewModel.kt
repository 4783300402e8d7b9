/*
 * Drives an investment withdrawal screen: it holds the fund being withdrawn from and the amount
 * the user picks, and on a button press checks that amount before fetching investment products.
 * initializeViewModel must run first, since it stores the funding account that both the balance
 * check and the product lookup read, and it also loads the primary account into plumAccount. The
 * amount comes in through setCurrentAmount or resetSelectedAmount and is echoed to
 * selectedAmountLiveData. Status goes out through investmentsWithdrawalStatus as one-shot events,
 * while the matched product is posted to investmentProduct.
 */
package com.renterio.app.features.investments.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.investments.models.InvestmentProduct
import com.renterio.app.features.investments.usecase.GetInvestmentProductsUseCase
import com.renterio.app.features.investments.view.model.FundingAccount
import com.renterio.app.features.investments.view.model.InvestmentsWithdrawConfirmationView
import com.renterio.app.features.investments.view.model.InvestmentsWithdrawalStatusView
import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.usecase.GetPrimaryAccountUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class InvestWithdrawViewModel: ViewModel(), KoinComponent {
    private val getInvestmentProductsUseCase by inject<GetInvestmentProductsUseCase>()
    private val primaryAccountUseCase by inject<GetPrimaryAccountUseCase>()

    /**
     * Null until initializeViewModel runs; while it is null, the product lookup always ends in
     * WITHDRAW_FAILED.
     */
    private var fundAccount : FundingAccount? = null
    private var plumAccount : Account? = null
    private var selectedAmount = 0.0

    val selectedAmountLiveData = MutableLiveData<Double>()
    val investmentsWithdrawLiveData = MutableLiveData<FundingAccount>()
    val investmentsWithdrawalStatus = SingleLiveEvent<InvestmentsWithdrawConfirmationView>()
    val investmentProduct = MutableLiveData<InvestmentProduct?>()

    fun initializeViewModel(currentFundAccount: FundingAccount) {
        fundAccount = currentFundAccount
        investmentsWithdrawLiveData.postValue(currentFundAccount)
        getAccountStored()
    }

    private fun getAccountStored() {
        // The result arrives through the callback; only a success changes state, because a failure
        // goes to handleAccountFailure, which does nothing.
        primaryAccountUseCase(viewModelScope) {
            it.either(::handleAccountFailure, ::handleAccount)
        }
    }

    internal fun handleAccountFailure(failure: Failure) {

    }

    internal fun handleAccount(account: Account) {
        this.plumAccount = account
    }

    internal fun postInvestmentsProduct(productList: List<InvestmentProduct>) {
        findInvestmentProduct(productList)
    }

    private fun findInvestmentProduct(productList: List<InvestmentProduct>) {
        val selectedProduct = findSelectedProduct(productList)

        // A matching product yields both the product and READY_TO_WITHDRAW; no match posts
        // WITHDRAW_FAILED, the same status that a fetch failure gives.
        selectedProduct?.let {
            investmentProduct.postValue(selectedProduct)
            investmentsWithdrawalStatus.postValue(InvestmentsWithdrawConfirmationView(
                InvestmentsWithdrawalStatusView.READY_TO_WITHDRAW))
        } ?: run {
            investmentsWithdrawalStatus.postValue(
                InvestmentsWithdrawConfirmationView(
                    InvestmentsWithdrawalStatusView.WITHDRAW_FAILED))
        }
    }

    private fun findSelectedProduct(productList: List<InvestmentProduct>) : InvestmentProduct? {
        val currentFundAccount = fundAccount ?: return null
        // The product id is compared with the fund's productName; find returns the first match, so
        // later products with the same id are ignored.
        return productList.find { currentProduct -> currentProduct.id == currentFundAccount.productName }
    }

    internal fun handleInvestmentsProductFailure(failure: Failure) {
        investmentsWithdrawalStatus.postValue(InvestmentsWithdrawConfirmationView(
            InvestmentsWithdrawalStatusView.WITHDRAW_FAILED))
    }

    fun onButtonClicked() {
        // Zero and too-large amounts both end in NOT_ENOUGH_SAVINGS: 50.0 against a fund balance
        // of 40.0 fails, as does 0.0 against any balance, while 40.0 against 40.0 passes because
        // the check is inclusive.
        if (isSelectedAmountValid() && isAmountAvailableInAccount()) {
            // The fetch result posts its own status, READY_TO_WITHDRAW or WITHDRAW_FAILED, through
            // its callback, separately from the WITHDRAW_EXECUTING posted here.
            executeInvestmentProducts()
            investmentsWithdrawalStatus.postValue(InvestmentsWithdrawConfirmationView(InvestmentsWithdrawalStatusView.WITHDRAW_EXECUTING))
        } else {
            investmentsWithdrawalStatus.postValue(InvestmentsWithdrawConfirmationView(InvestmentsWithdrawalStatusView.NOT_ENOUGH_SAVINGS))
        }
    }

    private fun isAmountAvailableInAccount() : Boolean {
        // A missing fund, amount or balance counts as 0.0, so any positive selection fails in that
        // case.
        return selectedAmount <= (fundAccount?.amount?.amount?: 0.0)
    }

    private fun isSelectedAmountValid() : Boolean {
        return selectedAmount > 0
    }

    private fun executeInvestmentProducts() {
        getInvestmentProductsUseCase(viewModelScope) {
            it.either(::handleInvestmentsProductFailure, ::postInvestmentsProduct)
        }
    }

    fun resetSelectedAmount() {
        selectedAmount = 0.0
        selectedAmountLiveData.postValue(selectedAmount)
    }

    fun setCurrentAmount(amount: Double) {
        selectedAmount = amount
        selectedAmountLiveData.postValue(selectedAmount)
    }
}
