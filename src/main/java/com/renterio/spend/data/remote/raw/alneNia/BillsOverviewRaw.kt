/*
 * Holds four money amounts for a bills overview. Each amount defaults to AmountRaw.empty() when
 * its key is absent from parsed JSON.
 */
package com.renterio.spend.data.remote.raw.alneNia

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillsOverviewRaw(
    val upcoming: AmountRaw? = AmountRaw.empty(),
    val totals: AmountRaw? = AmountRaw.empty(),
    val potential_savings: AmountRaw? = AmountRaw.empty(),
    val paid: AmountRaw? = AmountRaw.empty(),
) {
    companion object
}
