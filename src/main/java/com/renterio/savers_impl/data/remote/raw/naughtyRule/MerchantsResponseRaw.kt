/*
 * Holds the list found under the JSON key merchants; the key is required.
 */
package com.renterio.savers_impl.data.remote.raw.naughtyRule

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantsResponseRaw(
    val merchants: List<MerchantRaw>,
)
