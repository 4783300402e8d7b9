/*
 * View model for choosing a purpose. The UI observes screen state through a StateFlow, and one-off
 * effects are delivered through a channel exposed as events. Loading is handed to package-level
 * code, and PurposeCallbacks writes results back into the internal state.
 */
package com.renterio.dornedex.ui.purpose

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.logging.ExceptionLogger
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.platform.lifecycle.sendInScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.PostOnboardingRepository

class DorneDexPurposeViewModel internal constructor(
  internal val analyticsUseCase: AnalyticsTracker,
  internal val dorneDexRepository: PostOnboardingRepository,
  internal val recordNonFatalExceptionUseCase: ExceptionLogger,
  internal val getFeaturesUseCase: GetFeaturesUseCase,
) : ViewModel() {
  /**
   * It is internal so PurposeCallbacks can change it. update retries its lambda until the swap
   * succeeds, so concurrent changes are not lost.
   */
  internal val _uiState = MutableStateFlow(State())
  val uiState = _uiState.asStateFlow()
  /**
   * The channel is created with no capacity, so each send waits for a collector. receiveAsFlow
   * hands each effect to only one collector.
   */
  internal val channel = Channel<Effect>()
  val events = channel.receiveAsFlow()

  // The screen's purposes, fetched from the backend each time its view is created.
  fun getDorneDexPurpose() {
    // The qualified name picks the package-level function of the same name, not this member, so
    // the method does not call itself.
    viewModelScope.launch { com.renterio.dornedex.ui.purpose.getDorneDexPurpose(this@DorneDexPurposeViewModel) }
  }

  fun setIsButtonLoading(isLoading: Boolean) {
    _uiState.update { it.copy(isButtonLoading = isLoading) }
  }

  fun navigateToNext(isSkip: Boolean) {
    // Only a skip sends an effect. With isSkip false, nothing happens.
    if (!isSkip) return
    channel.sendInScope(viewModelScope, Effect.Navigation.Skip)
  }
}
