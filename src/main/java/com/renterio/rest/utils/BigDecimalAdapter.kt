/*
 * A Moshi adapter that reads BigDecimal from JSON strings and writes it back with toString. A
 * malformed string throws NumberFormatException.
 */
package com.renterio.rest.utils

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.BigDecimal

object BigDecimalAdapter {
    @FromJson
    fun fromJson(string: String): BigDecimal {
        return BigDecimal(string)
    }

    @ToJson
    fun toJson(value: BigDecimal): String {
        return value.toString()
    }
}
