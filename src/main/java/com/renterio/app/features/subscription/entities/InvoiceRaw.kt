/*
 * Represents one billing record as parsed, including the snake_case billing_date field, and
 * converts it into the Invoice model, substituting defaults when the nested price or product is
 * missing.
 */
package com.renterio.app.features.subscription.entities

import com.renterio.app.features.subscription.models.Invoice
import com.renterio.app.features.subscription.models.Product
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class InvoiceRaw(
    val id: String? = null,
    val price: AmountRaw? = null,
    val billing_date: String? = null,
    val product: ProductRaw? = null,
    val status: String? = null,
) {
    /**
     * A missing product falls back to Product.BASIC, and empty() leaves product null, so
     * converting an empty() invoice always yields BASIC.
     */
    fun toInvoice() =
        Invoice(
            id = id.toSafeString(),
            price = price?.toAmount() ?: Amount(),
            billingDate = billing_date.toSafeString(),
            product = product?.toProduct() ?: Product.BASIC,
            status = status.toSafeString()
        )

    companion object {
        fun empty() =
            InvoiceRaw(
                id = String.empty(),
                price = AmountRaw.empty(),
                billing_date = String.empty(),
                product = null,
                status = String.empty(),
            )
    }
}
