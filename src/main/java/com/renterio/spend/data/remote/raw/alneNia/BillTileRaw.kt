/*
 * A raw bill tile parsed by Moshi's generated adapter; absent keys fall back to empty strings, an
 * empty PrefillDataRaw or AmountRaw.empty(), while pill stays null.
 */
package com.renterio.spend.data.remote.raw.alneNia

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillTileRaw(
    val type: String? = "",
    val label: String? = "",
    val resource_url: String? = "",
    val merchant: String? = "",
    val color: String? = "",
    val text_color: String? = "",
    val emoji: String? = "",
    val description: String? = "",
    val prefill_data: PrefillDataRaw? = PrefillDataRaw(),
    val amount: AmountRaw? = AmountRaw.empty(),
    val day_of_month: String? = "",
    val frequency: String? = "",
    val savings: AmountRaw? = AmountRaw.empty(),
    val savings_message: String? = "",
    val promotion_type: String? = "",
    val pill: BillTileLabelRaw? = null
)
