/*
 * Uploads one file as a bank statement and, only if that upload succeeds, passes the upload's
 * result to the repository to attach it to the given document request. The two steps run in order
 * inside invoke, and an upload failure stops the flow before the repository is reached.
 */
package com.renterio.compliance.domain.usecase

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.upload_file.UploadFileUseCase
import com.renterio.upload_file.domain.models.FileDocumentType
import com.renterio.upload_file.domain.models.FileType
import app.compliance.data.BankStatementRepository

class BankStatementRequestUploadUseCase(
    private val uploadFileUseCase: UploadFileUseCase,
    private val bankStatementRequestRepository: BankStatementRepository
) {
    suspend operator fun invoke(params: Params): Either<Failure, Unit> {
        // Upload document
        val kycFileResult = uploadFileUseCase.invoke(
            UploadFileUseCase.Params(
                documentType = FileDocumentType.BANK_STATEMENT,
                fileType = FileType.BANK_STATEMENT,
                contentType = params.contentType,
                path = params.fileUri,
            )
        )

        // Either the upload failure comes back unchanged, or the repository call's result becomes
        // the result of the whole use case.
        return when (kycFileResult) {
            is Either.Right -> {
                bankStatementRequestRepository.uploadDocument(params.documentRequestId, kycFileResult.value)
            }

            is Either.Left -> kycFileResult
        }

    }

    data class Params(
        val documentRequestId: String,
        val contentType: String,
        val fileUri: String
    )
}
