/*
 * Holds a nullable id and fixed amount, both defaulting to null.
 */
package com.renterio.savers_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RunSaverRuleRaw(
    val id: String? = null,

    val amount: FixedAmountRaw? = null,
)
