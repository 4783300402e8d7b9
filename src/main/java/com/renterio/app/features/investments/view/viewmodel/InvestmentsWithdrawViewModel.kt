/*
 * Drives the withdraw side of the investments screen. On setup it marks the mode as withdraw and
 * publishes the fund account as both the withdraw account and its source. The first button press
 * checks that the amount is positive and no larger than the fund account's amount. If it passes,
 * it calls executeInvestmentProducts and posts WITHDRAW_EXECUTING; otherwise it posts
 * NOT_ENOUGH_SAVINGS. When postInvestmentsProduct receives a list, the product matching the fund
 * account is published with READY_TO_WITHDRAW, or WITHDRAW_FAILED is posted. The confirm press
 * then starts a transfer to savings, and every success callback sends a sell-order event.
 */
package com.renterio.app.features.investments.view.viewmodel

import com.renterio.analytics.events.InvestmentEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.depositwithdraw.model.WithdrawalResponse
import com.renterio.app.features.investments.models.InvestmentProduct
import com.renterio.app.features.investments.models.TransferResponse
import com.renterio.app.features.investments.view.model.FundingAccount
import com.renterio.app.features.investments.view.model.InvestmentsWithdrawConfirmationView
import com.renterio.app.features.investments.view.model.InvestmentsWithdrawDepositMode
import com.renterio.app.features.investments.view.model.InvestmentsWithdrawalStatusView.NOT_ENOUGH_SAVINGS
import com.renterio.app.features.investments.view.model.InvestmentsWithdrawalStatusView.READY_TO_WITHDRAW
import com.renterio.app.features.investments.view.model.InvestmentsWithdrawalStatusView.WITHDRAW_COMPLETED_SUCCESSFULLY
import com.renterio.app.features.investments.view.model.InvestmentsWithdrawalStatusView.WITHDRAW_EXECUTING
import com.renterio.app.features.investments.view.model.InvestmentsWithdrawalStatusView.WITHDRAW_FAILED
import com.renterio.core.Failure

import kotlin.LazyThreadSafetyMode

import org.koin.core.component.get

class InvestmentsWithdrawViewModel : InvestmentsWithdrawDepositViewModel() {

    /**
     * Resolved from Koin on first use, so the lookup only happens when a sell succeeds.
     */
    private val analyticsUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AnalyticsUseCase>() }

    override fun initializeViewModel(
        fundAccount: FundingAccount?,
        moneyAccount: FundingAccount?
    ) {
        super.initializeViewModel(fundAccount, moneyAccount)
        withdrawDepositModeLiveData.postValue(InvestmentsWithdrawDepositMode.INVESTMENTS_WITHDRAW)
        investmentsWithdrawLiveData.postValue(fundAccount)
        investmentWithdrawFromAccount.postValue(fundAccount)
    }

    /**
     * Needs fundAccount from initializeViewModel; if it is null this throws NullPointerException
     * before WITHDRAW_EXECUTING is posted.
     */
    private fun executeTransferToSavings() {
        super.executeTransferToSavings(fundAccount!!.id)
        investmentsWithdrawalStatus.postValue(
            InvestmentsWithdrawConfirmationView(
                WITHDRAW_EXECUTING
            )
        )
    }

    override fun postInvestmentsProduct(productList: List<InvestmentProduct>) {
        findInvestmentProduct(productList)
    }

    private fun findInvestmentProduct(productList: List<InvestmentProduct>) {
        val product = findSelectedProduct(productList)
        // Having no match, whether from an empty list or a null fundAccount, posts the same
        // WITHDRAW_FAILED as a failed product request, so the screen cannot tell the two apart.
        if(product != null){
            investmentProduct.postValue(product)
            investmentsWithdrawalStatus.postValue(
                InvestmentsWithdrawConfirmationView(
                    READY_TO_WITHDRAW
                )
            )
        } else {
            investmentsWithdrawalStatus.postValue(
                InvestmentsWithdrawConfirmationView(
                    WITHDRAW_FAILED
                )
            )
        }
    }

    /**
     * Matches the product id against the account's productName; if several ids are equal, find
     * returns the first in list order.
     */
    private fun findSelectedProduct(productList: List<InvestmentProduct>): InvestmentProduct? {
        return fundAccount?.let { account ->
            productList.find { product ->
                product.id == account.productName
            }
        }
    }

    override fun handleInvestmentsProductFailure(failure: Failure) {
        investmentsWithdrawalStatus.postValue(
            InvestmentsWithdrawConfirmationView(
                WITHDRAW_FAILED
            )
        )
    }

    override fun handleTransferFailure(failure: Failure) {
        investmentsWithdrawalStatus.postValue(
            InvestmentsWithdrawConfirmationView(
                WITHDRAW_FAILED
            )
        )
    }

    /**
     * Transfer and withdrawal successes both send SELL_ORDER and post the settlement estimate, so
     * either path reads the same to the screen.
     */
    override fun postTransfer(transferResponse: TransferResponse) {
        trackSuccesfullSellOrderEvent()
        investmentsWithdrawalStatus.postValue(
            InvestmentsWithdrawConfirmationView(
                WITHDRAW_COMPLETED_SUCCESSFULLY,
                transferResponse.settlementDateEstimate
            )
        )
    }

    override fun handleWithdrawalFailure(failure: Failure) {
        investmentsWithdrawalStatus.postValue(
            InvestmentsWithdrawConfirmationView(
                WITHDRAW_FAILED
            )
        )
    }

    private fun trackSuccesfullSellOrderEvent() {
        analyticsUseCase.sendAnalyticsEvent(InvestmentEvents.SELL_ORDER)
    }

    override fun postWithdrawal(withdrawalResponse: WithdrawalResponse) {
        trackSuccesfullSellOrderEvent()
        investmentsWithdrawalStatus.postValue(
            InvestmentsWithdrawConfirmationView(
                WITHDRAW_COMPLETED_SUCCESSFULLY,
                withdrawalResponse.settlementDateEstimate
            )
        )
    }

    override fun onButtonClicked() {
        super.onButtonClicked()
        // Short-circuits, so the balance is only compared once the amount is positive.
        if (isSelectedAmountValid()
            && isAmountAvailableInAccount()
        ) {
            // WITHDRAW_EXECUTING is posted even though no transfer has started yet;
            // findInvestmentProduct later posts READY_TO_WITHDRAW or WITHDRAW_FAILED.
            executeInvestmentProducts()
            investmentsWithdrawalStatus.postValue(
                InvestmentsWithdrawConfirmationView(
                    WITHDRAW_EXECUTING
                )
            )
        } else {
            investmentsWithdrawalStatus.postValue(
                InvestmentsWithdrawConfirmationView(
                    NOT_ENOUGH_SAVINGS
                )
            )
        }
    }

    /**
     * A missing fundAccount or amount counts as 0.0, so any positive selection then fails; with 80
     * held, selecting 80 passes and 100 posts NOT_ENOUGH_SAVINGS.
     */
    private fun isAmountAvailableInAccount(): Boolean =
        selectedAmount <= (fundAccount?.amount?.amount ?: 0.0)

    private fun isSelectedAmountValid(): Boolean = selectedAmount.amount > 0.0

    override fun onConfirmButtonClicked() {
        // Uses the superclass onButtonClicked, so the amount checks and the product request are
        // not repeated before the transfer starts.
        super.onButtonClicked()
        executeTransferToSavings()
    }
}
