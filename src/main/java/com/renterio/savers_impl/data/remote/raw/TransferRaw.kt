/*
 * Holds a transfer's amount, source and destinations, each nullable with a null default;
 * destinations may contain null entries.
 */
package com.renterio.savers_impl.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferRaw(
    val amount: AmountRaw? = null,
    val source: String? = null,
    val destinations: List<DestinationRaw?>? = null,
) {
    companion object
}
