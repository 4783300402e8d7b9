/*
 * Holds one transfer-in provider: its estimated value as an AmountRaw, its name and its policy
 * number.
 */
package com.renterio.sipp.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferInProviderRaw(
    val estimated_value: AmountRaw,
    val name: String,
    val policy_number: String
) {
    companion object
}
