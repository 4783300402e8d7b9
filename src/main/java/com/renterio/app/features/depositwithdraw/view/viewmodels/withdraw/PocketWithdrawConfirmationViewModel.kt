/*
 * Drives a confirmation screen for withdrawing from a pocket. initializeViewModel stores the
 * navigation details, then starts two independent loads through injected use cases on
 * viewModelScope: the selected account, posted as a Pocket, and the primary account. Their results
 * and any failures go to LiveData and single-shot events that the view observes. The primary
 * account's future available balance decides whether its name and balance are shown or a
 * no-balance state is sent. Both button handlers read lateinit fields, so they depend on
 * initialization, and on the primary load succeeding, having happened first.
 */
package com.renterio.app.features.depositwithdraw.view.viewmodels.withdraw

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositMode
import com.renterio.app.features.depositwithdraw.view.models.withdraw.PocketWithdrawConfirmationState
import com.renterio.app.features.depositwithdraw.view.models.withdraw.PocketWithdrawPrimaryPocketStatus
import com.renterio.app.features.depositwithdraw.view.models.withdraw.WithdrawViewNavigationDetails
import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.usecase.GetPrimaryAccountUseCase
import com.renterio.app.features.savings.usecase.GetSingleAccountUseCase
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.app.utils.toSafeDouble
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.utilities.Amount

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PocketWithdrawConfirmationViewModel : ViewModel(), KoinComponent {

    private val getSingleAccountUseCase: GetSingleAccountUseCase by inject()

    private val getPrimaryAccountUseCase: GetPrimaryAccountUseCase by inject()

    val singlePocket = MutableLiveData<Pocket>()

    /**
     * One-shot screen states: FAILED from either load, NO_BALANCE_TO_PRIMARY_ACCOUNT and
     * CANCEL_WITHDRAWAL.
     */
    val confirmationStateLiveData = SingleLiveEvent<PocketWithdrawConfirmationState>()

    val pocketConfirmationPrimaryLiveData = MutableLiveData<PocketWithdrawPrimaryPocketStatus>()

    val pocketConfirmationSelectionLiveData = SingleLiveEvent<WithdrawViewNavigationDetails>()

    /**
     * Assigned only in the success branch of the primary account load; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var primaryAccount: Account

    private lateinit var currentNavigationDetails : NavigationDetails

    /**
     * Navigation details are stored first because yesIAmSureButtonClicked reads them. The two
     * loads run concurrently, so their callbacks may arrive in either order.
     */
    fun initializeViewModel(navigationDetails: NavigationDetails) {
        storeNavigationDetails(navigationDetails)
        getSingleAccount(navigationDetails.accountID)
        getPrimaryPocketName()
    }

    private fun storeNavigationDetails(navigationDetails: NavigationDetails) {
        currentNavigationDetails = navigationDetails
    }

    private fun getSingleAccount(accountID: String) {
        getSingleAccountUseCase(
            GetSingleAccountUseCase.Params(accountID),
            viewModelScope
        ) { result ->
            result.either(
                {
                    confirmationStateLiveData.postValue(PocketWithdrawConfirmationState.FAILED)
                },
                {
                    singlePocket.postValue(Pocket.fromAccount(it))
                }
            )
        }
    }

    private fun getPrimaryPocketName() {
        getPrimaryAccountUseCase(
            viewModelScope
        ) { result ->
            result.either(
                {
                    confirmationStateLiveData.postValue(PocketWithdrawConfirmationState.FAILED)
                },
                {
                    // The account is kept here so withdrawFromPrimaryButtonClicked can re-check
                    // the balance and use the id later.
                    primaryAccount = it
                    checkPrimaryAccountBalance(it)
                }
            )
        }
    }

    private fun postPrimaryAccountBalance(account: Account) {
        // The label joins displayName and emoji with no separator. A null availableBalance is
        // shown as a default Amount().
        pocketConfirmationPrimaryLiveData.postValue(
            PocketWithdrawPrimaryPocketStatus(
                "${account.displayName}${account.emoji}",
                account.availableBalance ?: Amount()
            )
        )
    }

    /**
     * If the future available balance is not above 0.0, an appropriate message is shown instead
    */
    private fun checkPrimaryAccountBalance(account: Account) {
        // The decision uses futureAvailableBalance, while the status displays availableBalance.
        // For example, a future amount of 12.5 posts the status, and 0.0 posts the no-balance
        // state.
        if(account.futureAvailableBalance?.amount.toSafeDouble() > 0.0) {
            postPrimaryAccountBalance(account)
        } else {
            postPrimaryNoBalance()
        }
    }

    private fun postPrimaryNoBalance() {
        confirmationStateLiveData.postValue(PocketWithdrawConfirmationState.NO_BALANCE_TO_PRIMARY_ACCOUNT)
    }

    fun withdrawFromPrimaryButtonClicked() {
        // Applies the same check to the stored primary account. A positive future balance
        // navigates to WITHDRAW on the primary account's id. Otherwise the screen gets
        // CANCEL_WITHDRAWAL.
        if(primaryAccount.futureAvailableBalance?.amount.toSafeDouble() > 0.0) {
            pocketConfirmationSelectionLiveData.postValue(
                WithdrawViewNavigationDetails(
                    accountID = primaryAccount.id,
                    mode = WithdrawDepositMode.WITHDRAW
                )

            )
        } else {
            confirmationStateLiveData.postValue(PocketWithdrawConfirmationState.CANCEL_WITHDRAWAL)
        }
    }

    fun yesIAmSureButtonClicked() {
        // Navigates with the originally selected pocket's id from the stored details, in
        // TRANSFER_TO_SAVINGS mode.
        pocketConfirmationSelectionLiveData.postValue(
            WithdrawViewNavigationDetails(
                accountID = currentNavigationDetails.accountID,
                mode = WithdrawDepositMode.TRANSFER_TO_SAVINGS
            )
        )
    }

}
