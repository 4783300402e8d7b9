/*
 * Holds the success screen's state, seeded from the TransferSuccess metadata, and turns user
 * actions into state updates or one-off effects. The UI reads uiState and collects effects, while
 * handleAction is the single entry point that either updates stateFlow or sends an effect within
 * viewModelScope. getTransferType maps the metadata's subtype to an analytics transfer type.
 */
package com.renterio.transfer_impl.ui.success

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.sendInScope
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.transfer.ui.analytics.TransfersAnalytics
import com.renterio.transfer_impl.ui.confirmation.models.TransferSuccess
import com.renterio.transfer_impl.ui.success.models.SuccessView
import com.renterio.transfer_impl.ui.success.models.toState
import com.renterio.vrp_public.domain.usecases.GetVrpStatusUseCase
import velrivio.InvestmentRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class TransferSuccessViewModel(
  val metadata: TransferSuccess,
  internal val sharedPrefsRepository: SharedPrefsRepository,
  internal val getVrpStatusUseCase: GetVrpStatusUseCase,
  internal val analyticsUseCase: AnalyticsTracker,
  internal val mmfProductRepository: InvestmentRepository
) : ViewModel() {
  internal val stateFlow = MutableStateFlow(metadata.toState())
  val uiState: StateFlow<SuccessView.State> = stateFlow.asStateFlow()
  /**
   * Channel() has no buffer, so a send waits until the effects flow is being collected, and
   * receiveAsFlow hands each effect to only one collector.
   */
  internal val effectChannel = Channel<SuccessView.Effect>()
  val effects: Flow<SuccessView.Effect> = effectChannel.receiveAsFlow()

  fun handleAction(action: SuccessView.UIAction) {
    when (action)
    {
      SuccessView.UIAction.Done ->
        {
          // Amount and estimate are read from the current state at the moment of the action, and
          // the estimate is passed as a string or null.
          val currentAmount = uiState.value.amount
          val currentSettlementEstimate = uiState.value.settlementEstimate
          effectChannel.sendInScope(scope = viewModelScope, SuccessView.Effect.NavigateTo.BackWithResult(amount = currentAmount, settlementEstimate = currentSettlementEstimate?.toString()))
        }
      // Runs in viewModelScope, so the work is cancelled when the view model is cleared.
      SuccessView.UIAction.RepeatTransfer -> viewModelScope.launch { openSolsaTiaScreen() }
      // Only the prompt flag changes, and update applies the copy atomically against the latest
      // state.
      SuccessView.UIAction.DismissVrpPrompt -> stateFlow.update { state -> state.copy(shouldShowVrpPrompt = false) }
      SuccessView.UIAction.NavigateToVrp -> effectChannel.sendInScope(scope = viewModelScope, SuccessView.Effect.NavigateTo.Vrp)
    }
  }

  fun getTransferType(): TransfersAnalytics.TransferType {
    // Used as an expression without else, this when must cover every TransferSuccess subtype, so
    // adding a subtype stops compilation here until it is mapped.
    return when (metadata)
    {
      is TransferSuccess.DirectDebit -> TransfersAnalytics.TransferType.DIRECT_DEBIT
      is TransferSuccess.InstantDeposit -> TransfersAnalytics.TransferType.INSTANT_DEPOSIT
      is TransferSuccess.InterPocket -> TransfersAnalytics.TransferType.INTER_POCKET
      is TransferSuccess.Withdrawal -> TransfersAnalytics.TransferType.WITHDRAWAL
      is TransferSuccess.GooglePay -> TransfersAnalytics.TransferType.GOOGLE_PAY
    }
  }


}
