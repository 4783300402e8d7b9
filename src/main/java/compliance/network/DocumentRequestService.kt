/*
 * Declares suspend Retrofit endpoints for looking up and fulfilling compliance document requests,
 * each returning Either so a failure arrives as a value rather than an exception.
 */
package compliance.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import com.renterio.compliance.data.remote.raw.documentRequest.DocumentRequestFulfillPayloadRaw
import com.renterio.compliance.data.remote.raw.documentRequest.DocumentRequestFulfillResponseRaw
import com.renterio.compliance.data.remote.raw.documentRequest.DocumentRequestStatusResponseRaw
import com.renterio.core.Either
import com.renterio.core.Failure

interface DocumentRequestService {

    @GET("/v1/compliance/document_requests/{document_type}")
    suspend fun getDocumentRequestStatus(
        @Path("document_type") documentType: String,
    ): Either<Failure, DocumentRequestStatusResponseRaw>

    /**
     * The two paths use different keys: the status lookup takes a document type, while fulfilment
     * takes a request id and a payload body.
     */
    @POST("/v1/compliance/document_requests/{request_id}/fulfill")
    suspend fun fulfillDocumentRequest(
        @Path("request_id") requestId: String,
        @Body requestBody: DocumentRequestFulfillPayloadRaw,
    ): Either<Failure, DocumentRequestFulfillResponseRaw>
}
