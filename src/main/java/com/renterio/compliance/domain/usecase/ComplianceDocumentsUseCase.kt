/*
 * Forwards a list of compliance documents to the KYC repository's upload call and returns its
 * Either result as is, with no checks or mapping.
 */
package com.renterio.compliance.domain.usecase

import app.compliance.data.KycRepository
import com.renterio.compliance.domain.models.ComplianceDocument
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.interactor.UseCase

class ComplianceDocumentsUseCase (
    private val repository: KycRepository
): UseCase<Any, List<ComplianceDocument>>() {

    override suspend fun run(params: List<ComplianceDocument>): Either<Failure, Any?> =
        repository.uploadComplianceDocuments(params)
}
