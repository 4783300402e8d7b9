package com.renterio.watchlist.domain

/**
 * Holds the [WatchlistRepository].
 */
class WatchlistRepositoryHolder(
    val repository: WatchlistRepository,
)
