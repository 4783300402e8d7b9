/*
 * Serves bank statement document requests through DocumentRequestService. getStatus asks for the
 * status of the "bank_statement" request type and wraps any pending request in a domain response.
 * uploadDocument sends one document's data to fulfil a request chosen by id. Both return Either
 * and leave a Failure from the service unchanged.
 */
package com.renterio.compliance.data

import com.renterio.compliance.data.remote.raw.documentRequest.DocumentRequestFulfillPayloadRaw
import com.renterio.compliance.domain.models.bankStatementRequest.BankStatementRequestStatusResponse
import com.renterio.compliance.domain.models.bankStatementRequest.DocumentRequest
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.upload_file.domain.models.DocumentData
import compliance.network.DocumentRequestService
import app.compliance.data.BankStatementRepository
import upload.DocumentDataMapper

class BankStatementRequestRepositoryImplementation(
    private val api: DocumentRequestService,
) : BankStatementRepository {
    override suspend fun getStatus(): Either<Failure, BankStatementRequestStatusResponse> {
        val result = api.getDocumentRequestStatus("bank_statement")
        // Only a successful raw response is converted (RawToDomainMapper kind 1).
        return result.map { raw ->
            BankStatementRequestStatusResponse(raw.documentRequest?.let { DocumentRequest(id = it.id, documentType = it.documentType) })
        }
    }
    
    override suspend fun uploadDocument(requestId: String, data: DocumentData): Either<Failure, Unit> {
        // The payload always wraps exactly one mapped document in a list.
        val payload = DocumentRequestFulfillPayloadRaw(
            listOf(DocumentDataMapper.toRaw(data))
        )
        val result = api.fulfillDocumentRequest(requestId, payload)
        // Mapping to Unit drops the response body and keeps only success or the Failure.
        return result.map { }
    }
}
