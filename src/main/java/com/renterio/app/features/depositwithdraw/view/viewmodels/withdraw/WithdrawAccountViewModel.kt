/*
 * Drives a screen where the user picks an amount to withdraw from one savings account. initialize
 * loads the account by the ID in the navigation details, checks the primary funding link and logs
 * a screen event. The loaded balance and pending-deposit flag are kept in private fields that the
 * button handlers read later. setCurrentAmount stores the typed amount. onButtonClicked and
 * onFullWithdrawalClicked check it against those fields, then post either a status or a
 * confirmation destination. Handlers called before the account load returns compare against the
 * default Amount() values.
 */
package com.renterio.app.features.depositwithdraw.view.viewmodels.withdraw

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.analytics.events.BudgetControlEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositMode
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositPresetAmount
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositPresetAmounts
import com.renterio.app.features.depositwithdraw.view.models.withdraw.AccountToWithdrawFromDetails
import com.renterio.app.features.depositwithdraw.view.models.withdraw.WithdrawAccountNavigation
import com.renterio.app.features.depositwithdraw.view.models.withdraw.WithdrawAccountStatusView
import com.renterio.app.features.depositwithdraw.view.models.withdraw.WithdrawViewNavigationDetails
import com.renterio.app.features.linkedaccount.usecase.GetPrimaryLinkUseCase
import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.usecase.GetSingleAccountUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.utilities.Amount
import com.renterio.utilities.toSafeDouble

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * navigationDetails supplies the account ID to load and the mode that picks both the analytics
 * events and the confirmation destination.
 */
