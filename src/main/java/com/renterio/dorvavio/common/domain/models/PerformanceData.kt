/*
 * Pairs an Amount and a timestamp string with a PerformanceChange, readable by Moshi.
 */
package com.renterio.dorvavio.common.domain.models

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PerformanceData(val amount: Amount, val timeStamp: String, val change: PerformanceChange)
