/*
 * Holds one boolean flag, defaulting to false, returned unchanged by toModel.
 */
package com.renterio.app.features.switching.entities

data class BillingQuestionsRaw(
    private val needs_dd_payment_day: Boolean = false
) {
    fun toModel() = needs_dd_payment_day
}
