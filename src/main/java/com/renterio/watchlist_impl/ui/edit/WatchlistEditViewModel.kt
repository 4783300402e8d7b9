package com.renterio.watchlist_impl.ui.edit

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.watchlist.domain.WatchlistRepository
import app.coroutine2.U_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

internal class WatchlistEditViewModel(
  private val watchlistId: String,
  private val repository: WatchlistRepository,
  private val analyticsUseCase: AnalyticsTracker,
  private val dispatcher: CoroutineDispatcher = U_2.b,
) : ViewModel() {

  /**
   * Starts from the default WatchlistEditUiState, so collectors always receive a value.
   */
  private val mutableUiState = MutableStateFlow(WatchlistEditUiState())
  val uiState: StateFlow<WatchlistEditUiState> = mutableUiState

  /**
   * The dialog starts hidden. As a StateFlow, a new collector gets the current dialog state
   * straight away.
   */
  private val mutableResult = MutableStateFlow<DialogState>(DialogState.Hidden)
  val result: StateFlow<DialogState> = mutableResult

  /**
   * A rendezvous channel: each event reaches only one collector, and send suspends until it is
   * taken. Unlike the StateFlows, nothing is replayed.
   */
  private val eventChannel = Channel<Event>()
  val events: Flow<Event> = eventChannel.receiveAsFlow()

}
