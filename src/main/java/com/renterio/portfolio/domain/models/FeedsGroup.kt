/*
 * Pairs an optional completion date with the list of Feed entries.
 */
package com.renterio.portfolio.domain.models

data class FeedsGroup(
    val dateCompleted: String?,
    val feeds: List<Feed>
)
