/*
 * JSON model with three optional amount fields, each defaulting to null when its key is absent.
 */
package com.renterio.account.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetricsRaw(
    val month_deposit_total: AmountRaw? = null,
    val deposit_total: AmountRaw? = null,
    val total_credited_interest: AmountRaw? = null,
)
