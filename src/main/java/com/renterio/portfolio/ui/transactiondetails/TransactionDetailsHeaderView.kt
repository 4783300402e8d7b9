/*
 * Holds the header display values. The defaults give an empty logo link, a default Amount and the
 * failed status text.
 */
package com.renterio.portfolio.ui.transactiondetails

import com.renterio.utilities.Amount
import app.resources2.StringResourceIds2

data class TransactionDetailsHeaderView(
    val logoLink: String = "",
    val statusIcon: Int? = null,
    val transactionTypeRes: Int? = null,
    val amount: Amount = Amount(),
    val status: Int = StringResourceIds2.failedKey,
    val statusColor: Int? = null
) {
    companion object HeaderViewCompanion
}
