/*
 * Describes one interest offering; id, notice days and the three names default to zero or empty.
 */
package com.renterio.account.domain.models

import java.io.Serializable
import java.math.BigDecimal

data class InterestProduct(val id: Int = 0,
                           val type: InterestType,
                           val rate: Double,
                           val noticeDays: Int = 0,
                           val displayName: String = "",
                           val providerName: String = "",
                           val lowestPlanName: String = "") : Serializable {
    /**
     * Built from the rate's decimal text, so 0.015 becomes 1.500 after scaling by 100 and then the
     * string "1.5"; it is computed once, at construction.
     */
    val ratePercentage = BigDecimal(rate.toString()).multiply(BigDecimal.valueOf(100)).toDouble().toString()
}
