/*
 * Holds an invoice as parsed from JSON and converts it to the domain Invoice.
 */
package com.renterio.subscription_impl.data.remote.entities

import com.renterio.subscription.domain.models.Invoice
import com.renterio.subscription.domain.models.Product
import com.renterio.utilities.Amount
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvoiceRaw(
    val id: String? = null,
    val price: AmountRaw? = null,
    val billing_date: String? = null,
    val product: ProductRaw? = null,
    val status: String? = null
) {
    /**
     * Only price, billing date and product carry over, while id and status are dropped. A missing
     * price becomes Amount(), a missing date empty text and a missing product BASIC.
     */
    fun toInvoice() = Invoice(
        price = price?.toAmount() ?: Amount(),
        billingDate = billing_date ?: "",
        product = product?.toProduct() ?: Product.BASIC
    )

    companion object {
        // product is null here, so converting an empty invoice yields Product.BASIC.
        fun empty(): InvoiceRaw = InvoiceRaw(
            id = "",
            price = AmountRaw.empty(),
            billing_date = "",
            product = null,
            status = ""
        )
    }
}
