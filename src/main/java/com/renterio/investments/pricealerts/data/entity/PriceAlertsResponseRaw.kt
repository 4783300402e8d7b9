/*
 * Wraps the alerts payload under a data key, defaulting to an empty one.
 */
package com.renterio.investments.pricealerts.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceAlertsResponseRaw(
    val data: PriceAlertsDataRaw = PriceAlertsDataRaw()
)
