/*
 * Holds an overdraft correction's amount and currency as optional strings, both defaulting to
 * null.
 */
package com.renterio.brain.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OverdraftCorrectionRaw(
    val amount: String? = null,
    val currency: String? = null
) {
    companion object
}
