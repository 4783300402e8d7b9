/*
 * Holds a bank's name, logo URL and already formatted account number.
 */
package com.renterio.compliance.ui.bankStatementRequest.request

data class BankDetails(
    val name: String,
    val logoUrl: String,
    val formattedAccountNumber: String
)
