/*
 * Holds one merchant: a required id, with the rest optional; the property names serve as the JSON
 * keys.
 */
package com.renterio.savers_impl.data.remote.raw.naughtyRule

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantRaw(
    val id: String,

    val display_name: String?,

    val mood: Int?,

    val logo: String?,

    val category: MerchantCategoryRaw?,
)
