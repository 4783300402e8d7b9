/*
 * Holds the merchants read from JSON; Moshi generates its adapter at build time.
 */
package com.renterio.savers_impl.data.remote.raw.naughtyRule

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NaughtyRuleRaw(
    val merchants: List<MerchantRaw>
)
