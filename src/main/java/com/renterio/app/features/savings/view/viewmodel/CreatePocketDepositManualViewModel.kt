/*
 * Runs a manual pocket deposit or withdrawal screen. initialize loads the primary link in deposit
 * mode or the primary account otherwise, publishes a funds-source overview, and keeps the mandate
 * flag or available balance for later. onContinueClicked parses the typed amount and passes it to
 * the eligibility use case. The result becomes either a status event or a navigation event that
 * carries new idempotency keys. initialize has to finish first, because until then the mandate
 * flag is false and the balance is an empty Amount.
 */
package com.renterio.app.features.savings.view.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositMode
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositViewNavigationDetails
import com.renterio.app.features.linkedaccount.usecase.GetPrimaryLinkUseCase
import com.renterio.app.features.savings.usecase.DepositEligibilityUseCase
import com.renterio.app.features.savings.usecase.EligibilityStatus
import com.renterio.app.features.savings.usecase.GetPrimaryAccountUseCase
import com.renterio.app.features.savings.view.models.CreateDepositNavigationEvent
import com.renterio.app.features.savings.view.models.CreatePocketDepositManualViewStatus
import com.renterio.app.features.savings.view.models.FundsSourceOverview
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.utilities.Amount
import com.renterio.utilities.toSafeDouble
import java.util.UUID
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CreatePocketDepositManualViewModel(private val navigationDetails: DepositViewNavigationDetails) : ViewModel(), KoinComponent {

    private val getPrimaryLinkUseCase: GetPrimaryLinkUseCase by inject()
    private val getPrimaryAccountUseCase: GetPrimaryAccountUseCase by inject()
    private val depositEligibilityUseCase: DepositEligibilityUseCase by inject()

    val sourceOverviewLiveData: SingleLiveEvent<FundsSourceOverview> = SingleLiveEvent()

    val depositStatusLiveData: SingleLiveEvent<CreatePocketDepositManualViewStatus> = SingleLiveEvent()

    val depositNavigationLiveData: SingleLiveEvent<CreateDepositNavigationEvent> = SingleLiveEvent()

    /**
     * The view writes this raw text, and onContinueClicked reads it through toSafeDouble. It
     * starts as "0".
     */
    var textAmount: String = 0.toString()

    var amountToDeposit: Amount = Amount()
        private set

    /**
     * Only the deposit path sets this, so in any other mode it stays false.
     */
    private var usableMandate: Boolean = false
    /**
     * Only the non-deposit path sets this, so in deposit mode it stays an empty Amount.
     */
    private var availableBalanceInPrimaryPocket = Amount()

    /**
     * This is fixed at construction, and any mode other than DEPOSIT takes the account path.
     */
    private val isDeposit: Boolean = navigationDetails.mode == WithdrawDepositMode.DEPOSIT

    fun initialize() {
        if (isDeposit)
        {
            getPrimaryLink()
        } else {
            getPrimaryAccount()
        }
    }

    private fun getPrimaryLink() {
        getPrimaryLinkUseCase(viewModelScope) { getLinkResponse ->
            getLinkResponse.onSuccess {
                usableMandate = it.hasDirectDebitMandate()
                sourceOverviewLiveData.postValue(FundsSourceOverview.fromLink(it))
            }.onFailure {
                // A failed load posts the same DEPOSIT_FAILED status in either mode.
                depositStatusLiveData.postValue(CreatePocketDepositManualViewStatus.DEPOSIT_FAILED)
            }
        }
    }

    private fun getPrimaryAccount() {
        getPrimaryAccountUseCase(viewModelScope) { getAccountResponse ->
            getAccountResponse.onSuccess {
                // A null available balance falls back to an empty Amount instead of staying null.
                availableBalanceInPrimaryPocket = it.availableBalance ?: Amount()
                sourceOverviewLiveData.postValue(FundsSourceOverview.fromAccount(it))
            }.onFailure {
                depositStatusLiveData.postValue(CreatePocketDepositManualViewStatus.DEPOSIT_FAILED)
            }
        }
    }

    fun onContinueClicked() {
        val depositAmount = textAmount.toSafeDouble()

        // The copy builds a candidate amount for the check without storing it. amountToDeposit
        // changes only once the transfer proves eligible.
        when (depositEligibilityUseCase.isTransferEligible(amountToDeposit.copy(depositAmount), navigationDetails.mode, availableBalanceInPrimaryPocket, usableMandate)) {
            EligibilityStatus.LESS_THAN_ONE_UNIT -> postTooSmallAmount()
            EligibilityStatus.NOT_ENOUGH_IN_PRIMARY -> postNotEnoughFundsInPrimary()
            EligibilityStatus.UNUSABLE_MANDATE -> postNotUsableMandate()
            // Only this status moves on to navigation. Any status not listed reaches else and
            // posts no event.
            EligibilityStatus.ELIGIBLE_TRANSFER_DD -> proceedWithDepositing(depositAmount)
            else -> Unit
        }
    }

    private fun postTooSmallAmount() {
        depositStatusLiveData.postValue(CreatePocketDepositManualViewStatus.LESS_THAN_A_POUND)
    }

    private fun postNotEnoughFundsInPrimary() {
        depositStatusLiveData.postValue(CreatePocketDepositManualViewStatus.NOT_ENOUGH_FUNDS)
    }

    private fun postNotUsableMandate() {
        depositStatusLiveData.postValue(CreatePocketDepositManualViewStatus.NON_USABLE_MANDATE)
    }

    /**
     * This runs only after the eligibility check passes, so the stored amount always equals the
     * last eligible input.
     */
    private fun proceedWithDepositing(depositAmount: Double) {
        amountToDeposit = amountToDeposit.copy(depositAmount)
        // Each call makes two new random UUIDs, so pressing continue again produces different
        // idempotency keys.
        val details = DepositViewNavigationDetails(
            navigationDetails.accountID,
            amountToDeposit,
            mode = navigationDetails.mode,
            idempotencyKeyDD = UUID.randomUUID().toString(),
            idempotencyKeyID = UUID.randomUUID().toString()
        )
        depositNavigationLiveData.postValue(CreateDepositNavigationEvent.ProceedDeposit(details))
    }

    fun onBackPressed() {
        // Setting value directly, unlike postValue, delivers at once and must run on the main
        // thread.
        depositNavigationLiveData.value = CreateDepositNavigationEvent.NavigateBackEvent
    }

    fun onSkipClicked() {
        depositNavigationLiveData.value = CreateDepositNavigationEvent.SkipDepositEvent(navigationDetails.accountID)
    }
}
