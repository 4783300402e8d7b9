/*
 * Bundles one page of date groups with its pagination data.
 */
package com.renterio.portfolio.domain.models

data class FeedsResponse(
    val data: List<FeedsGroup>,
    val pagination: FeedsPagination
)
