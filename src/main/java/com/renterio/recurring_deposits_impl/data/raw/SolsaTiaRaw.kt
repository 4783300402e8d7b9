package com.renterio.recurring_deposits_impl.data.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A structure for the recurring order Raw model.
 *
 * @param id The ID of the recurring order
 * @param productId The recurring order product ID
 * @param amount Target amount to recur
 * @param period The recurring order period
 * @param status The recurring order status
 * @param nextOn The next scheduled date of a recurring order
 */
@JsonClass(generateAdapter = true)
data class SolsaTiaRaw(
    val id: String,
    @Json(name = "product_id")
    val productId: String,
    val amount: AmountRaw,
    val period: PeriodRaw,
    val status: StatusRaw,
    @Json(name = "next_on")
    val nextOn: String
) {

    /**
     * The recurring order status
     */
    enum class StatusRaw {
        /**
         * Moshi rejects any status string not listed here, so a new server value fails the whole
         * order.
         */
        @Json(name = "active")
        ACTIVE,
        @Json(name = "inactive")
        INACTIVE
    }

    /**
     * The recurring order period
     */
    enum class PeriodRaw {
        /**
         * This enum is also used by SolsaTiaCreateDataRaw, so changes here affect both sent
         * and received data.
         */
        @Json(name = "one_off")
        ONE_OFF, // One off
        @Json(name = "weekly")
        WEEKLY, // Weekly
        @Json(name = "fortnightly")
        FORTNIGHTLY, // Fortnightly (2 weeks)
        @Json(name = "monthly")
        MONTHLY // Monthly
    }
}
