/*
 * Fetches proof-of-address requirements from ComplianceService and turns the raw document type
 * variants into domain values, one per raw entry and in the same order.
 */
package com.renterio.compliance.data

import com.renterio.compliance.domain.models.address.DocumentTypeVariant
import com.renterio.compliance.domain.models.address.ProofOfAddressRequirements
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import compliance.network.ComplianceService
import app.compliance.data.ProofOfAddressRepository

internal class ProofOfAddressRepositoryImplementation(
    private val api: ComplianceService,
) : ProofOfAddressRepository {
    override suspend fun getProofOfAddressRequirements(): Either<Failure, ProofOfAddressRequirements> {
        val result = api.getProofOfAddressRequirements()
        // Only a successful raw response is converted (RawToDomainMapper kind 2), and a Failure
        // passes through unchanged.
        return result.map { raw ->
            ProofOfAddressRequirements(raw.document_type_variants.map { DocumentTypeVariant(it.document_type_variant, it.title, it.subtitle) })
        }
    }
}
