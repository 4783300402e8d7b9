/*
 * Holds one savings interest offer with its type, rate, notice days and names, and derives a
 * display percentage from the rate when built.
 */
package com.renterio.app.features.savings.models

import com.renterio.utilities.empty
import java.io.Serializable
import java.math.BigDecimal

data class InterestProduct(
    val id: Int = 0,
    val type: InterestType,
    val rate: Double,
    val noticeDays: Int = 0,
    val displayName: String = String.empty(),
    val providerName: String = String.empty(),
) : Serializable {
    /**
     * Scaled through BigDecimal, so rate 0.015 becomes exactly 1.5 and the text "1.5".
     */
    val ratePercentage: String = (rate.toBigDecimal() * BigDecimal.valueOf(100)).toDouble().toString()
}
