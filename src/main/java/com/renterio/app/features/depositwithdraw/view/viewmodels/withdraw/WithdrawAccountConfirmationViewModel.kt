/*
 * Runs the confirmation step for moving money out of an account, either as a withdrawal to the
 * user's external bank account or as a transfer into savings. initializeViewModel must be called
 * first. It stores the navigation details and publishes the amount, then loads the source account;
 * that callback picks the withdrawal mode, looks up the receiver name, and posts the pocket, its
 * color and the full-withdraw flag. onConfirmButtonClicked builds Withdrawal or TransferToSavings
 * parameters from the navigation mode and calls the matching use case. Every outcome goes through
 * postStatus, which on success also emits the details for the completion screen.
 */
package com.renterio.app.features.depositwithdraw.view.viewmodels.withdraw

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.depositwithdraw.model.Withdrawal
import com.renterio.app.features.depositwithdraw.model.WithdrawalResponse
import com.renterio.app.features.depositwithdraw.usecase.WithdrawalUseCase
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositMode
import com.renterio.app.features.depositwithdraw.view.models.withdraw.WithdrawAccountConfirmationMode
import com.renterio.app.features.depositwithdraw.view.models.withdraw.WithdrawAccountConfirmationMode.POCKET_TRANSFER
import com.renterio.app.features.depositwithdraw.view.models.withdraw.WithdrawAccountConfirmationMode.POCKET_WITHDRAWAL
import com.renterio.app.features.depositwithdraw.view.models.withdraw.WithdrawAccountConfirmationMode.PRIMARY_ACCOUNT_WITHDRAWAL
import com.renterio.app.features.depositwithdraw.view.models.withdraw.WithdrawAccountConfirmationStatus
import com.renterio.app.features.depositwithdraw.view.models.withdraw.WithdrawViewNavigationDetails
import com.renterio.app.features.investments.models.TransferResponse
import com.renterio.app.features.investments.models.TransferToSavings
import com.renterio.app.features.investments.usecase.TransferToSavingsUseCase
import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.usecase.GetPrimaryAccountUseCase
import com.renterio.app.features.savings.usecase.GetSingleAccountUseCase
import com.renterio.app.features.savings.view.models.PocketColorEnum
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.app.features.user.usecase.GetUserUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.ui.utils.empty
import com.renterio.utilities.Amount
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class WithdrawAccountConfirmationViewModel : ViewModel(), KoinComponent {

    /**
     * Koin resolves these use cases lazily through KoinComponent, on first access.
     */
    private val transferToSavingsUseCase: TransferToSavingsUseCase by inject()
    private val singleAccountUseCase: GetSingleAccountUseCase by inject()
    private val getPrimaryAccountUseCase: GetPrimaryAccountUseCase by inject()
    private val withdrawalUseCase: WithdrawalUseCase by inject()
    private val getUserUseCase: GetUserUseCase by inject()
    /**
     * One-shot signals (status, full-withdraw flag, completion) use SingleLiveEvent, while the
     * values shown on screen use MutableLiveData.
     */
    val withdrawStatusLiveData = SingleLiveEvent<WithdrawAccountConfirmationStatus>()
    val fullWithdrawLiveData = SingleLiveEvent<Boolean>()
    val withdrawAmountLiveData = MutableLiveData<Amount>()
    val withdrawPocketLiveData = MutableLiveData<Pocket>()
    val withdrawBankAccountNameLiveData = MutableLiveData<String>()
    val withdrawCompletedLiveData = SingleLiveEvent<WithdrawViewNavigationDetails>()
    val withdrawAccountColorLiveData = MutableLiveData<String>()

    /**
     * Set only by initializeViewModel, so calling onConfirmButtonClicked before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentNavigationDetails: NavigationDetails
    /**
     * Holds this default until the account load succeeds, because only setAccountWithdrawalMode
     * replaces it.
     */
    private var withdrawalMode = WithdrawAccountConfirmationMode.PRIMARY_ACCOUNT_WITHDRAWAL
    private var amountToWithdraw = Amount()
    private var accountID = String.empty()
    /**
     * Filled asynchronously by getBankAccountName or getPrimaryPocketName and read when the
     * completion details are built. It stays empty until one of those lookups succeeds.
     */
    private var receiverAccountName = String.empty()

    fun initializeViewModel(navigationDetails: NavigationDetails) {
        // Details must be stored before the account load starts, because its callback reads
        // currentNavigationDetails.
        storeNavigationDetails(navigationDetails)
        storeWithdrawalAmount(navigationDetails)
        singleAccountFromStore(navigationDetails.accountID)
    }

    private fun storeNavigationDetails(navigationDetails: NavigationDetails) {
        this.currentNavigationDetails = navigationDetails
    }

    private fun getBankAccountName() {
        getUserUseCase(viewModelScope) {
            it.either({
                postStatus(WithdrawAccountConfirmationStatus.FAILED_ACCOUNT)
            }, { user ->
                receiverAccountName = user.activeExternalAccount?.name ?: String.empty()
                withdrawBankAccountNameLiveData.postValue(receiverAccountName)
            })
        }
    }

    private fun storeWithdrawalAmount(navigationDetails: NavigationDetails) {
        // A null amount becomes a default Amount(), both for display and for the request
        // parameters.
        amountToWithdraw = navigationDetails.amount ?: Amount()
        accountID = navigationDetails.accountID
        withdrawAmountLiveData.postValue(amountToWithdraw)
    }

    private fun singleAccountFromStore(accountId: String) {
        singleAccountUseCase(GetSingleAccountUseCase.Params(accountId), viewModelScope) {
            it.either({
                postStatus(WithdrawAccountConfirmationStatus.FAILED_ACCOUNT)
            }, { account ->
                postPocketDetails(account)
                // Must run before postBankORAccountNameDetails, which branches on the
                // withdrawalMode set here.
                setAccountWithdrawalMode(account)
                postBankORAccountNameDetails()
                postPocketColor(account)
                postFullWithdraw(currentNavigationDetails)
            })
        }
    }

    private fun postPocketColor(account: Account) {
        withdrawAccountColorLiveData.postValue(
            if (account.isCashBack == true) PocketColorEnum.CASHBACK.name
            else PocketColorEnum.getFromString(account.color).name
        )
    }

    private fun postFullWithdraw(navigationDetails: NavigationDetails) {
        // Only FULL_WITHDRAWAL posts anything, and false is never posted.
        if (navigationDetails.mode == WithdrawDepositMode.FULL_WITHDRAWAL) {
            fullWithdrawLiveData.postValue(true)
        }
    }

    private fun postPocketDetails(account: Account) {
        withdrawPocketLiveData.postValue(Pocket.fromAccount(account))
    }

    private fun setAccountWithdrawalMode(account: Account) {
        // For example, WITHDRAW on an account with isPrimary true gives
        // PRIMARY_ACCOUNT_WITHDRAWAL. Any other mode throws inside the account-load callback.
        withdrawalMode = when (currentNavigationDetails.mode) {
            WithdrawDepositMode.WITHDRAW, WithdrawDepositMode.FULL_WITHDRAWAL -> withdrawFromPocketOrPrimary(account)
            WithdrawDepositMode.TRANSFER_TO_SAVINGS -> POCKET_TRANSFER
            else -> throw IllegalStateException(
                "Unexpected state, this view model is to be used only with " +
                    "${WithdrawDepositMode.WITHDRAW}, " +
                    "${WithdrawDepositMode.FULL_WITHDRAWAL} and " +
                    "${WithdrawDepositMode.TRANSFER_TO_SAVINGS}"
            )
        }
    }

    /**
     * A null isPrimary counts as not primary, so it becomes POCKET_WITHDRAWAL.
     */
    private fun withdrawFromPocketOrPrimary(account: Account) = if (account.isPrimary == true)
        PRIMARY_ACCOUNT_WITHDRAWAL else POCKET_WITHDRAWAL

    private fun postBankORAccountNameDetails() {
        // Both withdrawal modes show the external bank account name, while a transfer shows the
        // primary pocket's name.
        when (withdrawalMode) {
            POCKET_WITHDRAWAL -> {
                getBankAccountName()
            }
            PRIMARY_ACCOUNT_WITHDRAWAL -> {
                getBankAccountName()
            }
            POCKET_TRANSFER -> {
                getPrimaryPocketName()
            }
            else -> {}
        }
    }

    private fun getPrimaryPocketName() {
        getPrimaryAccountUseCase(viewModelScope) {
            it.either({
                postStatus(WithdrawAccountConfirmationStatus.FAILED_ACCOUNT)
            }, { account ->
                receiverAccountName = "${account.displayName}${account.emoji}"
                withdrawBankAccountNameLiveData.postValue(receiverAccountName)
            })
        }
    }

    fun onConfirmButtonClicked() {
        // LOADING is posted at once, and the result status arrives later from the use-case
        // callback.
        postStatus(WithdrawAccountConfirmationStatus.LOADING)
        // Left parameters go to executeWithdraw and Right parameters go to
        // executeTransferToSavings.
        createParameters().either(::executeWithdraw, ::executeTransferToSavings)
    }

    // Left holds withdrawal parameters, Right holds transfer-to-savings parameters
    private fun createParameters(): Either<Withdrawal, TransferToSavings> = when (currentNavigationDetails.mode) {
        WithdrawDepositMode.WITHDRAW -> Either.Left(createWithdrawParameters(false))
        WithdrawDepositMode.FULL_WITHDRAWAL -> Either.Left(createWithdrawParameters(true))
        WithdrawDepositMode.TRANSFER_TO_SAVINGS -> Either.Right(createTransferParameters())
        else -> Either.Left(createWithdrawParameters(false))
    }

    private fun createTransferParameters() = TransferToSavings(
        amount = amountToWithdraw,
        source = accountID
    )

    /**
     * Uses amountToWithdraw and accountID captured by storeWithdrawalAmount; isFull is true only
     * for FULL_WITHDRAWAL.
     */
    private fun createWithdrawParameters(isFull: Boolean) = Withdrawal(
        amount = amountToWithdraw,
        source = accountID,
        isFullWithdrawal = isFull
    )

    private fun executeWithdraw(withdrawal: Withdrawal) {
        withdrawalUseCase(
            WithdrawalUseCase.Params(withdrawal), viewModelScope
        ) { either: Either<Failure, WithdrawalResponse> ->
            either.either({
                postStatus(WithdrawAccountConfirmationStatus.WITHDRAW_FAILED)
            }, {
                // The estimated settlement date from the response becomes the date in the
                // completion navigation details.
                postStatus(
                    WithdrawAccountConfirmationStatus.WITHDRAW_COMPLETED_SUCCESSFULLY,
                    it.settlementDateEstimate
                )
            })
        }
    }

    private fun executeTransferToSavings(transferToSavings: TransferToSavings) {
        transferToSavingsUseCase(
            TransferToSavingsUseCase.Params(transferToSavings), viewModelScope
        ) { result: Either<Failure, TransferResponse> ->
            result.either({
                postStatus(WithdrawAccountConfirmationStatus.TRANSFER_FAILED)
            }, {
                // A transfer success carries its settlement estimate in the same way as a
                // withdrawal success.
                postStatus(
                    WithdrawAccountConfirmationStatus.TRANSFER_COMPLETED_SUCCESSFULLY,
                    it.settlementDateEstimate
                )
            })
        }
    }

    /**
     * The amount is read from the navigation details again, with the same null fallback to
     * Amount() as storeWithdrawalAmount.
     */
    private fun createWithdrawNavigationDetails(settlementDate: String) = WithdrawViewNavigationDetails(
        accountID = currentNavigationDetails.accountID,
        amount = currentNavigationDetails.amount ?: Amount(),
        name = receiverAccountName,
        date = settlementDate,
        mode = currentNavigationDetails.mode
    )

    /**
     * date defaults to empty and matters only for the two success statuses.
     */
    private fun postStatus(confirmationStatus: WithdrawAccountConfirmationStatus, date: String = String.empty()) {
        withdrawStatusLiveData.postValue(confirmationStatus)
        // Only the two success statuses emit a completion event. LOADING and the failure statuses
        // only update withdrawStatusLiveData.
        when (confirmationStatus) {
            WithdrawAccountConfirmationStatus.TRANSFER_COMPLETED_SUCCESSFULLY -> {
                postWithdrawCompleted(date)
            }
            WithdrawAccountConfirmationStatus.WITHDRAW_COMPLETED_SUCCESSFULLY -> {
                postWithdrawCompleted(date)
            }
            else -> {
            }
        }
    }

    private fun postWithdrawCompleted(date: String) {
        // The name reflects whatever receiverAccountName holds at this moment.
        withdrawCompletedLiveData.postValue(createWithdrawNavigationDetails(date))
    }
}
