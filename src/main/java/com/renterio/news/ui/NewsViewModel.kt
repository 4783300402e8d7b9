/*
 * Fetches articles for one instrument as soon as it is created and exposes them as state, along
 * with one-off UI events. State leaves Loading only when getRightOrNull returns a non-empty list;
 * a null or empty result keeps it at Loading.
 */
package com.renterio.news.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.core.getRightOrNull
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import news.article.Instrument
import news.article.RecurringOrdersFetcher
import analytics.tracking.AnalyticsTracker

internal class NewsViewModel constructor(
    private val contentType: Instrument,
    private val newsRepository: RecurringOrdersFetcher,
    private val analyticsUseCase: AnalyticsTracker
) : ViewModel() {

    private val _state = MutableStateFlow<NewsState>(NewsState.Loading)
    val state: StateFlow<NewsState> = _state.asStateFlow()

    /**
     * Rendezvous channel: each send suspends in viewModelScope until a collector of eventFlow
     * takes the event, and each event reaches only one collector.
     */
    private val eventChannel = Channel<NewsEvent>()
    val eventFlow = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            newsRepository.fetch(contentType)
                .getRightOrNull()
                ?.takeIf { it.isNotEmpty() }
                ?.let { articles -> _state.update { NewsState.Visible(articles) } }
        }
    }

    fun openWebView(url: String) {
        viewModelScope.launch {
            eventChannel.send(NewsEvent.OpenWebView(url))
        }
    }

    fun showInfoBottomSheet() {
        viewModelScope.launch {
            eventChannel.send(NewsEvent.ShowInfoBottomSheet)
        }
    }
}
