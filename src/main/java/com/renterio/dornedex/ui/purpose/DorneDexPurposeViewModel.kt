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
import repository.PostOnboardingRepository

class DorneDexPurposeViewModel(
  private val analyticsUseCase: AnalyticsTracker,
  private val dorneDexRepository: PostOnboardingRepository,
  private val recordNonFatalExceptionUseCase: ExceptionLogger,
  private val getFeaturesUseCase: GetFeaturesUseCase,
) : ViewModel() {
  /**
   * Internal so PurposeCallbacks can update the state directly.
   */
  internal val _uiState = MutableStateFlow(State())
  val uiState = _uiState.asStateFlow()
  /**
   * Each effect reaches a single collector and is not replayed to later ones, unlike uiState.
   */
  private val _events = Channel<Effect.Navigation>()
  val events = _events.receiveAsFlow()

  fun navigateToNext(isSkip: Boolean) {
    // Only a skip emits an event; with isSkip false nothing happens.
    if (!isSkip) return
    _events.sendInScope(viewModelScope, Effect.Navigation.Skip)
  }
}
