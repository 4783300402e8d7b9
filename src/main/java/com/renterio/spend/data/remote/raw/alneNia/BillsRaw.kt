/*
 * Top-level bills payload of status, overview, filter strings, tiles and current month, all
 * nullable and defaulting to null.
 */
package com.renterio.spend.data.remote.raw.alneNia

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillsRaw(
    val status: String? = null,
    val overview: BillsOverviewRaw? = null,
    val filters: List<String>? = null,
    val tiles: List<BillTileRaw>? = null,
    val current_month: Int? = null,
) {
    companion object
}
