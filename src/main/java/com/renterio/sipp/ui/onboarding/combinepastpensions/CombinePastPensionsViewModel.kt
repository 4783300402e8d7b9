/*
 * Keeps the screen's state in a StateFlow that starts as Content and sends one-off navigation
 * events through a Channel. onUIAction runs each action in its own coroutine. getTransferInData
 * sends the repository result to a success or a failure handler. The mutable state and the channel
 * are public so that those helper classes can update them.
 */
package com.renterio.sipp.ui.onboarding.combinepastpensions

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.core.onFailureSuspended
import com.renterio.core.onSuccessSuspended
import com.renterio.feature.investments.onboarding.domain.useCase.GetOnBoardingByVariationUseCase
import com.renterio.feature.investments.onboarding.domain.useCase.OnBoardingNationalityUseCase
import coroutines.dispatchers.DispatcherProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import transferin.TransferInRepository

class CombinePastPensionsViewModel(
  val isTransferInFlow: Boolean,
  val getOnBoardingUseCase: GetOnBoardingByVariationUseCase,
  val getOnBoardingStepUseCase: OnBoardingNationalityUseCase,
  val analyticsUseCase: AnalyticsTracker,
  val transferInRepository: TransferInRepository,
  val appDispatchers: DispatcherProvider
) : ViewModel() {
  /**
   * Starts as Content with isCtaLoading false; the handlers switch it to Error on failure.
   */
  val mutableState: MutableStateFlow<CombinePastPensionsUiState> =
      MutableStateFlow(CombinePastPensionsUiState.Content())

  /**
   * Read-only view for the UI; writes go through mutableState.
   */
  public val state: StateFlow<CombinePastPensionsUiState> = mutableState.asStateFlow()

  /**
   * Default Channel() is rendezvous: send suspends until a collector takes the event, so events
   * sent while nothing collects wait rather than being dropped.
   */
  val eventChannel: Channel<CombinePastPensionsEvent> = Channel()

  /**
   * receiveAsFlow hands each event to only one collector, so two collectors would split the events
   * between them.
   */
  public val events: Flow<CombinePastPensionsEvent> = eventChannel.receiveAsFlow()

  /** The screen's actions: Continue (also the error screen's retry) and the pension finder's link. */
  fun onUIAction(action: CombinePastPensionsAction) {
    // Each action runs in a new viewModelScope coroutine, so it is cancelled when the view model
    // is cleared, and quick taps can overlap.
    viewModelScope.launch {
      when (action) {
        is CombinePastPensionsAction.Continue -> OnContinuePressedAction(this@CombinePastPensionsViewModel)()
        is CombinePastPensionsAction.PensionFinder -> OnPensionFinderDetailPressedAction(this@CombinePastPensionsViewModel)()
      }
    }
  }

  /**
   * The transfer-in's providers and documents, handed on with the added pensions' step
   * (TransferInDataHandler); a failure shows Error.
   */
  suspend fun getTransferInData() {
    transferInRepository.getTransferInData()
      .onSuccessSuspended { TransferInDataHandler(this)(it) }
      .onFailureSuspended { TransferInDataFailureHandler(this)(it) }
  }
}
