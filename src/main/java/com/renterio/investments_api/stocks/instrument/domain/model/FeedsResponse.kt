/*
 * Pairs a list of dated feed groups with their pagination details.
 */
package com.renterio.investments_api.stocks.instrument.domain.model

data class FeedsResponse(
    val data: List<FeedsGroup>,
    val pagination: FeedsPagination
)
