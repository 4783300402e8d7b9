/*
 * Holds the edit screen for one watchlist as three outputs: a UI state flow, a confirmation dialog
 * state flow and a channel of removal messages. Loading and removal run as job objects launched on
 * the dispatcher, which is IO unless a caller passes another. Each job is handed this view model,
 * so it can reach the repository and the internal flows and channel. A removal goes from press to
 * either confirm or cancel.
 */
package com.renterio.watchlist_impl.ui.edit

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.watchlist.domain.WatchlistRepository
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
import com.renterio.investments_api.models.InvestmentAsset
import com.renterio.watchlist_impl.analytics.Event
import com.renterio.watchlist_impl.analytics.Page
import kotlinx.coroutines.launch
import tracking.EventTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

internal class WatchlistEditViewModel(
  internal val watchlistId: String,
  internal val repository: WatchlistRepository,
  private val analyticsUseCase: AnalyticsTracker,
  private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

  internal val mutableUiState = MutableStateFlow(WatchlistEditUiState())
  val uiState: StateFlow<WatchlistEditUiState> = mutableUiState

  internal val mutableResult = MutableStateFlow<DialogState>(DialogState.Hidden)
  val result: StateFlow<DialogState> = mutableResult

  /**
   * This is a rendezvous channel, so each send waits for a collector, and receiveAsFlow hands each
   * message to only one collector.
   */
  internal val eventChannel = Channel<RemovalMessage>()
  val events: Flow<RemovalMessage> = eventChannel.receiveAsFlow()

  // Loads the watchlist and keeps following it; each loaded version replaces icon, name and assets.
  fun fetchWatchlist() {
    viewModelScope.launch(dispatcher) { FetchWatchlistJob(this@WatchlistEditViewModel).invoke() }
  }

  fun reportEvent(event: Event, page: Page) {
    EventTracker.track(analyticsUseCase, event, page)
  }

  // A remove tap asks for confirmation first.
  fun onRemoveAssetPressed(asset: InvestmentAsset) {
    mutableResult.value = DialogState.Visible(asset)
  }

  // The dialog stays up, loading, until the removal has finished (RemoveAssetConfirmedJob hides it).
  fun onRemoveAssetConfirmed(asset: InvestmentAsset) {
    mutableResult.value = DialogState.Visible(asset, isLoading = true)
    // The job is launched in viewModelScope, so it is cancelled when the view model is cleared.
    viewModelScope.launch(dispatcher) { RemoveAssetConfirmedJob(this@WatchlistEditViewModel, asset).invoke() }
  }

  fun onRemoveAssetCancelled() {
    mutableResult.value = DialogState.Hidden
  }

}
