/*
 * Drives a screen where the user enters a custom amount to move from the primary account into a
 * new interest pocket. initialize starts three things: loading the primary balance, loading
 * features and sending a screen analytics event. Once the features load succeeds, the interest
 * products are loaded. Each entered amount goes to TransferStateHelper together with the last
 * known balance and state, and the result becomes transferStateLiveData. On continue, the interest
 * balance in that state is checked for eligibility, which leads either to navigation to the
 * interest terms or to an error event.
 */
package com.renterio.app.features.savings.view.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.analytics.events.TransferToInterestEvent
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.R
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositMode
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositViewNavigationDetails
import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.models.CreateAccount
import com.renterio.app.features.savings.models.InterestProduct
import com.renterio.app.features.savings.usecase.DepositEligibilityUseCase
import com.renterio.app.features.savings.usecase.EligibilityStatus
import com.renterio.app.features.savings.usecase.GetPrimaryAccountUseCase
import com.renterio.app.features.savings.usecase.InterestProductUseCase
import com.renterio.app.features.savings.view.views.InterestPocket
import com.renterio.app.features.savings.view.views.Navigation
import com.renterio.app.features.savings.view.views.TransferEligibilityState
import com.renterio.app.features.savings.view.views.TransferState
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.utilities.Amount
import com.renterio.utilities.toSafeDouble

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import timber.log.Timber

/**
 * accountToCreate gives the interest type that is matched against the loaded products, and it is
 * passed unchanged to the terms navigation.
 */
