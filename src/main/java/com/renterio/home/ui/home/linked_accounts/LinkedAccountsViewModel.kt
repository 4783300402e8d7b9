/*
 * Loads the linked-accounts overview into a state flow for the widget and exposes a channel of
 * single-use actions. Each call to loadLinkedAccounts first resets the state to LoadedState, which
 * the widget draws as a loading placeholder. It then launches the overview fetch, whose status
 * picks a bank-logo, warning or error state, with failure ending in EmptyState. The same call also
 * starts collecting the funding source.
 */
package com.renterio.home.ui.home.linked_accounts

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.fundingsource.domain.usecases.GetFundingSourceUseCase
import com.renterio.user_overview.domain.models.LinkStatus
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import linkingoverview.GetLinkingOverviewUseCase

class LinkedAccountsViewModel(
  private val getLinkingOverviewUseCase: GetLinkingOverviewUseCase,
  private val getFundingSourceUseCase: GetFundingSourceUseCase,
  val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

  private val uiState = MutableStateFlow<LinkedAccountsState>(LinkedAccountsState.LoadedState.instance)
  val state = uiState.asStateFlow()
  /**
   * Created with the default rendezvous capacity, so the widget's trySend delivers only while a
   * collector is suspended waiting. receiveAsFlow gives each action to just one collector.
   */
  internal val events = Channel<LinkedAccountsAction>()
  val eventFlow = events.receiveAsFlow()
  /**
   * The widget's tap handler reads this: true sends Dismiss, false sends OpenAccounts.
   */
  internal var initialized = false

  fun loadLinkedAccounts(isRetry: Boolean) {
    // This runs on retries too, so the error card is swapped for the loading placeholder before
    // the new result arrives.
    uiState.update { LinkedAccountsState.LoadedState.instance }
    viewModelScope.launch {
      getLinkingOverviewUseCase.getLinkingOverview(
        forceRefresh = isRetry,
        onSuccess = { linkingOverview ->
          uiState.update {
            // The when is exhaustive over LinkStatus, so adding a status will not compile until it
            // is mapped to a state here.
            when (linkingOverview.status) {
              LinkStatus.OK -> LinkedBanks(linkingOverview.bankLogos)
              LinkStatus.WARNING -> UnlinkAction.instance
              LinkStatus.ERROR -> RelinkAction.instance
            }
          }
        },
        onFailure = {
          uiState.update { LinkedAccountsState.EmptyState.instance }
        }
      )
    }

    // Each call starts another collection in viewModelScope. catch sits after onEach, so it also
    // swallows exceptions from onFundingSourceCollected, and the collection then ends.
    getFundingSourceUseCase()
      .onEach { onFundingSourceCollected(it) }
      .catch { }
      .launchIn(viewModelScope)
  }
}
