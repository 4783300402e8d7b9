/*
 * Holds four optional fee figures read from JSON under their snake_case keys, each defaulting to
 * null.
 */
package com.renterio.dorvavio.funds.data.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeesRaw(
    val fund_manager: Double? = null,
    val plum: Double? = null,
    val provider: Double? = null,
    val total: Double? = null,
) {
    companion object
}
