/*
 * Backs a screen where the user picks an amount to move into or out of an account, with the
 * direction taken from NavigationDetails.mode. initialize starts two independent loads: the target
 * account, which supplies the preset amounts and the colour, and the feature list. Once features
 * arrive, it loads either the primary linked bank (deposit) or the primary account (withdraw).
 * Those callbacks cache mandate, faster-payments and balance state that onContinueClicked later
 * hands to the eligibility check together with the typed amount. Results go out as LiveData, and
 * load failures become status values rather than exceptions.
 */
package com.renterio.app.features.depositwithdraw.view.viewmodels.deposit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositMode
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositPresetAmount
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositPresetAmounts
import com.renterio.app.features.depositwithdraw.view.models.deposit.BankAccountDetails
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositAccountStatusView
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositAmountSelectionNavigationAction
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositViewNavigationDetails
import com.renterio.app.features.linkedaccount.usecase.GetPrimaryLinkUseCase
import com.renterio.app.features.savings.usecase.DepositEligibilityUseCase
import com.renterio.app.features.savings.usecase.EligibilityStatus
import com.renterio.app.features.savings.usecase.GetPrimaryAccountUseCase
import com.renterio.app.features.savings.usecase.GetSingleAccountUseCase
import com.renterio.app.features.savings.view.models.PocketColorEnum
import com.renterio.config.models.Feature
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.utilities.Amount
import com.renterio.utilities.toSafeDouble
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Dependencies come from Koin through KoinComponent instead of the constructor, and
 * navigationDetails supplies the account ID, mode and data forwarded on navigation.
 */
