/*
 * Uploads a local file through the repository in up to four stages and returns a one-page
 * DocumentData or the first failure. invoke first asks the repository for an upload configuration
 * for the file type and content type. uploadImageToS3 then sends the file at path using that
 * configuration. Depending on the two flags in Params, it may mark the upload as ready by its id
 * and then fetch a document for it. Each stage stops on Either.Left, so a later repository call
 * runs only after the earlier ones succeed.
 */
package com.renterio.upload_file

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.upload_file.domain.models.DocumentData
import com.renterio.upload_file.domain.models.DocumentDataPage
import com.renterio.upload_file.domain.models.FileDocumentType
import com.renterio.upload_file.domain.models.FileType
import com.renterio.upload_file.domain.models.FileUploadConfiguration

class UploadFileUseCase(
    private val fileUploadRepository: FileUploadRepository,
) {
    /**
     * By default the upload is marked as ready and no document is fetched; shouldCreateDocument
     * has an effect only when shouldMarkUploadAsReady is true.
     */
    data class Params(
        val documentType: FileDocumentType,
        val fileType: FileType,
        val contentType: String,
        val path: String,
        val shouldMarkUploadAsReady: Boolean = true,
        val shouldCreateDocument: Boolean = false
    )

    /**
     * A Left from the configuration request is returned as it is; otherwise the whole result comes
     * from uploadImageToS3.
     */
    suspend operator fun invoke(params: Params): Either<Failure, DocumentData> {
        return when (val uploadConfigurationResult =
            fileUploadRepository.uploadFileOfType(params.fileType, params.contentType)) {
            is Either.Left -> uploadConfigurationResult
            is Either.Right -> {
                uploadImageToS3(
                    type = params.documentType,
                    uploadFileConfiguration = uploadConfigurationResult.value,
                    path = params.path,
                    shouldMarkUploadAsReady = params.shouldMarkUploadAsReady,
                    shouldCreateDocument = params.shouldCreateDocument
                )
            }
        }
    }


    /**
     * Success of uploadFile is used only as a gate: on Right the caller's data is returned, not
     * the repository's value.
     */
    private suspend fun markFileAsReady(
        id: String,
        data: DocumentData
    ): Either<Failure, DocumentData> {
        return when (val uploadResult =
            fileUploadRepository.uploadFile(id)) {
            is Either.Left -> uploadResult
            is Either.Right -> Either.Right(data)
        }
    }

    /**
     * The page id is taken from the fetched result rather than from the id passed in, and the page
     * label is always "front".
     */
    private suspend fun sendDocument(
        type: FileDocumentType,
        id: String,
        fileType: String
    ): Either<Failure, DocumentData> {
        return when (val fetchDocumentResult =
            fileUploadRepository.fetchUploadConfiguration(id, fileType)) {
            is Either.Left -> fetchDocumentResult
            is Either.Right -> {
                Either.Right(
                    DocumentData(type, listOf(DocumentDataPage(id = fetchDocumentResult.value.id, "front")))
                )
            }
        }

    }

    private suspend fun uploadImageToS3(
        type: FileDocumentType,
        uploadFileConfiguration: FileUploadConfiguration,
        path: String,
        shouldMarkUploadAsReady: Boolean,
        shouldCreateDocument: Boolean
    ): Either<Failure, DocumentData> {
        return when (val uploadResult = fileUploadRepository.uploadFileWithConfiguration(
            uploadFileConfiguration,
            path
        )) {
            is Either.Right -> {
                // The single page carries the configuration id and the label "front"; it is built
                // before the flags are checked so that both non-fetching branches return this same
                // object.
                val documentDataPage = DocumentData(
                    type, listOf(
                        DocumentDataPage(
                            id = uploadFileConfiguration.id,
                            "front"
                        )
                    )
                )

                // For example, mark=false returns the page without further calls; mark=true with
                // create=false returns it after marking; with both set to true the result of
                // sendDocument is returned.
                if (shouldMarkUploadAsReady) {
                    when (val markAsReadyResult =
                        markFileAsReady(uploadFileConfiguration.id, documentDataPage)
                    ) {
                        is Either.Left -> markAsReadyResult
                        is Either.Right -> {
                            if (shouldCreateDocument) {
                                sendDocument(
                                    type,
                                    uploadFileConfiguration.id,
                                    uploadFileConfiguration.fileType
                                )
                            } else {
                                // This holds the same documentDataPage, passed back through
                                // markFileAsReady.
                                markAsReadyResult
                            }
                        }
                    }

                } else {
                    Either.Right(documentDataPage)
                }

            }
            is Either.Left -> uploadResult
        }
    }

}
