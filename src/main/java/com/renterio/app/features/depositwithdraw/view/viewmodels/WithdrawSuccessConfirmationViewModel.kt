/*
 * Backs the screen shown after a withdraw, deposit or transfer succeeds. initializeViewModel posts
 * the confirmation view built from the navigation details and sends one analytics event chosen by
 * mode. It also starts an async user fetch. Only in WITHDRAW mode does that fetch lead to an
 * invite fetch, which stores the share URL and posts the bonus amount. Button clicks post one-off
 * results. The invite click reads whatever the async calls have stored in the fields so far.
 */
package com.renterio.app.features.depositwithdraw.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.analytics.events.TransactionEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositMode
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositSuccessConfirmationStatusView
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositSuccessConfirmationView
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositSuccessInviteView
import com.renterio.app.features.home.model.Invite
import com.renterio.app.features.home.usecase.InviteUseCase
import com.renterio.app.features.user.usecase.GetUserUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onSuccess
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Class to handle business logic for [WithdrawSuccessConfirmationViewModel]
 */
internal class WithdrawSuccessConfirmationViewModel : ViewModel(), KoinComponent {

    /**
     * Koin resolves these lazily on first access, not when the ViewModel is built.
     */
    private val getUserUseCase by inject<GetUserUseCase>()
    private val inviteUseCase by inject<InviteUseCase>()
    private val analyticsUseCase by inject<AnalyticsUseCase>()

    /**
     * userName is set only when the user fetch succeeds, so it stays empty until then or if that
     * fetch fails.
     */
    private var userName: String = String.empty()
    private var pocketName: String = String.empty()
    private var emojiText: String = String.empty()

    /**
     * Set only after a successful invite fetch, which happens only in WITHDRAW mode. In every
     * other mode it stays empty.
     */
    private var shareAbleUrl: String = String.empty()

    val withdrawSuccessStatusViewLiveData = SingleLiveEvent<WithdrawDepositSuccessConfirmationStatusView>()
    /**
     * These two are plain MutableLiveData, so a new observer gets the last posted value. The other
     * two use SingleLiveEvent.
     */
    val inviteDetails = MutableLiveData<WithdrawDepositSuccessInviteView>()
    val inviteEarningsAmount = MutableLiveData<Amount>()
    val withdrawSuccessConfirmationLiveData = SingleLiveEvent<WithdrawDepositSuccessConfirmationView>()

    /**
     * To initialize ViewModel class
     */
    fun initializeViewModel(details: NavigationDetails) {
        // The confirmation is posted at once. The user and invite fetches run in viewModelScope
        // and finish later, so their results arrive after this method returns.
        postConfirmationDetails(details)
        getUserDetails(details.mode)
        sendAnalyticEvent(details.mode)
    }

    /**
     * To send analytics events as required
     */
    private fun sendAnalyticEvent(mode: WithdrawDepositMode) {
        // FULL_WITHDRAWAL and TRANSFER_FROM_SAVINGS both map to the pocket-withdraw event. Any
        // other mode gives null, and no event is sent.
        val event = when (mode) {
            WithdrawDepositMode.WITHDRAW -> TransactionEvents.WITHDRAW_FROM_PRIMARY_SUCCESS
            WithdrawDepositMode.DEPOSIT -> TransactionEvents.MANUAL_DEPOSIT_DIRECT_DEBIT_SUCCESS
            WithdrawDepositMode.FULL_WITHDRAWAL -> TransactionEvents.WITHDRAW_FROM_POCKET_SUCCESS
            WithdrawDepositMode.TRANSFER_FROM_SAVINGS -> TransactionEvents.WITHDRAW_FROM_POCKET_SUCCESS
            else -> null
        }

        event?.let {
            analyticsUseCase.sendAnalyticsEvent(it)
        }
    }

    /**
     * To get logged User Details
     */
    private fun getUserDetails(mode: WithdrawDepositMode) {
        getUserUseCase(viewModelScope) {
            // The invite fetch is chained inside the user success callback, so a failed user fetch
            // also means no invite card data.
            it.onSuccess { user ->
                userName = user.casualName
                getInvites(mode)
            }
        }
    }

    /**
     * To get Invite details
     */
    private fun getInvites(mode: WithdrawDepositMode) {
        // For example, DEPOSIT returns here, so inviteEarningsAmount is never posted and
        // shareAbleUrl remains empty.
        when (mode) {
            WithdrawDepositMode.WITHDRAW -> executeInviteUseCase()
            WithdrawDepositMode.DEPOSIT -> return
            WithdrawDepositMode.FULL_WITHDRAWAL -> return
            WithdrawDepositMode.TRANSFER_FROM_SAVINGS -> return
            else -> return
        }
    }

    /**
     * To invoke InviteUseCase and get Invite details
     */
    private fun executeInviteUseCase() {
        inviteUseCase(viewModelScope) {
            // Both steps run only on success. A failed invite fetch leaves the URL empty and posts
            // no amount.
            it.onSuccess { invite ->
                saveShareUrl(invite)
                createEarningsAmount(invite)
            }
        }
    }

    /**
     * To save the shareableUrl
     */
    private fun saveShareUrl(it: Invite) {
        shareAbleUrl = it.shareableUrl
    }

    /**
     * To post the bonus amount for invite card
     * @param it invite details
     */
    private fun createEarningsAmount(it: Invite) {
        // postValue lets this callback run off the main thread. Observers receive the value on the
        // main thread.
        inviteEarningsAmount.postValue(it.schemeTier.bonus)
    }

    /**
     * To post confirmation details for the Withdraw/Deposit transaction
     */
    private fun postConfirmationDetails(details: NavigationDetails) {
        withdrawSuccessConfirmationLiveData.postValue(details.createWithdrawSuccess())
    }

    /**
     * To create [WithdrawDepositSuccessConfirmationView]
     */
    private fun NavigationDetails.createWithdrawSuccess()
        = WithdrawDepositSuccessConfirmationView(amount ?: Amount(), name.toSafeString(), date.toSafeString())

    /**
     * To post the status of the user navigation
     */
    fun onDoneButtonClicked() {
        withdrawSuccessStatusViewLiveData.postValue(WithdrawDepositSuccessConfirmationStatusView.DONE_CLICKED)
    }

    /**
     * To post details related to invite to fragment
     */
    fun onInviteButtonClicked() {
        // The fields are read at click time. A click before the async fetches complete sends empty
        // userName and shareAbleUrl.
        inviteDetails.postValue(WithdrawDepositSuccessInviteView(userName, pocketName, emojiText, shareAbleUrl))
    }
}
