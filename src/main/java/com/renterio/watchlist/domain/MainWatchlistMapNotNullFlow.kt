package com.renterio.watchlist.domain

import com.renterio.watchlist.domain.models.Watchlist
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transforms the upstream flow of watchlists into a flow of the main watchlist.
 *
 * Whenever the source [watchlistsUpstream] emits a list of watchlists,
 * the first one, if any, is emitted to the collector.
 *
 * @param watchlistsUpstream The upstream flow of watchlists to observe.
 * @see [MainWatchlistMapNotNullCollector]
 */
class MainWatchlistMapNotNullFlow(
    private val watchlistsUpstream: Flow<List<Watchlist>>,
) : Flow<Watchlist> {

    /**
     * Each collect call collects the upstream anew with its own collector, so collectors share no
     * state. An upstream that emits only empty lists ends without any emission.
     */
    override suspend fun collect(collector: FlowCollector<Watchlist>) =
        watchlistsUpstream.collect(
            MainWatchlistMapNotNullCollector(
                downstream = collector
            )
        )
}
