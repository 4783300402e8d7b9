/*
 * Holds the next-page parameters as a nullable map of string keys and values.
 */
package com.renterio.recurring_deposits.domain.models.feed

data class SolsaTiaFeedPagination(
    val nextParams: Map<String, String>?,
)
