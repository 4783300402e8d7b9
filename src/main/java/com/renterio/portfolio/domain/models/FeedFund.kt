/*
 * Holds the name of one fund listed in a feed entry's display data.
 */
package com.renterio.portfolio.domain.models

data class FeedFund(
    val name: String,
)
