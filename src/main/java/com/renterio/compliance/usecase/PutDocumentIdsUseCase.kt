package com.renterio.compliance.usecase

import com.renterio.compliance.models.ComplianceDocument
import com.renterio.compliance.repository.ComplianceRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class PutDocumentIdsUseCase(private val repository: ComplianceRepository) :
    UseCase<Any?, List<ComplianceDocument?>?>() {
    /**
     * The list and its items may be null; both reach the repository unfiltered.
     */
    override suspend fun run(params: List<ComplianceDocument?>?): Either<Failure, Any?> =
        repository.finishFlow(params)
}
