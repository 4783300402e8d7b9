/*
 * A bill tile label parsed by Moshi; absent keys default to empty strings.
 */
package com.renterio.spend.data.remote.raw.alneNia

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillTileLabelRaw(
    val label: String? = "", val color: String? = "",
    val text_color: String? = ""
)
