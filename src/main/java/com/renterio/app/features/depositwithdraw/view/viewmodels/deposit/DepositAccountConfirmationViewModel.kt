/*
 * Drives the deposit confirmation screen. initializeViewModel stores the navigation details and
 * posts the mode label, amount, source name and destination account. onConfirmButtonClicked then
 * runs either a bank deposit or a transfer from savings, chosen by the stored mode.
 * initializeViewModel must run first, because the bank-name lookup and confirmation both read the
 * lateinit currentNavigationDetails. Display values go out through MutableLiveData, while status
 * and completion go through SingleLiveEvent. Deposit failures are also sent as analytics carrying
 * the idempotency key.
 */
package com.renterio.app.features.depositwithdraw.view.viewmodels.deposit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.PocketEvents
import com.renterio.analytics.events.TransactionEvents
import com.renterio.analytics.models.AnalyticsChannel
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.depositwithdraw.model.Deposit
import com.renterio.app.features.depositwithdraw.model.DepositResponse
import com.renterio.app.features.depositwithdraw.usecase.DepositUseCase
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositMode
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositAccountConfirmationStatus
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositViewNavigationDetails
import com.renterio.app.features.depositwithdraw.view.views.DepositState
import com.renterio.app.features.investments.models.TransferFromSavings
import com.renterio.app.features.investments.models.TransferResponse
import com.renterio.app.features.investments.usecase.TransferFromSavingsUseCase
import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.usecase.GetPrimaryAccountUseCase
import com.renterio.app.features.savings.usecase.GetSingleAccountUseCase
import com.renterio.app.features.user.models.UserDetails
import com.renterio.app.features.user.usecase.GetUserUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Either
import com.renterio.core.Either.Left
import com.renterio.core.Either.Right
import com.renterio.core.Failure
import com.renterio.utilities.Amount

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DepositAccountConfirmationViewModel : ViewModel(), KoinComponent {

    private val singleAccountUseCase: GetSingleAccountUseCase by inject()
    private val depositUseCase: DepositUseCase by inject()
    private val transferFromSavingsUseCase: TransferFromSavingsUseCase by inject()
    private val getUserUseCase: GetUserUseCase by inject()
    private val getPrimaryAccountUseCase: GetPrimaryAccountUseCase by inject()
    private val analyticsUseCase: AnalyticsUseCase by inject()

    /**
     * Set only by storeNavigationDetails; reading it before initializeViewModel throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentNavigationDetails: NavigationDetails

    val depositAccountNameLiveData = MutableLiveData<String>()
    val depositStatusLiveData = SingleLiveEvent<DepositAccountConfirmationStatus>()
    val depositBankAccountNameLiveData = MutableLiveData<String>()
    val depositAmountLiveData = MutableLiveData<Amount>()
    val depositAccountColorLiveData = MutableLiveData<String>()
    val depositCompletedLiveData = SingleLiveEvent<DepositViewNavigationDetails>()
    val viewLabelStatus = MutableLiveData<DepositState>()

    /**
     * Stays empty until the stored account loads; createDepositNavigationDetails passes it as the
     * name, so a confirmation finishing before that lookup succeeds carries an empty name.
     */
    private var accountName: String = ""


    /**
     * storeNavigationDetails must run before showBankAccountName, because a null name triggers
     * getBankAccountName, which reads currentNavigationDetails.mode.
     */
    fun initializeViewModel(
        navigationDetails: NavigationDetails,
        isFirstDeposit: Boolean = false,
    ) {
        // The screen event is sent on every call; isFirstDeposit only changes its page_name and
        // ignored channels in sendAnalyticsEvent.
        sendAnalyticsEvent(isFirstDeposit, PocketEvents.POCKET_FIRST_DEPOSIT_CONFIRMATION_SCREEN)
        storeNavigationDetails(navigationDetails = navigationDetails)
        postLabelState(navigationDetails = navigationDetails)
        // A missing amount is shown as a default Amount() rather than left unset.
        showAmountToDeposit(navigationDetails.amount ?: Amount())
        showBankAccountName(navigationDetails.name)
        getAccountStored(navigationDetails.accountID)
    }

    private fun storeNavigationDetails(navigationDetails: NavigationDetails) {
        currentNavigationDetails = navigationDetails
    }

    /**
     * Uses value, not postValue, so this must run on the main thread; any mode other than
     * TRANSFER_FROM_SAVINGS shows the deposit label.
     */
    private fun postLabelState(navigationDetails: NavigationDetails) {
        viewLabelStatus.value = when (navigationDetails.mode) {
            WithdrawDepositMode.DEPOSIT -> DepositState.DEPOSIT
            WithdrawDepositMode.TRANSFER_FROM_SAVINGS -> DepositState.TRANSFER
            else -> DepositState.DEPOSIT
        }
    }

    private fun showAmountToDeposit(amount: Amount) {
        depositAmountLiveData.postValue(amount)
    }

    /**
     * Only a null name triggers a lookup; an empty string is posted as is.
     */
    private fun showBankAccountName(bankAccountName: String?) {
        if (bankAccountName == null) {
            getBankAccountName()
        } else {
            depositBankAccountNameLiveData.postValue(bankAccountName)
        }
    }


    /**
     * Left runs executeUser to show the user's active external account, Right runs
     * executePrimaryAccount to show the primary account; the Boolean payload is ignored by both.
     */
    private fun getBankAccountName() {
        val nameValidationParameters = createBankNameParameters()
        nameValidationParameters.either(
            fnL = ::executeUser,
            fnR = ::executePrimaryAccount,
        )
    }

    /**
     * Used only as a branch selector, with the same mode mapping as createParameters: unknown
     * modes fall back to the deposit branch.
     */
    private fun createBankNameParameters(): Either<Boolean, Boolean> {
        return when (currentNavigationDetails.mode) {
            WithdrawDepositMode.DEPOSIT -> Left(true)
            WithdrawDepositMode.TRANSFER_FROM_SAVINGS -> Right(true)
            else -> Left(true)
        }
    }

    private fun executeUser(boolean: Boolean) {
        getUserUseCase(viewModelScope) {
            it.either(::handleGetUserFailure, ::handleGetUserSuccess)
        }
    }

    private fun executePrimaryAccount(boolean: Boolean) {
        getPrimaryAccountUseCase(viewModelScope) {
            it.either(::handleGetAccountsFailure, ::handleGetAccountsSuccess)
        }
    }

    private fun handleGetAccountsSuccess(result: Account) {
        // displayName and emoji are joined without a space, unlike handleGetStoredAccountSuccess.
        depositBankAccountNameLiveData.postValue(result.displayName + result.emoji)
    }

    private fun handleGetAccountsFailure(accounts: Failure) {
        // Failure is ignored; the bank account name stays unset
    }


    private fun handleGetUserSuccess(getUserDetails: UserDetails) {
        // A user with no active external account gets an empty name posted.
        depositBankAccountNameLiveData.postValue(getUserDetails.activeExternalAccount?.name ?: "")
    }

    private fun handleGetUserFailure(failure: Failure) {
        // Failure is ignored; the bank account name stays unset
    }

    /**
     * Loads the destination account; on failure the screen receives FAILED_ACCOUNT instead of a
     * name and colour.
     */
    private fun getAccountStored(accountID: String) {
        singleAccountUseCase(GetSingleAccountUseCase.Params(accountID), viewModelScope) {
            it.either(::handleGetStoredAccountError, ::handleGetStoredAccountSuccess)
        }
    }

    private fun handleGetStoredAccountSuccess(accounts: Account) {
        // For a displayName "Rent", the result is "Rent" followed by a space and the emoji; this
        // same string later becomes the completion name.
        accountName = accounts.displayName + " " + accounts.emoji
        depositAccountNameLiveData.postValue(accountName)
        depositAccountColorLiveData.postValue(accounts.color)
    }

    private fun handleGetStoredAccountError(throwable: Failure) {
        postDepositStatus(DepositAccountConfirmationStatus.FAILED_ACCOUNT)
    }

    /**
     * Same effect as postStatus; both post to depositStatusLiveData.
     */
    internal fun postDepositStatus(status: DepositAccountConfirmationStatus) {
        depositStatusLiveData.postValue(status)
    }

    internal fun postDepositConfirmationCompleted(date: String) {
        depositCompletedLiveData.postValue(createDepositNavigationDetails(date))
    }

    private fun postStatus(confirmationStatus: DepositAccountConfirmationStatus) {
        depositStatusLiveData.postValue(confirmationStatus)
    }

    /**
     * LOADING is posted first; each path then ends with LOADING_ENDED plus a completion event, or
     * with a failure status.
     */
    fun onConfirmButtonClicked() {
        postStatus(DepositAccountConfirmationStatus.LOADING)
        val depositParameters = createParameters()
        depositParameters.either(
            fnL = ::executeDeposit,
            fnR = ::executeTransferFromSavings
        )
    }

    private fun executeTransferFromSavings(transferFromSavings: TransferFromSavings) {
        // Amounts below 1.0, such as 0.5, are rejected locally with DEPOSIT_WRONG_AMOUNT and no
        // network call. LOADING_ENDED is not posted here, and the deposit path has no such check.
        if (transferFromSavings.amount.amount < 1.0) {
            postDepositStatus(DepositAccountConfirmationStatus.DEPOSIT_WRONG_AMOUNT)
        } else {
            transferFromSavingsUseCase(
                TransferFromSavingsUseCase.Params(transferFromSavings),
                viewModelScope
            ) { it.either(::handleTransferFailure, ::handleTransferSuccess) }

        }
    }

    /**
     * On failure the error analytic is sent with the default isFirstDeposit of false, so page_name
     * is deposit_confirmation. DEPOSIT_FAILED is posted after that analytic.
     */
    private fun executeDeposit(deposit: Deposit) {
        depositUseCase(DepositUseCase.Params(deposit), viewModelScope) {
            it.either(
                fnL = { failure ->
                    val analytic = mapFailureToAnalytic(failure, deposit.idempotencyKey)
                    sendAnalyticsEvent(
                        eventName = TransactionEvents.MANUAL_DEPOSIT_DD_ERROR,
                        extraProperties = analytic.toAnalyticProperties(),
                    )
                    postDepositStatus(DepositAccountConfirmationStatus.DEPOSIT_FAILED)
                },
                fnR = ::handleDepositSuccess
            )
        }
    }

    /**
     * LOADING_ENDED goes out before the completion event, whose date is the server's settlement
     * estimate.
     */
    private fun handleTransferSuccess(transferResponse: TransferResponse) {
        postDepositStatus(DepositAccountConfirmationStatus.LOADING_ENDED)
        postDepositConfirmationCompleted(transferResponse.settlementDateEstimate)
    }

    private fun handleTransferFailure(failure: Failure) {
        postDepositStatus(DepositAccountConfirmationStatus.DEPOSIT_FAILED)
    }

    private fun handleDepositSuccess(depositResponse: DepositResponse) {
        postDepositStatus(DepositAccountConfirmationStatus.LOADING_ENDED)
        postDepositConfirmationCompleted(depositResponse.settlementDateEstimate)
    }

    /**
     * DEPOSIT and any unlisted mode build a Deposit; only TRANSFER_FROM_SAVINGS builds a transfer.
     */
    private fun createParameters(): Either<Deposit, TransferFromSavings> {
        return when (currentNavigationDetails.mode) {
            WithdrawDepositMode.DEPOSIT -> {
                Left(createDepositParameters())
            }
            WithdrawDepositMode.TRANSFER_FROM_SAVINGS -> {
                Right(createTransferParameters())
            }
            else -> {
                Left(createDepositParameters())
            }
        }
    }

    /**
     * The idempotency key comes from the stored navigation details, so repeated confirms on the
     * same details send the same key.
     */
    private fun createDepositParameters(): Deposit {
        return Deposit(
            amount = currentNavigationDetails.amount ?: Amount(),
            destination = currentNavigationDetails.accountID,
            idempotencyKey = currentNavigationDetails.idempotencyKeyDD
        )
    }

    private fun createTransferParameters(): TransferFromSavings {
        return TransferFromSavings(
            amount = currentNavigationDetails.amount ?: Amount(),
            destination = currentNavigationDetails.accountID
        )
    }

    /**
     * Carries the original amount, which may be null, even though the request used a default
     * Amount() in that case.
     */
    private fun createDepositNavigationDetails(settlementDate: String): DepositViewNavigationDetails =
        DepositViewNavigationDetails(
            accountID = currentNavigationDetails.accountID,
            amount = currentNavigationDetails.amount,
            name = accountName,
            date = settlementDate,
            mode = currentNavigationDetails.mode
        )

    /**
     * Builds page_name and an empty source, then adds extraProperties, which replace those keys on
     * a clash. When isFirstDeposit is true, page_name is first_deposit_confirmation and no channel
     * is ignored; otherwise page_name is deposit_confirmation and Iterable is ignored.
     */
    private fun sendAnalyticsEvent(
        isFirstDeposit: Boolean = false,
        eventName: AnalyticsEvents,
        extraProperties: Map<String, String>? = null,
    ) {
        val pageName = if (isFirstDeposit) "first_deposit_confirmation" else "deposit_confirmation"
        val channel = if (isFirstDeposit) null else listOf(AnalyticsChannel.ITERABLE)
        val properties = mutableMapOf("page_name" to pageName, "source" to "")
        if (extraProperties != null) {
            properties.putAll(extraProperties)
        }
        analyticsUseCase.sendAnalyticsEvent(
            events = eventName,
            properties = properties,
            ignoreChannels = channel
        )
    }

}

private const val PAGE_NAME_DEPOSIT = "deposit_confirmation"

private const val PAGE_NAME_FD = "first_deposit_confirmation"
