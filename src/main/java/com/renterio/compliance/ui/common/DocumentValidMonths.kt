/*
 * Gives each region constant a month count: UK has three and EU has six.
 */
package com.renterio.compliance.ui.common

enum class DocumentValidMonths(val months: Int) {
    UK(3),
    EU(6)
}
