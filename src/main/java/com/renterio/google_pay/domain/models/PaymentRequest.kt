package com.renterio.google_pay.domain.models

import com.renterio.utilities.Amount

/**
 * Data class to hold payment request information specific to a country.
 *
 * @property amount The amount to be paid.
 * @property countryCode The country code for the payment request.
 * @property transactionId (Optional) The transaction ID for the payment request.
 */
data class PaymentRequest(
    val amount: Amount,
    val countryCode: String,
    val transactionId: String? = null
) {
    /**
     * Runs on construction with the country checked first; a failing check throws
     * IllegalStateException.
     */
    init {
        validateCountryCode()
        validateAmount()
    }

    /**
     * Checks the digits after the decimal point: 12.5 passes, 12.345 fails.
     */
    private fun validateAmount() {
        // Format: at most two decimal digits
        val decimalPart = amount.amount.toString().split('.')[1]
        check(decimalPart.length <= 2) {
            "Amount ${amount.amount} must have at most 2 decimal digits."
        }
    }

    private fun validateCountryCode() {
        // Only GB and FR are accepted, and the match is case-sensitive.
        check(countryCode == "GB" || countryCode == "FR") {
            "Country code given: $countryCode must be one of ${"GB"} or ${"FR"}."
        }
    }
}
