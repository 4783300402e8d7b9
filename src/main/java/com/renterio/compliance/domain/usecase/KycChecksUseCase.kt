package com.renterio.compliance.domain.usecase

import app.compliance.data.KycRepository
import com.renterio.compliance.domain.models.ComplianceStatus
import com.renterio.core.Either
import com.renterio.rest.interactor.UseCaseWithoutParams

class KycChecksUseCase (
    private val repository: KycRepository
): UseCaseWithoutParams() {

    /**
     * The error side here is Throwable, not Failure as in the other use cases.
     */
    override suspend fun execute(): Either<Throwable, ComplianceStatus> =
        repository.getComplianceStatus()
}
