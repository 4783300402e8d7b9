/*
 * Builds an invoice view model that takes its label id from the product's ProductView mapping and
 * passes the billing date and price through unchanged.
 */
package com.renterio.subscription_impl.view.models

import com.renterio.subscription.domain.models.Invoice
import com.renterio.subscription.view.ProductView
import com.renterio.utilities.Amount

data class InvoiceView(
    val labelId: Int,
    val date: String,
    val price: Amount
){
    companion object{
        fun fromInvoice(invoice: Invoice): InvoiceView = InvoiceView(  ProductView.fromProduct(invoice.product).labelId,invoice.billingDate,invoice.price)
    }
}
