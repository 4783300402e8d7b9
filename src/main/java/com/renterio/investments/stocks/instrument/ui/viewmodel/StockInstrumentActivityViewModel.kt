/*
 * Turns one symbol's paged feed into screen state and turns row taps into one-off navigation
 * effects. State starts as Loading and stays there until initialize is called. Each paging
 * emission then replaces it with Content. loadStateChanged can switch it to Error.NoFeeds. Effects
 * go out through a shared flow with no replay, so only collectors subscribed at emit time receive
 * them.
 */
package com.renterio.investments.stocks.instrument.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.cachedIn
import com.renterio.investments.stocks.instrument.data.remote.paging.NoFeedsFoundException
import com.renterio.investments_api.stocks.instrument.domain.model.Feed
import com.renterio.investments_api.stocks.instrument.domain.model.FeedType
import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentActivityView
import instruments.feeds.FeedsGroupFetcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StockInstrumentActivityViewModel(
    private val symbol: String,
    private val feedRepository: FeedsGroupFetcher
) : ViewModel() {
    private val stateFlow = MutableStateFlow<StockInstrumentActivityView.State>(
        StockInstrumentActivityView.State.Loading
    )
    val stateReadOnly = stateFlow.asStateFlow()

    /**
     * With no replay and no buffer, an effect emitted while nothing is collecting is dropped
     * rather than delivered later.
     */
    private val effectChannel = MutableSharedFlow<StockInstrumentActivityView.Effect>()
    val effectFlow = effectChannel.asSharedFlow()

    fun initialize() {
        viewModelScope.launch {
            // cachedIn keeps the loaded pages for the life of viewModelScope, so later collectors
            // reuse them instead of reloading. Each PagingData emission overwrites the state with
            // a new Content.
            feedRepository.fetchFeedsGroup(symbol)
                .cachedIn(scope = viewModelScope)
                .collect { data ->
                    stateFlow.value = StockInstrumentActivityView.State.Content(data)
                }
        }
    }



    /**
     * A tapped row opens its dividend's details for a dividend, else its order's details.
     */
    fun feedItemClicked(feed: Feed) {
        // emit is a suspend call, so it is launched in viewModelScope rather than called directly.
        viewModelScope.launch {
            effectChannel.emit(
                if (feed.itemType == FeedType.DIVIDEND) {
                    StockInstrumentActivityView.Effect.NavigateTo.OpenStockDividendDetails(feed.id)
                } else {
                    StockInstrumentActivityView.Effect.NavigateTo.OpenStockOrderDetails(feed.id)
                }
            )
        }
    }

    /**
     * The feed's source ends its first load with NoFeedsFoundException when the stock has no
     * activity, which shows the empty placeholder.
     */
    fun loadStateChanged(refresh: LoadState) {
        // Any other error or load state leaves the current state as it is, including an earlier
        // Content.
        if (refresh is LoadState.Error && refresh.error is NoFeedsFoundException) {
            stateFlow.value = StockInstrumentActivityView.State.Error.NoFeeds
        }
    }
}