class TransferInterestCustomAmountViewModel(
    val accountToCreate: CreateAccount
) : ViewModel(), KoinComponent {
    private val getPrimaryAccountUseCase: GetPrimaryAccountUseCase by inject()
    private val getFeaturesUseCase: GetFeaturesUseCase by inject()
    private val interestProductUseCase: InterestProductUseCase by inject()
    private val stateHelper: TransferStateHelper by inject()
    private val getDepositEligibilityUseCase: DepositEligibilityUseCase by inject()
    private val analyticsUseCase: AnalyticsUseCase by inject()

    val interestPocketLiveData = MutableLiveData<InterestPocket>()
    val primaryPocketBalance = MutableLiveData<Amount>()
    val transferStateLiveData = MutableLiveData<TransferState>()
    val navigationLiveData = SingleLiveEvent<Navigation>()
    val errorState = SingleLiveEvent<TransferEligibilityState>()

    /**
     * The products request is not made here, because it is only started from the success branch of
     * the features request.
     */
    fun initialize() {
        getPrimaryAccount()
        getFeatures()
        trackScreenEvent()
    }

    private fun getPrimaryAccount() {
        getPrimaryAccountUseCase(viewModelScope) {
            onSuccess(it, ::onPrimaryAccountRetrieved)
            onFailure(it) {
                Timber.e("Error retrieving primary account.")
            }
        }
    }

    private fun getFeatures() {
        getFeaturesUseCase(viewModelScope) {
            // The features payload is not read; a successful result only gates the products
            // request.
            onSuccess(it) {
                onInterestProductsReceived()
            }
            onFailure(it) {
                Timber.e("Error retrieving interest.")
            }
        }
    }

    @VisibleForTesting
    internal fun onPrimaryAccountRetrieved(account: Account) {
        // A missing available balance becomes zero, so the later balance fallbacks only apply
        // before this callback runs.
        primaryPocketBalance.value = account.availableBalance ?: Amount(0.0)
    }

    @VisibleForTesting
    internal fun onInterestProductsReceived() {
        // A failed product request is logged and leaves the pocket unset.
        interestProductUseCase(viewModelScope) {
            onSuccess(it, ::onInterestProductsRetrieved)
            onFailure(it) {
                Timber.e("Error retrieving interest products.")
            }
        }
    }

    @VisibleForTesting
    internal fun onInterestProductsRetrieved(products: List<InterestProduct>) {
        // The first product whose type matches the account's interest type is used; if none
        // matches, the function returns and the pocket stays unset without any error or log.
        val selectedInterestProduct =
            products.firstOrNull { it.type == accountToCreate.interestType }
                ?: return
        interestPocketLiveData.value = InterestPocket(
            interestProduct = accountToCreate,
            interestPercent = selectedInterestProduct.ratePercentage
        )
    }

    fun onAmountEntered(input: String?) {
        val amount = input.toSafeDouble()
        // The helper also gets the previous state, so each result can depend on earlier input;
        // until the balance loads, a default Amount() stands in for it.
        val state = stateHelper.transformState(
            toTransfer = amount,
            primaryBalance = primaryPocketBalance.value ?: Amount(),
            currentTransferState = transferStateLiveData.value
        )
        transferStateLiveData.value = state
    }

    fun onClearClicked() {
        val balance = primaryPocketBalance.value ?: Amount()
        // This moves the whole balance into interest and leaves zero remaining. For example, a
        // balance of 250.0 gives 250.0 to transfer, 250.0 interest and 0.0 remaining, with the
        // remaining value keeping the balance's currency.
        transferStateLiveData.value = TransferState(
            poundsToTransfer = balance,
            interestBalance = balance,
            remainingBalance = balance.copyCurrency(0.0),
            textColour = R.attr.textMainColour,
            usePlaceholder = false
        )
    }

    fun onBackClicked() {
        navigationLiveData.value = Navigation.GoBack
    }

    fun onContinueClicked() {
        // The amount comes from the last computed state, not the raw input; if nothing has been
        // entered yet it is 0.0.
        val depositAmount = transferStateLiveData.value
            ?.interestBalance?.amount ?: 0.0
        // copyCurrency carries the primary balance's currency onto the deposit value. For example,
        // an interest balance of 40.0 against a balance of 100.0 gives a total of 40.0 in that
        // currency; if no balance has loaded, a plain Amount is built instead.
        val total = primaryPocketBalance.value?.copyCurrency(depositAmount)
            ?: Amount(depositAmount)
        val eligibilityResponse = getDepositEligibilityUseCase.isTransferEligible(
            amount = total,
            mode = WithdrawDepositMode.TRANSFER_FROM_SAVINGS,
            currentPrimaryBalance = primaryPocketBalance.value ?: Amount()
        )
        handleTransferStatus(eligibilityResponse, total)
    }

    private fun handleTransferStatus(
        transferEligible: EligibilityStatus,
        depositAmount: Amount
    ) {
        // Only three statuses change the UI; any other status leaves the screen as it is.
        when (transferEligible) {
            EligibilityStatus.ELIGIBLE_TRANSFER_DD -> proceedWithTransfer(depositAmount)
            EligibilityStatus.NOT_ENOUGH_IN_PRIMARY -> {
                errorState.value = TransferEligibilityState.NOT_ENOUGH_FUNDS
            }
            EligibilityStatus.LESS_THAN_ONE_UNIT -> {
                errorState.value = TransferEligibilityState.AMOUNT_LESS_THAN_ALLOWED
            }
            else -> {
                // Ignore - action not required.
            }
        }
    }

    private fun proceedWithTransfer(depositAmount: Amount) {
        // The details use the same transfer mode as the eligibility check, so the next screen sees
        // the same kind of transfer that was validated.
        val transferDetails = DepositViewNavigationDetails(
            amount = depositAmount,
            primaryDepositType = WithdrawDepositMode.TRANSFER_FROM_SAVINGS,
            isFromNavigationBarTransfer = true
        )
        navigationLiveData.value =
            Navigation.GoToInterestTerms(accountToCreate, transferDetails)
    }

    private fun trackScreenEvent() {
        // The properties are fixed for this screen, so every send reports the same page name and
        // source.
        val properties = mapOf(
            "page_name" to "enter_custom_amount",
            "source" to "start_transfer_to_interest"
        )
        analyticsUseCase.sendAnalyticsEvent(
            TransferToInterestEvent.CUSTOM_AMOUNT_SCREEN,
            properties,
            null
        )
    }
}
