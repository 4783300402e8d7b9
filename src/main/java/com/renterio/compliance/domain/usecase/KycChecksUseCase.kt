/*
 * Fetches the overall compliance status from the KYC repository without parameters and passes the
 * repository's success or failure straight to the caller.
 */
package com.renterio.compliance.domain.usecase

import app.compliance.data.KycRepository
import com.renterio.compliance.domain.models.ComplianceResponse
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.interactor.UseCaseWithoutParams

class KycChecksUseCase (
    private val repository: KycRepository
): UseCaseWithoutParams<ComplianceResponse>() {

    override suspend fun run(): Either<Failure, ComplianceResponse> =
        repository.getComplianceStatus()
}
