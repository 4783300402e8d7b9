/*
 * Submits a risk review: each saved UploadedFile task that has a uri is uploaded in turn, its new
 * upload id is written back through saveTask, and the review status is then refreshed. The
 * refreshed State picks the result, with Left carrying a KycViewState and Right a ReviewSubmitted
 * event. The first failed upload ends the run before the refresh, and tasks handled before it keep
 * their saved ids.
 */
package com.renterio.compliance.domain.usecase

import com.renterio.compliance.domain.models.overview.State
import com.renterio.compliance.domain.models.overview.TaskSaveData
import com.renterio.core.Either
import com.renterio.upload_file.UploadFileUseCase
import app.compliance.data.RiskReviewRepository
import app.compliance.data.UploadedFile

class SubmitReviewUseCase(
    private val riskReviewRepository: RiskReviewRepository,
    private val uploadFileUseCase: UploadFileUseCase,
) {

    suspend fun submitReview(): Either<KycViewState, KycViewEvent> {
        // Tasks without a uri are dropped here, so they are neither uploaded nor updated.
        val savedFiles = riskReviewRepository.getSavedTasks()
            .filterIsInstance<UploadedFile>()
            .filter { response -> response.uri != null }

        savedFiles.forEach { task ->
            val uploadId = uploadDocument(task)

            // A blank upload id means the upload failed
            if (uploadId.isBlank()) {
                // Because forEach is inline, this return leaves submitReview itself, and the
                // remaining files are never uploaded.
                return Either.Left(KycViewState.Error)
            }

            // On success update task
            riskReviewRepository.saveTask(task.withUploadId(uploadId = uploadId) as TaskSaveData)
        }

        // Re-fetch risk review to find out the status
        val refreshedRiskReviewResult = riskReviewRepository.refreshRiskReviewStatus()
        // A failed refresh yields Loading rather than Error. For example, PENDING maps to
        // ReviewSubmitted with checks in progress, and COMPLETED maps to ReviewSubmitted with
        // checks finished.
        return when (refreshedRiskReviewResult) {
            is Either.Left -> Either.Left(KycViewState.Loading)
            is Either.Right -> {
                when (refreshedRiskReviewResult.value.state) {
                    State.ACTION_REQUIRED -> Either.Left(KycViewState.Error)
                    State.PENDING -> Either.Right(KycViewEvent.ReviewSubmitted(areChecksInProgress = true))
                    State.COMPLETED -> Either.Right(KycViewEvent.ReviewSubmitted(areChecksInProgress = false))
                    State.FAILED -> Either.Left(KycViewState.Error)
                }
            }
        }
    }

    /**
     * Returns the id of the uploaded file's first page as the upload id, or an empty string when
     * the uri is null or the upload fails. The upload is requested with shouldMarkUploadAsReady
     * set to false.
     */
    private suspend fun uploadDocument(uploadedFile: UploadedFile): String {
        // Without a uri there is nothing to upload
        val fileUri = uploadedFile.uri

        return fileUri?.let { uri ->
            val kycFileResult = uploadFileUseCase.invoke(
                UploadFileUseCase.Params(
                    documentType = uploadedFile.documentType,
                    fileType = uploadedFile.fileType,
                    contentType = uploadedFile.mimeType,
                    path = uri,
                    shouldMarkUploadAsReady = false,
                )
            )

            when (kycFileResult) {
                is Either.Right -> {
                    kycFileResult.value.pages.first().id
                }

                is Either.Left -> {
                    ""
                }
            }
        } ?: ""
    }

}