class WithdrawAccountViewModel(private val navigationDetails: NavigationDetails) :
    ViewModel(),
    KoinComponent {

    private val getPrimaryLinkUseCase by inject<GetPrimaryLinkUseCase>()
    private val singleAccountUseCase by inject<GetSingleAccountUseCase>()
    private val analyticsUseCase by inject<AnalyticsUseCase>()

    /**
     * Set only when the account load succeeds; both the partial and the full withdrawal checks
     * compare against it.
     */
    private var availableBalance: Amount = Amount()
    /**
     * When true, a full withdrawal is refused with HAS_PENDING_DEPOSITS; partial withdrawals
     * ignore it.
     */
    private var hasPendingDeposits: Boolean = false
    /**
     * Holds the value last passed to setCurrentAmount; the continue button validates and forwards
     * this amount.
     */
    private var withdrawAmount: Amount = Amount()
    val withdrawStatusLiveData = SingleLiveEvent<WithdrawAccountStatusView>()
    val withdrawalAccountLiveData = MutableLiveData<AccountToWithdrawFromDetails>()
    val amountPresetListLiveData = MutableLiveData<List<WithdrawDepositPresetAmount>>()
    val navigation = SingleLiveEvent<WithdrawAccountNavigation>()

    /**
     * The three calls are independent, and the two use-case results arrive later through callbacks
     * on viewModelScope, so their completion order is not fixed.
     */
    fun initialize() {
        getAccountStored()
        getUserFundingSource()
        trackScreen()
    }

    private fun getAccountStored() {
        val params = GetSingleAccountUseCase.Params(navigationDetails.accountID)

        singleAccountUseCase.invoke(
            params = params,
            scope = viewModelScope
        ) { either ->
            either.onSuccess { account ->
                onAccountSuccess(account)
            }.onFailure { onAccountFailed() }
        }
    }

    /**
     * Only the failure branch is handled; the success result is dropped, so this call serves to
     * report a missing funding link as WITHDRAW_FAILED.
     */
    private fun getUserFundingSource() {
        getPrimaryLinkUseCase.invoke(
            viewModelScope
        ) { either -> either.onFailure { onFundingSourceFailed() } }
    }

    @VisibleForTesting
    internal fun onFundingSourceFailed() {
        postWithdrawStatus(WithdrawAccountStatusView.WITHDRAW_FAILED)
    }

    @VisibleForTesting
    internal fun onAccountFailed() {
        postWithdrawStatus(WithdrawAccountStatusView.WITHDRAW_FAILED)
    }

    @VisibleForTesting
    internal fun onAccountSuccess(account: Account) {
        // An absent balance falls back to Amount(), so later checks still have a value to compare.
        availableBalance =
            account.availableBalance
                ?: Amount()
        // A missing future balance is treated as pending deposits
        hasPendingDeposits =
            account.futureAvailableBalance?.equals(account.availableBalance)?.not() ?: true
        withdrawalAccountLiveData.postValue(
            AccountToWithdrawFromDetails.fromAccount(account)
        )
        // One preset is built for every WithdrawDepositPresetAmounts value, in declaration order.
        amountPresetListLiveData.postValue(
            WithdrawDepositPresetAmounts.values().map { WithdrawDepositPresetAmount.getDeposit(it) }
        )
    }

    /**
     * The zero check runs before the balance check, so a zero amount reports ZERO even when the
     * balance is also too low. The continue tap is tracked in all three branches.
     */
    fun onButtonClicked() {
        if (!isSelectedAmountValid()) {
            postWithdrawStatus(WithdrawAccountStatusView.ZERO)
            trackScreenError()
        } else if (!isAmountAvailableInAccount()) {
            postWithdrawStatus(WithdrawAccountStatusView.NOT_ENOUGH_SAVINGS)
            trackScreenError()
        } else {
            goToNextScreen()
        }
        trackContinueClicked()
    }

    private fun postWithdrawStatus(status: WithdrawAccountStatusView) {
        withdrawStatusLiveData.postValue(status)
    }

    /**
     * The default amount is the typed withdrawAmount field; a full withdrawal passes the available
     * balance instead.
     */
    private fun goToNextScreen(
        isFullWithdrawal: Boolean = false,
        withdrawAmount: Amount = this.withdrawAmount
    ) {
        val changedNavigationDetails = changeNavigationModeIfNecessary(isFullWithdrawal)
        val navigationDetails =
            WithdrawViewNavigationDetails.fromNavigationDetailsWithAmount(
                navigationDetails = changedNavigationDetails,
                amount = withdrawAmount
            )
        // The switch reads the mode after any full-withdrawal change. BUDGET_CONTROL gets its own
        // confirmation, and every other mode goes to the generic one.
        when (changedNavigationDetails.mode) {
            WithdrawDepositMode.BUDGET_CONTROL -> {
                navigation.postValue(
                    WithdrawAccountNavigation.BudgetControlWithdrawAccountConfirmation(
                        withdrawDetails = navigationDetails
                    )
                )
            }
            else -> {
                navigation.postValue(
                    WithdrawAccountNavigation.WithdrawAccountConfirmation(
                        withdrawDetails = navigationDetails
                    )
                )
            }
        }
    }

    private fun changeNavigationModeIfNecessary(isFullWithdrawal: Boolean): NavigationDetails =
        if (isFullWithdrawal) {
            navigationDetails.changeNavigationMode(WithdrawDepositMode.FULL_WITHDRAWAL)
        } else {
            navigationDetails
        }

    /**
     * A value of 0.00 or below fails here and yields the ZERO status.
     */
    private fun isSelectedAmountValid(): Boolean = withdrawAmount.amount > 0.00

    /**
     * Equality passes. Example: 100 requested from a balance of 100 is allowed, while 100.01
     * yields NOT_ENOUGH_SAVINGS.
     */
    private fun isAmountAvailableInAccount(): Boolean =
        withdrawAmount <= availableBalance.amount

    fun setCurrentAmount(doubleValue: String) {
        // The text is turned into a double by toSafeDouble and placed into a copy of the current
        // amount through copyCurrency.
        withdrawAmount = withdrawAmount.copyCurrency(doubleValue.toSafeDouble())
    }

    fun onBackClicked() {
        navigation.postValue(WithdrawAccountNavigation.GoBack)
    }

    /**
     * The typed amount is ignored here. The balance must be above zero and there must be no
     * pending deposits before the whole balance is sent on. Unlike onButtonClicked, no continue
     * tap is tracked.
     */
    fun onFullWithdrawalClicked() {
        if (!isAvailableBalancePositive()) {
            postWithdrawStatus(WithdrawAccountStatusView.NOT_ENOUGH_SAVINGS)
            trackScreenError()
        } else if (hasPendingDeposits) {
            postWithdrawStatus(WithdrawAccountStatusView.HAS_PENDING_DEPOSITS)
            trackScreenError()
        } else {
            goToNextScreen(
                isFullWithdrawal = true,
                withdrawAmount = availableBalance
            )
        }
    }

    private fun isAvailableBalancePositive(): Boolean = availableBalance.amount > 0.00

    /**
     * Only budget-control mode sends a screen event; other modes send nothing.
     */
    private fun trackScreen() {
        when (navigationDetails.mode) {
            WithdrawDepositMode.BUDGET_CONTROL -> {
                analyticsUseCase.sendAnalyticsEvent(
                    events = BudgetControlEvents.SCREEN,
                    properties = mapOf("page_name" to BudgetControlEvents.Page.WITHDRAW_INPUT.value)
                )
            }

            else -> {}
        }
    }

    /**
     * Sent for each rejected amount, in budget-control mode only.
     */
    private fun trackScreenError() {
        if (navigationDetails.mode == WithdrawDepositMode.BUDGET_CONTROL) {
            analyticsUseCase.sendAnalyticsEvent(
                events = BudgetControlEvents.TOAST,
                properties = mapOf(
                    "page_name" to BudgetControlEvents.Toast.WITHDRAW_INPUT_ERROR.value
                )
            )
        }
    }

    private fun trackContinueClicked() {
        if (navigationDetails.mode == WithdrawDepositMode.BUDGET_CONTROL) {
            analyticsUseCase.sendAnalyticsEvent(
                events = BudgetControlEvents.TAP,
                properties = mapOf(
                    "page_name" to BudgetControlEvents.Page.WITHDRAW_INPUT.value,
                    "button_name" to BudgetControlEvents.Button.CONTINUE.value
                )
            )
        }
    }
}
