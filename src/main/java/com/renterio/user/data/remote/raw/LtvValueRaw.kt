/*
 * Holds an LTV number and its submitted flag, with both defaulted for JSON that omits either key.
 */
package com.renterio.user.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LtvValueRaw(
    val value: Double = 0.0,
    val submitted: Boolean = false
) {
    companion object LtvValueRawFactory
}
