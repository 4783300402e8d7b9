/*
 * Holds a pension's provider, policy number and value, all of them required strings.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PensionDetailRaw(
    val pension_provider: String,
    val policy_number: String,
    val pension_value: String
)
