/*
 * Drives the deposit side of the shared investments withdraw/deposit screen. On setup it marks the
 * mode as deposit and publishes the money account as the source and the fund account as the
 * destination. A first button press validates the amount and posts READY_TO_DEPOSIT or
 * NOT_ENOUGH_FUNDS. The confirm press then starts either an external-source deposit or a savings
 * transfer, depending on the money account's type. Superclass success and failure callbacks become
 * a status on investmentDepositStatus, and a buy-order analytics event is sent only when a deposit
 * succeeds.
 */
package com.renterio.app.features.investments.view.viewmodel

import com.renterio.analytics.events.InvestmentEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.depositwithdraw.model.DepositResponse
import com.renterio.app.features.depositwithdraw.view.models.LinkedAccountStatus.LINKED_ACCOUNT_OK
import com.renterio.app.features.investments.models.TransferResponse
import com.renterio.app.features.investments.view.model.FundingAccount
import com.renterio.app.features.investments.view.model.InvestDepositConfirmationView
import com.renterio.app.features.investments.view.model.InvestDepositStatusView.DEPOSIT_COMPLETED_SUCCESSFULLY
import com.renterio.app.features.investments.view.model.InvestDepositStatusView.DEPOSIT_EXECUTING
import com.renterio.app.features.investments.view.model.InvestDepositStatusView.DEPOSIT_FAILED
import com.renterio.app.features.investments.view.model.InvestDepositStatusView.NOT_ENOUGH_FUNDS
import com.renterio.app.features.investments.view.model.InvestDepositStatusView.READY_TO_DEPOSIT
import com.renterio.app.features.investments.view.model.InvestmentsFundsType
import com.renterio.app.features.investments.view.model.InvestmentsWithdrawDepositMode
import com.renterio.core.Failure

import kotlin.LazyThreadSafetyMode

import org.koin.core.component.get

class InvestmentsDepositViewModel : InvestmentsWithdrawDepositViewModel() {

    /**
     * Resolved from Koin on first use, so the lookup only happens once a deposit succeeds.
     */
    private val analyticsUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AnalyticsUseCase>() }

    override fun initializeViewModel(fundAccount: FundingAccount?, moneyAccount: FundingAccount?) {
        super.initializeViewModel(fundAccount, moneyAccount)
        withdrawDepositModeLiveData.postValue(InvestmentsWithdrawDepositMode.INVESTMENTS_DEPOSIT)
        investmentDepositFromAccount.postValue(moneyAccount)
        investmentDepositToAccount.postValue(fundAccount)
    }

    private fun executeDeposit() {
        // Only FUNDING_SOURCE and SAVINGS start a request; any other type, or a null moneyAccount,
        // does nothing and posts no status.
        when (moneyAccount?.type) {
            InvestmentsFundsType.FUNDING_SOURCE -> executeDepositFromExternalToId()
            InvestmentsFundsType.SAVINGS -> executeTransferFromSavings()
            else -> {
            }
        }
    }

    private fun executeDepositFromExternalToId() {
        // Needs fundAccount from initializeViewModel; if it is null this throws
        // NullPointerException before any status is posted.
        super.executeDeposit(fundAccount!!.id)
        investmentDepositStatus.postValue(InvestDepositConfirmationView(DEPOSIT_EXECUTING))
    }

    private fun executeTransferFromSavings() {
        super.executeTransferFromSavings(fundAccount!!.id)
        investmentDepositStatus.postValue(InvestDepositConfirmationView(DEPOSIT_EXECUTING))
    }

    override fun handleTransferFailure(failure: Failure) {
        investmentDepositStatus.postValue(
            InvestDepositConfirmationView(
                DEPOSIT_FAILED
            )
        )
    }

    /**
     * A savings transfer ends in the same success status as a deposit but sends no buy-order
     * event.
     */
    override fun postTransfer(transferResponse: TransferResponse) {
        investmentDepositStatus.postValue(
            InvestDepositConfirmationView(
                DEPOSIT_COMPLETED_SUCCESSFULLY,
                transferResponse.settlementDateEstimate
            )
        )
    }

    override fun handleDepositFailure(failure: Failure) {
        investmentDepositStatus.postValue(
            InvestDepositConfirmationView(
                DEPOSIT_FAILED
            )
        )
    }

    private fun trackSuccesfullBuyOrderEvent() {
        analyticsUseCase.sendAnalyticsEvent(InvestmentEvents.BUY_ORDER)
    }

    override fun postDeposit(depositResponse: DepositResponse) {
        trackSuccesfullBuyOrderEvent()
        investmentDepositStatus.postValue(
            InvestDepositConfirmationView(
                DEPOSIT_COMPLETED_SUCCESSFULLY,
                depositResponse.settlementDateEstimate
            )
        )
    }

    override fun onButtonClicked() {
        super.onButtonClicked()
        // The checks short-circuit in this order, so the balance is compared only when the amount
        // is positive and the mandate is usable; any failing check, including an unloaded link,
        // reports NOT_ENOUGH_FUNDS.
        if (isSelectedAmountValid()
            && usableMandate()
            && isAmountAvailableInAccount()
        ) {
            investmentDepositStatus.postValue(InvestDepositConfirmationView(READY_TO_DEPOSIT))
        } else {
            investmentDepositStatus.postValue(
                InvestDepositConfirmationView(
                    NOT_ENOUGH_FUNDS
                )
            )
        }
    }

    /**
     * A mandate counts only after the link has loaded and its status is LINKED_ACCOUNT_OK.
     */
    private fun usableMandate(): Boolean = isLinkLoaded() && linkedAccountStatus == LINKED_ACCOUNT_OK


    /**
     * Compares against the linked account's balance, not the money account given at setup; with a
     * balance of 40, selecting 40 passes and 50 fails.
     */
    private fun isAmountAvailableInAccount(): Boolean =
        selectedAmount <= linkedAccountViewForDeposit.availableBalanceAmount.balance.amount

    /**
     * Zero and negative amounts are rejected.
     */
    private fun isSelectedAmountValid(): Boolean = selectedAmount.amount > 0.0

    override fun onConfirmButtonClicked() {
        // Calls the superclass onButtonClicked, not this class's override, so validation and the
        // READY_TO_DEPOSIT post are skipped and the deposit starts directly.
        super.onButtonClicked()
        executeDeposit()
    }
}