internal class DepositAccountViewModel(private val navigationDetails: NavigationDetails) :
    ViewModel(), KoinComponent {
    private val singleAccountUseCase: GetSingleAccountUseCase by inject()
    private val getPrimaryLinkUseCase: GetPrimaryLinkUseCase by inject()
    private val getPrimaryAccountUseCase: GetPrimaryAccountUseCase by inject()
    private val getDepositEligibilityUseCase: DepositEligibilityUseCase by inject()
    private val getFeaturesUseCase: GetFeaturesUseCase by inject()


    /**
     * Status and navigation use SingleLiveEvent, while the MutableLiveData fields below hold
     * render state for the screen.
     */
    val depositStatusLiveData = SingleLiveEvent<DepositAccountStatusView>()
    val navigationLiveData = SingleLiveEvent<DepositAmountSelectionNavigationAction>()

    val amountPresetListLiveData = MutableLiveData<List<WithdrawDepositPresetAmount>>()
    val accountColorLiveData = MutableLiveData<PocketColorEnum>()
    val depositBankAccountNameLiveData = MutableLiveData<BankAccountDetails>()


    /**
     * Stays a default Amount until setCurrentAmount is called, so pressing continue with no input
     * checks this default.
     */
    private var depositAmount: Amount = Amount()

    /**
     * These three fields are written only by the async callbacks, so a continue tap before they
     * finish is checked with an empty feature list and false flags.
     */
    private var enabledFeatures: List<Feature> = emptyList()
    private var usableMandate = false
    private var supportsFasterPayments = false

    private val isDeposit = navigationDetails.mode == WithdrawDepositMode.DEPOSIT

    /**
     * Written only on the withdraw path; in deposit mode it stays a default Amount.
     */
    private var availableAmountInPrimaryPocket: Amount = Amount()

    /**
     * Both loads run concurrently in viewModelScope, and their callbacks can post results in
     * either order.
     */
    fun initialize() {
        getAccountStored(navigationDetails.accountID)
        getEnabledFeatures()
    }

    private fun getEnabledFeatures() = getFeaturesUseCase(viewModelScope) { result ->
        result.onSuccess { featureList ->
            enabledFeatures = featureList
            // Chained here so enabledFeatures is already set whenever the funding source or
            // balance arrives.
            getFundingSourceOrPrimaryAccount()
        }.onFailure {
            // A feature-load failure also skips the funding-source or balance load entirely.
            postDepositStatus(DepositAccountStatusView.DEPOSIT_FAILED)
        }
    }

    private fun getFundingSourceOrPrimaryAccount() {
        if (isDeposit) {
            getUserFundingSourceFromDB()
        } else {
            executePrimaryAccount()
        }
    }

    /**
     * Only reached in withdraw mode, where the primary account is both the source shown to the
     * user and the balance the amount is checked against.
     */
    private fun executePrimaryAccount() =
        getPrimaryAccountUseCase(viewModelScope) {
            it.onSuccess { account ->
                availableAmountInPrimaryPocket =
                    account.availableBalance ?: Amount()

                if (!isDeposit) {
                    setSourceDetails(BankAccountDetails.fromAccount(account))
                }
            }.onFailure {
                postDepositStatus(DepositAccountStatusView.DEPOSIT_FAILED)
            }
        }

    /**
     * A failure here is independent of the feature chain, so DEPOSIT_FAILED may be posted twice if
     * both loads fail.
     */
    private fun getAccountStored(accountID: String) =
        singleAccountUseCase(GetSingleAccountUseCase.Params(accountID), viewModelScope) {
            it.onSuccess { account ->

                amountPresetListLiveData.postValue(WithdrawDepositPresetAmounts.values().map {
                    WithdrawDepositPresetAmount.getDeposit(
                        it
                    )
                })

                accountColorLiveData.postValue(PocketColorEnum.getFromString(account.color))

            }.onFailure {
                postDepositStatus(DepositAccountStatusView.DEPOSIT_FAILED)
            }
        }

    private fun getUserFundingSourceFromDB() =
        getPrimaryLinkUseCase(viewModelScope) {
            it.onSuccess { link ->
                usableMandate = link.hasDirectDebitMandate()
                supportsFasterPayments = link.supportsFasterPayments
                setSourceDetails(BankAccountDetails.fromLink(link))
            }.onFailure {
                // Uses a separate status so the view can tell a missing funding source from a
                // general load failure.
                postDepositStatus(DepositAccountStatusView.FUNDING_SOURCE_FAILED)
            }

        }

    private fun setSourceDetails(bankAccountDetails: BankAccountDetails) {
        depositBankAccountNameLiveData.postValue(bankAccountDetails)
    }

    private fun postDepositStatus(status: DepositAccountStatusView) {
        depositStatusLiveData.postValue(status)
    }

    fun onBackPressed() {
        navigationLiveData.postValue(DepositAmountSelectionNavigationAction.GoBack)
    }

    fun onContinueClicked() {

        // The outcome depends only on state cached by earlier callbacks plus the current amount,
        // and the method does not reload anything.
        when (getDepositEligibilityUseCase.isTransferEligible(
            depositAmount,
            navigationDetails.mode,
            availableAmountInPrimaryPocket,
            usableMandate,
            enabledFeatures,
            supportsFasterPayments
        )) {
            EligibilityStatus.LESS_THAN_ONE_UNIT -> postDepositStatus(
                DepositAccountStatusView.AMOUNT_LESS_THAN_ONE_POUND
            )
            EligibilityStatus.NOT_ENOUGH_IN_PRIMARY -> postDepositStatus(
                DepositAccountStatusView.NOT_ENOUGH_FUNDS
            )
            EligibilityStatus.UNUSABLE_MANDATE -> postDepositStatus(
                DepositAccountStatusView.NON_USABLE_MANDATE
            )
            EligibilityStatus.ELIGIBLE_TRANSFER_DD -> goToDirectDebitConfirmation()
            EligibilityStatus.ELIGIBLE_INSTANT_DEPOSIT -> goToDepositMethodSelection()
            else -> {}
        }
    }

    /**
     * Both navigation targets carry the same NavigationDetails plus the current amount and differ
     * only in the action type.
     */
    private fun goToDirectDebitConfirmation() {
        navigationLiveData.postValue(
            DepositAmountSelectionNavigationAction.GoToDepositConfirmation(
                DepositViewNavigationDetails.fromNavigationDetailsWithAmount(
                    navigationDetails,
                    depositAmount
                )
            )
        )
    }

    private fun goToDepositMethodSelection() {
        navigationLiveData.postValue(
            DepositAmountSelectionNavigationAction.GoToMethodSelection(
                DepositViewNavigationDetails.fromNavigationDetailsWithAmount(
                    navigationDetails,
                    depositAmount
                )
            )
        )
    }

    fun setCurrentAmount(doubleValue: String) {
        // The text is parsed with toSafeDouble and applied through copyCurrency on the existing
        // amount, replacing the value the next continue tap will check.
        depositAmount = depositAmount.copyCurrency(doubleValue.toSafeDouble())
    }

}
