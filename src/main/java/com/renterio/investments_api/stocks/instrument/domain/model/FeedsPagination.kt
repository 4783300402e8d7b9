/*
 * Holds string parameters for fetching the next page, or null.
 */
package com.renterio.investments_api.stocks.instrument.domain.model

data class FeedsPagination(
    val nextParams: Map<String, String>?
)
