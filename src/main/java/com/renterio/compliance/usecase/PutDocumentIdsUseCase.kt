package com.renterio.compliance.usecase

import com.renterio.compliance.models.ComplianceDocument
import com.renterio.compliance.repository.ComplianceRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.rest.models.Either
import com.renterio.rest.models.Failure

class PutDocumentIdsUseCase(private val repository: ComplianceRepository) :
    UseCase<Any?, List<ComplianceDocument?>?>() {
    /**
     * The list and its items may be null; both reach the repository unfiltered.
     */
    override suspend fun run(params: List<ComplianceDocument?>?): Either<Failure, Any?> =
        repository.finishFlow(params)
}
