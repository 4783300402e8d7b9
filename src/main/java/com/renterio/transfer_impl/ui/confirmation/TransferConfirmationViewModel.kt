/*
 * Drives the transfer confirmation screen. UI state is kept in a StateFlow, and one-off effects
 * such as navigation and error prompts go through a SharedFlow. The suspend loaders fill in the
 * settlement estimate, the info box and the MMF recurring-deposit status. createTransfer then
 * sends the transfer and routes the returned TransferStatus through handleTransferStatus. Deposit
 * success payloads carry whether the recurring-deposit prompt is pending, so they use the default
 * of pending unless getMmfSolsaTiaStatus has finished first.
 */
package com.renterio.transfer_impl.ui.confirmation

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.account.domain.models.AccountType
import com.renterio.analytics.events.EventParameter
import com.renterio.platform.lifecycle.emitInScope as emitIn
import com.renterio.transfer.ui.analytics.TransfersAnalytics
import com.renterio.transfer_impl.domain.model.TransferError
import com.renterio.transfer_impl.domain.model.TransferStatus
import com.renterio.transfer_impl.domain.model.toTransferError
import com.renterio.transfer_impl.domain.usecase.CreateTransferUseCase
import com.renterio.transfer_impl.domain.usecase.GetSettlementEstimateUseCase
import com.renterio.transfer_impl.ui.confirmation.models.ConfirmationDetails
import com.renterio.transfer_impl.ui.confirmation.models.ConfirmationView
import com.renterio.transfer_impl.ui.confirmation.models.TransferMode
import com.renterio.transfer_impl.ui.confirmation.models.TransferSuccess
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.deposits.status.SolsaTiaStatusService as GetMmfRecurringOrderStatusUseCase
import com.renterio.core.getRightOrNull
import com.renterio.recurring_deposits.domain.models.SolsaTia
import com.renterio.transfer_impl.ui.confirmation.models.toSettlementEstimateType
import com.renterio.transfer_impl.ui.confirmation.models.toTransferDetails
import java.time.LocalDate

