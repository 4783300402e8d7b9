/*
 * Retrofit calls for the upload backend: create a file upload, mark a file ready, and create a
 * document. The first two return a Call that the caller must execute or enqueue, while
 * createDocument suspends and returns Either.
 */
package upload.remote

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.upload_file_impl.data.remote.raw.CreateDocumentBodyRaw
import com.renterio.upload_file_impl.data.remote.raw.CreateFileBodyRaw
import com.renterio.upload_file_impl.data.remote.raw.CreateFileForUploadResponseRaw
import com.renterio.upload_file_impl.data.remote.raw.MarkFileAsReadyRaw
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal interface FileUploadApi {

    @POST("/v1/file_uploads")
    @Suppress("FunctionMaxLength")
    fun createFileUpload(@Body createFileBodyRaw: CreateFileBodyRaw):
        Call<CreateFileForUploadResponseRaw>

    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL's path,
     * unlike /v1/file_uploads.
     */
    @POST("v1/files")
    @Suppress("FunctionMaxLength")
    fun markFileAsReady(@Body body: MarkFileAsReadyRaw): Call<Any>

    @POST("v1/documents")
    suspend fun createDocument(
        @Body body: CreateDocumentBodyRaw
    ): Either<Failure, CreateFileForUploadResponseRaw>
}
