/*
 * Pairs a sort code with an account number; both default to empty strings.
 */
package com.renterio.vrp_impl.ui.manage

data class AccountInfo(
    val sortCode: String = "",
    val accountNumber: String = "",
)
