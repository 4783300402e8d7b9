/*
 * Pairs a bank's name with the bank's postal address.
 */
package com.renterio.transfer_impl.domain.model

internal data class BankDetails(
    val bankName: String,
    val bankAddress: Address,
)
