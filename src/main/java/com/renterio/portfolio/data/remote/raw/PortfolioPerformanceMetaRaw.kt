/*
 * Holds the user_has_invested flag, which is false when the key is absent.
 */
package com.renterio.portfolio.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioPerformanceMetaRaw(
    val user_has_invested: Boolean = false,
) {
    companion object
}
