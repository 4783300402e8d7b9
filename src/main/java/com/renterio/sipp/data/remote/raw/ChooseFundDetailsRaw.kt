/*
 * Carries a retirement age and selected product ids, each falling back to a default when absent
 * from the JSON.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChooseFundDetailsRaw(
    val retirement_age: Int = 0,
    val selected_product_ids: List<String> = emptyList()
)
