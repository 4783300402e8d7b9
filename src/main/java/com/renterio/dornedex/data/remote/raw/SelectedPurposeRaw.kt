/*
 * Holds the strings carried under the JSON key selected_categories, with a Moshi adapter made for
 * it.
 */
package com.renterio.dornedex.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectedPurposeRaw(
    val selected_categories: List<String>
)
