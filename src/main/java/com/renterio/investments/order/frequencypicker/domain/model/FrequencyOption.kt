/*
 * Pairs a Frequency with an optional nextOn string; serializable, with a generated Moshi adapter.
 */
package com.renterio.investments.order.frequencypicker.domain.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class FrequencyOption(
    val frequency: Frequency,
    val nextOn: String?
) : Serializable
