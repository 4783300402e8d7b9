/*
 * Bundles feed entries under one completion date, which may be null.
 */
package com.renterio.investments_api.stocks.instrument.domain.model

data class FeedsGroup(
    val dateCompleted: String?,
    val feeds: List<Feed>
)
