/*
 * run uploads a file through UploadFileUseCase and, on success, passes the returned DocumentData
 * to uploadImageIdToCompliance, which sends it to the KYC repository.
 */
package com.renterio.compliance.domain.usecase

import app.compliance.data.KycRepository
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onSuccessSuspended
import com.renterio.upload_file.UploadFileUseCase
import com.renterio.upload_file.domain.models.DocumentData

class UploadImageToComplianceUseCase(
    private val complianceRepository: KycRepository,
    private val uploadFileUseCase: UploadFileUseCase,
) {

    suspend fun uploadImageIdToCompliance(documentData: DocumentData): Either<Failure, Unit> {
        val uploadResponse = listOf(documentData)

        // Wraps the single document in a list for the repository's batch call and drops the
        // success payload, returning Unit; a failure is returned as is.
        return when (val result = complianceRepository.uploadDocuments(uploadResponse)) {
            is Either.Right -> {
                Either.Right(Unit)
            }
            is Either.Left -> result
        }
    }

    suspend fun run(params: UploadFileUseCase.Params): Either<Failure, DocumentData> =
        uploadFileUseCase(params).onSuccessSuspended { uploadImageIdToCompliance(it) }
}
