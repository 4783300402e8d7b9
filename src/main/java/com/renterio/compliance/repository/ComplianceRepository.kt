package com.renterio.compliance.repository

import com.renterio.compliance.models.ComplianceDocument
import com.renterio.compliance.models.ComplianceResponse
import com.renterio.core.Either
import com.renterio.core.Failure

interface ComplianceRepository {
    suspend fun getToken(): Either<Failure, ComplianceResponse>
    /**
     * The implementation maps success to Unit, so only success or failure matters.
     */
    suspend fun finishFlow(documents: List<ComplianceDocument>): Either<Failure, Any>
}
