/*
 * Implements the upload repository on two APIs: one that keeps the backend's file records, and one
 * that posts a file to S3 as a signed multipart form. uploadFileOfType creates a file-upload
 * record and turns the response into a FileUploadConfiguration. uploadFileWithConfiguration reads
 * a content URI and sends it with that configuration's signed fields. uploadFile marks the record
 * ready by its id, and fetchUploadConfiguration creates a document for a file id and title. All
 * calls but fetchUploadConfiguration go through onNetworkRequest with a mapping lambda and a
 * default value.
 */
package com.renterio.upload_file_impl.data

import android.content.Context
import android.net.Uri
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.rest.utils.BaseNetworkRequest
import com.renterio.upload_file.FileUploadRepository
import com.renterio.upload_file.domain.models.FileType
import com.renterio.upload_file.domain.models.FileUploadConfiguration
import com.renterio.upload_file_impl.data.remote.raw.CreateDocumentBodyRaw
import com.renterio.upload_file_impl.data.remote.raw.CreateFileBodyRaw
import com.renterio.upload_file_impl.data.remote.raw.CreateFileForUploadResponseRaw
import com.renterio.upload_file_impl.data.remote.raw.FileTypeRaw
import com.renterio.upload_file_impl.data.remote.raw.MarkFileAsReadyRaw
import upload.remote.FileUploadApi
import upload.remote.S3UploadApi
import java.io.IOException
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull

internal class FileUploadRepositoryImpl(
    private val imageUploadApi: S3UploadApi,
    private val fileUploadApi: FileUploadApi,
    private val context: Context,
) : FileUploadRepository, BaseNetworkRequest() {

    /**
     * The response passes through unchanged, and an empty String is handed to onNetworkRequest as
     * the default value.
     */
    override suspend fun uploadFile(fileUploadId: String) =
        onNetworkRequest(
            fileUploadApi.markFileAsReady(
                body = MarkFileAsReadyRaw(fileUploadId = fileUploadId)
            ),
            { it },
            String()
        )

    /**
     * The whole file is read into a byte array before sending, so its full size is held in memory.
     */
    override suspend fun uploadFileWithConfiguration(configuration: FileUploadConfiguration, uri: String): Either<Failure, Unit> {
        val part: MultipartBody.Part? = try {
            // A null stream leaves part null; use closes the stream once readBytes returns, and
            // both the form name and filename are fixed to "file".
            context.contentResolver.openInputStream(Uri.parse(uri))?.use { inputStream ->
                MultipartBody.Part.createFormData(
                    name = "file",
                    filename = "file",
                    body = inputStream.readBytes().toRequestBody("multipart/form-data".toMediaTypeOrNull())
                )
            }
        } catch (e: IOException) {
            // An unreadable URI gives a null part, which becomes a Left result below rather than a
            // thrown exception.
            null
        } catch (e: SecurityException) {
            // Missing read permission on the URI is handled the same way as an I/O error.
            null
        }

        // A null part returns Left(FlowError(IOException())) without making any network call.
        return part.let { safePart ->
            if (safePart != null) {
                // Each signed policy field is sent as its own text/plain part.
                val bodyType = "text/plain".toMediaTypeOrNull()
                with(configuration) {
                    // Names resolve to cloudConfiguration first, so contentType here is the cloud
                    // contentType, while url comes from the outer configuration.
                    with(cloudConfiguration) {
                        // The S3 response body is dropped and success maps to Unit.
                        onNetworkRequest(
                            imageUploadApi.uploadToS3(
                                awsUrl = url,
                                key = key.toRequestBody(bodyType),
                                policy = policy.toRequestBody(bodyType),
                                amzAlgo = algorithm.toRequestBody(bodyType),
                                amzCredential = credential.toRequestBody(bodyType),
                                X_Amz_Date = date.toRequestBody(bodyType),
                                X_Amz_Security_Token = securityToken.toRequestBody(bodyType),
                                X_Amz_Signature = signature.toRequestBody(bodyType),
                                contentType = contentType.toRequestBody(bodyType),
                                imageBody = safePart
                            ),
                            { Unit },
                            Unit
                        )
                    }
                }
            } else
                Either.Left(Failure.FlowError(IOException()))
        }
    }

    /**
     * The when has no else branch, so a new FileType value needs its own branch here. The raw
     * enum's fileType string is what gets sent.
     */
    override suspend fun uploadFileOfType(fileType: FileType, contentType: String) =
        onNetworkRequest(
            fileUploadApi.createFileUpload(
                CreateFileBodyRaw(
                    fileType = when (fileType) {
                        FileType.ADDRESS_PROOF -> FileTypeRaw.ADDRESS_PROOF
                        FileType.SIGNATURE -> FileTypeRaw.SIGNATURE
                        FileType.NAME_CHANGE_PROOF -> FileTypeRaw.NAME_CHANGE_PROOF
                        FileType.AVATAR -> FileTypeRaw.AVATAR
                        FileType.BANK_STATEMENT -> FileTypeRaw.BANK_STATEMENT
                    }.fileType,
                    contentType = contentType
                )
            ),
            { it.toFileUploadConfiguration() },
            CreateFileForUploadResponseRaw()
        )

    /**
     * The result of createDocument is mapped directly with core's map instead of going through
     * onNetworkRequest.
     */
    override suspend fun fetchUploadConfiguration(fileId: String, title: String): Either<Failure, FileUploadConfiguration> =
        fileUploadApi.createDocument(
            body = CreateDocumentBodyRaw(
                fileId = fileId,
                title = title
            )
        ).map { it.toFileUploadConfiguration() }
}
