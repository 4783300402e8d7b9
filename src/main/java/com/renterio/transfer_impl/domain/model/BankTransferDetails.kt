/*
 * Pairs the beneficiary's details with the bank's details in one value.
 */
package com.renterio.transfer_impl.domain.model

internal data class BankTransferDetails(
    val beneficiaryDetails: BeneficiaryDetails,
    val bankDetails: BankDetails,
)
