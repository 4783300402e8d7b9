/*
 * Holds a list of merchants and has Moshi generate its JSON adapter.
 */
package com.renterio.savers.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NaughtyRule(
        val merchants: List<Merchant>
)