internal class TransferConfirmationViewModel(
    val details: ConfirmationDetails,
    private val createTransferUseCase: CreateTransferUseCase,
    private val analyticsUseCase: AnalyticsTracker,
    private val getSettlementEstimateUseCase: GetSettlementEstimateUseCase,
    private val infoBoxDelegate: GetTransferConfirmationInfoBoxDelegate,
    private val getMmfSolsaTiaStatusUseCase: GetMmfRecurringOrderStatusUseCase
) : ViewModel() {

    /**
     * Counts failed transfers for the life of this view model; nothing resets it, even after a
     * success.
     */
    private var failureCount = 0

    /**
     * The settlement estimate starts as null until getSettlementEstimate fills it. The
     * full-withdraw info box shows only for a full-balance move out of an interest pocket into
     * another pocket.
     */
    private val mutableState = MutableStateFlow(
        ConfirmationView.State(
            transferAmount = details.amount,
            originDestination = ConfirmationView.OriginDestination(
                details.originName,
                details.destinationName,
                null,
                ConfirmationView.FullWithdrawInfoBox(
                    isVisible = details.isInterPocketInterestTransfer && details.isFullBalanceTransfer
                )
            ),
            ctaState = ConfirmationView.CtaState.ENABLED
        )
    )
    val uiState: StateFlow<ConfirmationView.State> = mutableState.asStateFlow()

    private val mutableEffects = MutableSharedFlow<ConfirmationView.Effect>()
    val effects: SharedFlow<ConfirmationView.Effect> = mutableEffects.asSharedFlow()

    /**
     * Starts true, so until getMmfSolsaTiaStatus completes, an MMF deposit is treated as a first
     * deposit.
     */
    private var isMmfPromptPending: Boolean = true
    /**
     * Holds the transfer reference of the last instant deposit, which handleTransferStatus sets.
     */
    internal var reference: String = ""

    // The names the fragment and its action handler read.
    internal val state get() = mutableState

    /**
     * Example: an MMFDeposit with a recurring status other than ACTIVE gives true; an InterPocket
     * transfer always gives false.
     */
    val isMmfDepositPending: Boolean
        get() = details.transferMode == TransferMode.MMFDeposit && isMmfPromptPending

    fun handleTransferFailure(failed: TransferStatus.Failed) {
        // Trace: the first and second failures re-enable the confirm button and show an error
        // effect. The third disables the button and navigates to the error screen instead.
        failureCount++
        if (failureCount == 3) {
            mutableState.update { it.copy(error = null, ctaState = ConfirmationView.CtaState.DISABLED) }
            mutableEffects.emitIn(viewModelScope, ConfirmationView.Effect.NavigateTo.ErrorScreen)
        } else {
            mutableState.update { it.copy(error = null, ctaState = ConfirmationView.CtaState.ENABLED) }
            // An unverified funding source gets its own effect. Any other failure passes on its
            // error message, which may be null.
            if (failed.failure?.toTransferError() == TransferError.UNVERIFIED_FUNDING_SOURCE) mutableEffects.emitIn(
                viewModelScope,
                ConfirmationView.Effect.UnverifiedFundingSource
            )
            else
                mutableEffects.emitIn(
                    viewModelScope,
                    ConfirmationView.Effect.DepositFailed(failed.failure?.errorMessageOrNull)
                )
        }
    }

    fun navigateToSuccess(details: TransferSuccess) {
        mutableEffects.emitIn(
            viewModelScope,
            ConfirmationView.Effect.NavigateTo.SuccessScreen(
                transferData = details
            )
        )
    }

    /**
     * Every event is tagged with the transfer summary page on top of the caller's parameters.
     */
    fun trackEvent(event: TransfersAnalytics.Event, params: List<EventParameter>) {
        analyticsUseCase.trackProperties(
            event,
            params + listOf(TransfersAnalytics.Page.TRANSFER_SUMMARY)
        )
    }

    fun isInterPocketInterestTransfer(details: ConfirmationDetails): Boolean = details.isInterPocketInterestTransfer

    /** An MMF deposit whose recurring deposit is not set up yet offers to repeat it. */
    fun isFirstDeposit(): Boolean = isMmfDepositPending

    /** Sends the transfer and handles what comes back. */
    internal suspend fun createTransfer(isFullWithdrawal: Boolean) {
        // The interest-counterparty flag comes from the same interest-pocket rule that controls
        // the full-withdraw info box.
        val status = createTransferUseCase.createTransfer(
            details.toTransferDetails(
                isFullWithdrawal = isFullWithdrawal,
                isInterestCounterparty = details.isInterPocketInterestTransfer,
            )
        )
        handleTransferStatus(status)
    }

    /**
     * A failure is counted (handleTransferFailure); an instant deposit waits on its bank's page (the
     * screen opens the authorisation); any other success opens the success screen.
     */
    fun handleTransferStatus(status: TransferStatus) {
        // The destination name is read from the current state, which was set from details at
        // creation, and is used in every success payload.
        val destination = mutableState.value.originDestination.destinationName
        // Withdrawal payloads carry no first-deposit flag. A DirectDebit without a settlement
        // estimate uses today's date. A Vrp success is shown as an InstantDeposit with its
        // reference id. The instant-deposit branch only updates state, leaving the screen to open
        // the authorisation.
        when (status) {
            is TransferStatus.Failed -> handleTransferFailure(status)
            is TransferStatus.InstantDepositCreated -> {
                // The transfer reference is kept on the view model and also used as the
                // authorisation's redirect URI.
                reference = status.transferReference
                mutableState.update {
                    it.copy(
                        instantDepositAuthorization = ConfirmationView.InstantDepositAuthorization(
                            paymentId = status.depositInfo.solnoZaPaymentId,
                            paymentToken = status.depositInfo.resourceToken,
                            redirectUri = status.transferReference,
                        ),
                    )
                }
            }
            is TransferStatus.Successful.Withdrawal -> navigateToSuccess(
                TransferSuccess.Withdrawal(details.amount, destination, status.settlementEstimate)
            )
            is TransferStatus.Successful.InterPocket -> navigateToSuccess(
                TransferSuccess.InterPocket(details.amount, destination, isFirstDeposit(), status.settlementEstimate, status.isInstant)
            )
            is TransferStatus.Successful.DirectDebit -> navigateToSuccess(
                TransferSuccess.DirectDebit(details.amount, destination, isFirstDeposit(), status.settlementEstimate ?: LocalDate.now())
            )
            is TransferStatus.Successful.Vrp -> navigateToSuccess(
                TransferSuccess.InstantDeposit(details.amount, destination, isFirstDeposit(), status.referenceId)
            )
            is TransferStatus.Successful.GooglePay -> navigateToSuccess(
                TransferSuccess.GooglePay(details.amount, destination, isFirstDeposit())
            )
        }
    }

    /** Fills in when the money is expected to arrive. */
    internal suspend fun getSettlementEstimate(originId: String) {
        // getRightOrNull turns a failed lookup into null, so the estimate stays empty while
        // loading still ends.
        val estimate = getSettlementEstimateUseCase(
            originId,
            details.destinationId,
            details.transferMode.toSettlementEstimateType(),
        ).getRightOrNull()
        mutableState.update {
            it.copy(
                isLoading = false,
                originDestination = it.originDestination.copy(
                    settlementEstimate = estimate?.let { date -> ConfirmationView.SettlementEstimate.Date(date) },
                ),
            )
        }
    }

    /** Whether the user's MMF recurring deposit still waits to be set up. */
    internal suspend fun getMmfSolsaTiaStatus() {
        // Example: ACTIVE clears the prompt. Any other status, or a failed lookup that yields
        // null, leaves it pending.
        isMmfPromptPending = getMmfSolsaTiaStatusUseCase.status().getRightOrNull() != SolsaTia.Status.ACTIVE
    }

    internal suspend fun getInfoBox() {
        // The delegate gets the whole confirmation details, and its result replaces whatever info
        // box the state held.
        val infoBox = infoBoxDelegate(details)
        mutableState.update { it.copy(infoBox = infoBox) }
    }

    companion object {
        /**
         * Example: an InterPocket transfer whose origin is an INTEREST account gives true; the
         * same mode from any other origin type gives false.
         */
        private val ConfirmationDetails.isInterPocketInterestTransfer: Boolean
            get() = transferMode == TransferMode.InterPocket && originType == AccountType.INTEREST
    }
}
