/*
 * Groups the next invoice with the list of past ones.
 */
package com.renterio.subscription.domain.models

data class Invoices(
    val upcomingInvoice: Invoice,
    val oldInvoices: List<Invoice>,
) {
    /**
     * For example, hashes of 2 and 5 give 2*31+5 = 67.
     */
    override fun hashCode(): Int {
        var result = upcomingInvoice.hashCode()
        result = 31 * result + oldInvoices.hashCode()
        return result
    }
}
