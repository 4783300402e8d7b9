/*
 * Holds an account holder's name, address and identifier together.
 */
package com.renterio.transfer_impl.domain.model

internal data class BeneficiaryDetails(
    val accountHolderName: String,
    val beneficiaryAddress: Address,
    val beneficiaryIdentifier: Identifier
)
