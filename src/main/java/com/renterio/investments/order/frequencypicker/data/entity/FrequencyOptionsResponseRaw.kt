/*
 * Response body model whose periodicity list defaults to empty when the field is absent.
 */
package com.renterio.investments.order.frequencypicker.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class FrequencyOptionsResponseRaw(
    val periodicity: List<PeriodicityRaw> = emptyList()
)
