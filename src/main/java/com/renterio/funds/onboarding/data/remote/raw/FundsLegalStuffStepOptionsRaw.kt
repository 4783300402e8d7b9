/*
 * Both lists default to empty when their key is absent from the JSON.
 */
package com.renterio.funds.onboarding.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FundsLegalStuffStepOptionsRaw(
    val kiids: List<KiidRaw> = emptyList(),
    val last_bits_of_legal_stuff: List<LastBitsOfLegalStuffRaw> = emptyList()
)
