package com.renterio.transfer_impl.ui.confirmation

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.account.domain.models.AccountType
import com.renterio.analytics.events.EventParameter
import com.renterio.platform.lifecycle.emitIn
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
import mmf.GetMmfRecurringOrderStatusUseCase

/**
 * Drives the confirmation screen: persistent UI data goes out through uiState, and one-off events
 * through effects.
 */
class TransferConfirmationViewModel(
    private val details: ConfirmationDetails,
    private val createTransferUseCase: CreateTransferUseCase,
    private val analyticsUseCase: AnalyticsTracker,
    private val getSettlementEstimateUseCase: GetSettlementEstimateUseCase,
    private val infoBoxDelegate: GetTransferConfirmationInfoBoxDelegate,
    private val getMmfSolsaTiaStatusUseCase: GetMmfRecurringOrderStatusUseCase
) : ViewModel() {

    /**
     * Only ever incremented; the third failure ends retrying on this screen.
     */
    private var failureCount = 0

    private val mutableState = MutableStateFlow(
        ConfirmationView.State(
            amount = details.amount,
            originDestination = ConfirmationView.OriginDestination(
                details.originName,
                details.destinationName,
                null,
                ConfirmationView.FullWithdrawInfoBox(
                    show = details.isInterPocketInterestTransfer && details.isFullBalanceTransfer
                )
            ),
            ctaState = ConfirmationView.CtaState.ENABLED
        )
    )
    val uiState: StateFlow<ConfirmationView.State> = mutableState.asStateFlow()

    /**
     * There is no replay, so an effect emitted while nothing is collecting is not delivered later.
     */
    private val mutableEffects = MutableSharedFlow<ConfirmationView.Effect>()
    val effects: SharedFlow<ConfirmationView.Effect> = mutableEffects.asSharedFlow()

    private var isMmfPromptPending: Boolean = true
    private var reference: String = ""

    /**
     * True only in MMFDeposit mode while isMmfPromptPending is still set; the flag starts true.
     */
    val isMmfDepositPending: Boolean
        get() = details.transferMode == TransferMode.MMFDeposit && isMmfPromptPending

    fun handleTransferFailure(failed: TransferStatus.Failed) {
        // On the third failure (failureCount == 3) the CTA is disabled and the error screen is
        // opened. Earlier failures re-enable the CTA so the user can retry.
        failureCount++
        if (failureCount == 3) {
            mutableState.update { it.copy(errorMessage = null, ctaState = ConfirmationView.CtaState.DISABLED) }
            mutableEffects.emitIn(viewModelScope, ConfirmationView.Effect.NavigateTo.ErrorScreen)
        } else {
            // errorMessage is cleared in both branches; the failure text travels through the
            // emitted effect instead.
            mutableState.update { it.copy(errorMessage = null, ctaState = ConfirmationView.CtaState.ENABLED) }
            // Only UNVERIFIED_FUNDING_SOURCE gets its own effect. Any other failure, including a
            // null one, becomes DepositFailed with a possibly null message.
            if (failed.failure?.toTransferError() == TransferError.UNVERIFIED_FUNDING_SOURCE) mutableEffects.emitIn(
                viewModelScope,
                ConfirmationView.Effect.UnverifiedFundingSource
            )
            else
                mutableEffects.emitIn(
                    viewModelScope,
                    ConfirmationView.Effect.DepositFailed(failed.failure?.getErrorMessageOrNull())
                )
        }
    }

    fun navigateToSuccess(details: TransferSuccess) {
        mutableEffects.emitIn(
            viewModelScope,
            ConfirmationView.Effect.NavigateTo.SuccessScreen(
                transferDetails = details
            )
        )
    }

    fun trackEvent(event: TransfersAnalytics.Event, params: List<EventParameter>) {
        analyticsUseCase(
            event,
            eventParameters = params + listOf(TransfersAnalytics.Page.TRANSFER_SUMMARY)
        )
    }

    companion object {
        private val ConfirmationDetails.isInterPocketInterestTransfer: Boolean
            get() = transferMode == TransferMode.InterPocket && originType == AccountType.INTEREST
    }
}
