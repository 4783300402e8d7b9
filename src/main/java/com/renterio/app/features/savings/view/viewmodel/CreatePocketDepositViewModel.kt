/*
 * Drives the first-deposit screen shown after a pocket is created. initializeViewModel sends a
 * screen analytics event, then starts two use case calls on viewModelScope whose callbacks fill
 * shared state. The accounts result posts the primary pocket and the goal and stores the new
 * pocket's name; until that name is stored, every action except back is ignored. The link result
 * sets the direct debit flag and the funding source balance, which a preset deposit reads. Each
 * user action ends by setting a PocketFirstDepositNavAction on navigationLiveData for the screen
 * to act on.
 */
package com.renterio.app.features.savings.view.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.PocketEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositMode
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositViewNavigationDetails
import com.renterio.app.features.linkedaccount.usecase.GetPrimaryLinkUseCase
import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.usecase.GetAccountsUseCase
import com.renterio.app.features.savings.view.models.CreatePocketDepositViewStatus
import com.renterio.app.features.savings.view.models.PocketFirstDepositNavAction
import com.renterio.app.features.savings.view.models.PrimaryPocket
import com.renterio.app.utils.isBlankOrNull
import com.renterio.platform.viewmodel.SingleActionLiveData
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.utilities.Amount
import com.renterio.utilities.toSafeString
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class CreatePocketDepositViewModel(
    private val newlyCreatedPocketId: String
) : ViewModel(), KoinComponent {

    private val getAccountsUseCase: GetAccountsUseCase by inject()
    private val getPrimaryLinkUseCase: GetPrimaryLinkUseCase by inject()
    private val analyticsUseCase: AnalyticsUseCase by inject()

    /**
     * Posted only when a primary pocket has a balance above zero; depositPrimaryPocketMoney reads
     * its current value back.
     */
    private val primaryPocketLiveData = SingleLiveEvent<PrimaryPocket>()
    internal fun getPrimaryPocketLiveData(): SingleLiveEvent<PrimaryPocket> {
        return primaryPocketLiveData
    }

    private val newPocketGoalLiveData = SingleLiveEvent<Amount>()
    fun getNewPocketGoalLiveData(): SingleLiveEvent<Amount> {
        return newPocketGoalLiveData
    }

    private val createPocketDepositLiveDataStatus =
        SingleLiveEvent<CreatePocketDepositViewStatus>()
    fun getCreatePocketDepositLiveDataStatus(): SingleLiveEvent<CreatePocketDepositViewStatus> =
        createPocketDepositLiveDataStatus

    private val navigationLiveData = SingleActionLiveData<PocketFirstDepositNavAction>()
    internal fun getNavigationLiveData(): SingleActionLiveData<PocketFirstDepositNavAction> =
        navigationLiveData

    /**
     * Stays null until an accounts result contains the new pocket's id, so it doubles as the
     * loaded flag for canNavigateToNextScreen.
     */
    private var newlyCreatedPocketName: String? = null
    /**
     * Keeps the default Amount() until the link call succeeds; createAmountToDeposit builds its
     * result from this value.
     */
    private var fundingSourceAvailableFunds: Amount = Amount()
    private var availablePrimaryPocketFunds: Amount = Amount()
    private var goalAmount: Amount? = null
    /**
     * False when there is no goal Amount or when isBlankOrNull holds for its amount.
     */
    private val hasGoal: Boolean get() = !goalAmount?.amount.isBlankOrNull()

    /**
     * Only a successful link result sets this; before that, or after a failure, it stays false.
     */
    private var directDebitMandate: Boolean = false

    fun initializeViewModel() {
        sendAnalyticsEvent()
        getPockets()
        getPrimaryLink()
    }

    private fun getPockets() {
        getAccountsUseCase(viewModelScope) { it ->
            it.onSuccess { accounts ->
                handleAccountsResult(accounts)
            }
            it.onFailure { failure ->
                Timber.e("Failed to retrieve accounts. $failure")
            }
        }
    }

    @VisibleForTesting
    internal fun handleAccountsResult(accounts: List<Account>) {
        // If several accounts are marked primary, the first one wins; if none is, nothing is
        // posted.
        val primaryPocket = accounts.firstOrNull { account ->
            account.isPrimary == true
        }
        parseAndSendPrimaryPocket(primaryPocket)

        val newlyCreatedPocket = accounts.firstOrNull { account ->
            account.id == newlyCreatedPocketId
        }
        parseAndSendNewlyCreatedPocket(newlyCreatedPocket)
    }

    private fun parseAndSendPrimaryPocket(primaryPocket: Account?) {
        primaryPocket ?: return
        // A missing balance counts as 0.0, which skips the post below.
        availablePrimaryPocketFunds = Amount(primaryPocket.availableBalance?.amount ?: 0.0)
        if (availablePrimaryPocketFunds.amount > 0) {
            val primaryPocketUi = PrimaryPocket(
                emoji = primaryPocket.emoji.toSafeString(),
                pocketName = primaryPocket.displayName.toSafeString(),
                pocketAmount = availablePrimaryPocketFunds
            )
            primaryPocketLiveData.postValue(primaryPocketUi)
        }
    }

    private fun parseAndSendNewlyCreatedPocket(newlyCreatedPocket: Account?) {
        newlyCreatedPocket ?: return
        newlyCreatedPocketName = newlyCreatedPocket.displayName
        // The goal may be null and is posted anyway, so observers also receive a null goal.
        goalAmount = newlyCreatedPocket.goal?.amount
        newPocketGoalLiveData.postValue(goalAmount)
    }

    private fun getPrimaryLink() {
        // Only success is handled; on failure the mandate flag and funds keep their defaults.
        getPrimaryLinkUseCase(viewModelScope) { it ->
            it.onSuccess { link ->
                directDebitMandate = link.hasDirectDebitMandate()
                fundingSourceAvailableFunds = link.availableBalance
            }
        }
    }

    fun onPresetAmountSelected(firstAmountToDeposit: Amount) {
        if (!canNavigateToNextScreen()) {
            return
        }

        // A preset picked before the link result arrives finds the flag false and shows the broken
        // mandate status.
        if (directDebitMandate) {
            continueToDepositFromFundingSource(firstAmountToDeposit)
        } else if (!directDebitMandate) {
            showBrokenMandateUI()
        }
    }

    private fun showBrokenMandateUI() {
        createPocketDepositLiveDataStatus.postValue(CreatePocketDepositViewStatus.BROKEN_MANDATE)
    }

    private fun continueToDepositFromFundingSource(it: Amount) {
        val calculatedAmountToDeposit = createAmountToDeposit(it)
        depositAmountFromFundingSource(calculatedAmountToDeposit)
    }

    private fun createAmountToDeposit(amount: Amount): Amount {
        // With a goal, the preset amount is a percentage of the goal amount
        val calculatedAmountToDeposit = if (hasGoal) {
            (goalAmount!!.amount * amount.amount * 0.01)
        } else {
            amount.amount
        }
        // The result is produced by copyCurrency on the funding source Amount, not on the preset
        // Amount.
        return fundingSourceAvailableFunds.copyCurrency(calculatedAmountToDeposit)
    }

    private fun depositAmountFromFundingSource(
        amountToDeposit: Amount
    ) {
        val navigationDetails = DepositViewNavigationDetails(
            accountID = newlyCreatedPocketId.toSafeString(),
            amount = amountToDeposit,
            isAmountFixed = true,
            isFirstDeposit = true
        )
        val presetSelectedNavAction =
            PocketFirstDepositNavAction.PresetSelected(navigationDetails)
        // Uses setValue rather than postValue, so this must run on the main thread.
        navigationLiveData.value = presetSelectedNavAction
    }

    fun manualDepositSelected() {
        if (!canNavigateToNextScreen()) {
            return
        }
        // Only the pocket id and the first-deposit flag are set; no amount is passed.
        val navigationDetails = DepositViewNavigationDetails(
            accountID = newlyCreatedPocketId.toSafeString(),
            isFirstDeposit = true
        )
        val manualSelectedAction =
            PocketFirstDepositNavAction.ManualSelected(navigationDetails)
        navigationLiveData.value = manualSelectedAction
    }

    fun depositPrimaryPocketMoney() {
        if (!canNavigateToNextScreen()) {
            return
        }

        val navigationDetails = DepositViewNavigationDetails(
            accountID = newlyCreatedPocketId.toSafeString(),
            amount = primaryPocketLiveData.value?.pocketAmount,
            name = primaryPocketLiveData.value?.pocketName,
            mode = WithdrawDepositMode.TRANSFER_FROM_SAVINGS
        )

        val allFromPrimarySelectedAction = PocketFirstDepositNavAction.AllFromPrimarySelected(
            navigationDetails
        )

        navigationLiveData.value = allFromPrimarySelectedAction
    }

    /**
     * True once the accounts result has included the newly created pocket.
     */
    private fun canNavigateToNextScreen() = newlyCreatedPocketName != null

    private fun sendAnalyticsEvent() {
        analyticsUseCase.sendAnalyticsEvent(PocketEvents.POCKET_FIRST_DEPOSIT_SCREEN)
    }

    fun onBackPressed() {
        // Not gated, so back works even before any data has loaded.
        navigationLiveData.value = PocketFirstDepositNavAction.NavigateBack
    }

    fun onSkipClicked() {
        if (!canNavigateToNextScreen()) {
            return
        }
        // Passes the new pocket's id so the success destination can refer to it.
        navigationLiveData.value =
            PocketFirstDepositNavAction.NavigateToSuccess(newlyCreatedPocketId)
    }

}
