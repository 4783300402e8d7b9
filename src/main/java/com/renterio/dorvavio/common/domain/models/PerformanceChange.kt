/*
 * Holds a change as an Amount together with a percentage, which Moshi can read and write.
 */
package com.renterio.dorvavio.common.domain.models

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PerformanceChange(val amount: Amount, val percentage: Double)
