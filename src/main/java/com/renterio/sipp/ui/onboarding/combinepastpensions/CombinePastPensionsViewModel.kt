package com.renterio.sipp.ui.onboarding.combinepastpensions

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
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
import transferin.TransferInRepository

class CombinePastPensionsViewModel(
  val isTransferInFlow: Boolean,
  val getOnBoardingUseCase: GetOnBoardingByVariationUseCase,
  val getOnBoardingStepUseCase: OnBoardingNationalityUseCase,
  val analyticsUseCase: AnalyticsTracker,
  val transferInRepository: TransferInRepository,
  val appDispatchers: DispatcherProvider
) : ViewModel() {
  val mutableState: MutableStateFlow<CombinePastPensionsUiState> =
      MutableStateFlow(CombinePastPensionsUiState.Content())

  public val state: StateFlow<CombinePastPensionsUiState> = mutableState.asStateFlow()

  /**
   * Rendezvous channel: send waits for a receiver, and receiveAsFlow hands each event to only one
   * collector.
   */
  val eventChannel: Channel<CombinePastPensionsEvent> = Channel()

  public val events: Flow<CombinePastPensionsEvent> = eventChannel.receiveAsFlow()

  /**
   * Only switches state between Content and Error; the fetched data is not stored, and success
   * clears any loading flag.
   */
  suspend fun getTransferInData() {
    transferInRepository.getTransferInData()
      .onSuccessSuspended { mutableState.update { CombinePastPensionsUiState.Content() } }
      .onFailureSuspended { mutableState.update { CombinePastPensionsUiState.Error } }
  }
}
