/*
 * One selectable employment option with its display text, index and status name.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmploymentOptionRaw(
    val display_value: String,
    val index: Int,
    val name: EmploymentOptionNameRaw
)
