/*
 * Holds an invoice's product label, billing date and price, and fills a PlumMenuRow with them: the
 * label string as the title, the reformatted date as the subtitle and the formatted price on the
 * right.
 */
package com.renterio.app.features.subscription.view.models

import androidx.annotation.StringRes
import com.renterio.app.features.subscription.models.Invoice
import com.renterio.ui.menu.PlumMenuRow
import com.renterio.ui.utils.DateFormat
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.parseISO8601ToNewFormat
import com.renterio.utilities.Amount

data class InvoiceView(@StringRes private val labelId: Int, private val date: String, private val price: Amount) {

    fun populatePmr(pmr: PlumMenuRow) {
        pmr.setMenuTitle(pmr.context.getString(labelId))
        // The date must be in ISO8601_SIMPLE form; it is rewritten into ISO8601_FULL_MONTH_TEXT
        // for display.
        pmr.setMenuSubtitle(
            parseISO8601ToNewFormat(
                date,
                DateFormat.ISO8601_SIMPLE,
                DateFormat.ISO8601_FULL_MONTH_TEXT
            )
        )
        // The currency is formatted with the locale taken from the row's own resources.
        pmr.setRightEditTitle(price.formatCurrency(pmr.resources.getLocaleCompat()))
    }

    companion object {
        fun fromInvoice(invoice: Invoice): InvoiceView =
            InvoiceView(invoice.product.labelId, invoice.billingDate, invoice.price)
    }
}
