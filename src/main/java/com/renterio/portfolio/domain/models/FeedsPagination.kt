/*
 * Holds the key-value parameters for the next page request, or null.
 */
package com.renterio.portfolio.domain.models

data class FeedsPagination(
    val nextParams: Map<String, String>?
)
