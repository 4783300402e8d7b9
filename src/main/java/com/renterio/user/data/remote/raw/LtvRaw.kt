package com.renterio.user.data.remote.raw

import com.squareup.moshi.JsonClass

/**
 * The value is wrapped under an "ltv" key. If that key is missing or null, ltv stays null.
 */
@JsonClass(generateAdapter = true)
data class LtvRaw(
    val ltv: LtvValueRaw? = null
) {
    companion object LtvRawFactory
}
