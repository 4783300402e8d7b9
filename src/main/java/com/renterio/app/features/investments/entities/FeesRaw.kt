/*
 * Holds four nullable fee amounts from raw data and converts them to Fees, turning each missing
 * amount into 0.0.
 */
package com.renterio.app.features.investments.entities

import com.renterio.app.features.investments.models.Fees

data class FeesRaw(
    private val fund_manager: Double? = null,
    private val plum: Double? = null,
    private val provider: Double? = null,
    private val total: Double? = null
) {

    /**
     * Passes the amounts positionally, in the order the fields are declared.
     */
    fun toFees(): Fees = Fees(
        this.fund_manager ?: 0.0,
        this.plum ?: 0.0,
        this.provider ?: 0.0,
        this.total ?: 0.0
    )

    companion object {
        fun empty(): FeesRaw = FeesRaw(0.0, 0.0, 0.0, 0.0)
    }
}
