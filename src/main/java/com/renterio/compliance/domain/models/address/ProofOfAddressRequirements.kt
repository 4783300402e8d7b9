/*
 * Wraps the list of document type variants accepted as proof of address.
 */
package com.renterio.compliance.domain.models.address

data class ProofOfAddressRequirements(
    val documentTypeVariants: List<DocumentTypeVariant>
)
