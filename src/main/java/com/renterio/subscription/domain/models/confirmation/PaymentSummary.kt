/*
 * Holds the display text for a payment, with price and discount kept as strings rather than
 * numbers.
 */
package com.renterio.subscription.domain.models.confirmation

data class PaymentSummary(
        val title: String,
        val subtitle: String,
        val price: String,
        val discount: String
) {
    /**
     * Prints all four fields in declaration order, matching the layout of the generated data-class
     * toString.
     */
    override fun toString(): String {
        return "PaymentSummary(" +
                "title=" + title +
                ", subtitle=" + subtitle +
                ", price=" + price +
                ", discount=" + discount +
                ")"
    }
}
