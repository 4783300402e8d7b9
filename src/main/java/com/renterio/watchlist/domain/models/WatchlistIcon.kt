/*
 * Pairs a watchlist's emoji icon with its WatchlistColor background choice.
 */
package com.renterio.watchlist.domain.models

data class WatchlistIcon(
    val emojiIcon: String,
    val iconBackgroundColor: WatchlistColor,
)
