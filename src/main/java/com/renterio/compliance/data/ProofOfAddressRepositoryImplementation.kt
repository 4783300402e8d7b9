package com.renterio.compliance.data

import com.renterio.compliance.domain.models.address.ProofOfAddressRequirements
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import compliance.network.ComplianceService
import app.compliance.data.ProofOfAddressRepository

class ProofOfAddressRepositoryImplementation(
    private val api: ComplianceService,
) : ProofOfAddressRepository {
    override suspend fun getPoaRequirements(): Either<Failure, ProofOfAddressRequirements> {
        val result = api.getProofOfAddressRequirements()
        // Only a successful raw response is converted with RawToDomainMapper, and a Failure passes
        // through unchanged.
        return result.map(RawToDomainMapper::toDomain)
    }
}
