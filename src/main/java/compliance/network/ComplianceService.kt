/*
 * Declares the Retrofit endpoints for compliance documents, proof-of-address requirements,
 * uploads, upload tokens and KYC feature checks and status. Most methods return a Retrofit Call,
 * which sends nothing until the caller executes or enqueues it. getProofOfAddressRequirements is a
 * suspend function returning Either directly, so the Retrofit instance behind it needs a call
 * adapter that can produce Either.
 */
package compliance.network

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Path

import com.renterio.compliance.data.remote.raw.ComplianceDocumentRaw
import com.renterio.compliance.data.remote.raw.GetTokenBodyRaw
import com.renterio.compliance.data.remote.raw.GetTokenResponseRaw
import com.renterio.compliance.data.remote.raw.KYCRaw
import com.renterio.compliance.data.remote.raw.KycFeatureChecksBodyRaw
import com.renterio.compliance.data.remote.raw.KycStatusResponseRaw
import com.renterio.compliance.data.remote.raw.PutUploadsBodyRaw
import com.renterio.compliance.data.remote.raw.address.ProofOfAddressRequirementsRaw
import com.renterio.core.Either
import com.renterio.core.Failure

internal interface ComplianceService {

    @POST("/v1/compliance_documents")
    fun createComplianceDocuments(
        @Body createFileBodyRaw: List<ComplianceDocumentRaw>
    ): Call<Any>

    @GET("/v1/compliance/poa_requirements")
    suspend fun getProofOfAddressRequirements(): Either<Failure, ProofOfAddressRequirementsRaw>

    @PUT("/v1/compliance/ixsafen/uploads")
    fun uploadIxsafenDocuments(@Body  putUploadsBodyRaw: PutUploadsBodyRaw): Call<Any>

    @POST("/v1/compliance/ixsafen/token")
    fun getIxsafenToken(@Body getTokenBodyRaw: GetTokenBodyRaw): Call<GetTokenResponseRaw>

    @GET("/v1/kyc")
    fun getKyc(): Call<KYCRaw>

    /**
     * The feature value is placed into the URL path, which Retrofit URL-encodes by default.
     */
    @POST("/v1/kyc/feature/{feature}/checks")
    fun submitKycFeatureChecks(
        @Path("feature") feature: String,
        @Body checks: KycFeatureChecksBodyRaw
    ): Call<KycStatusResponseRaw>

    /**
     * This is a POST that carries only the path value and no body; KycFeatureStatusRequest
     * supplies the lowercased feature name here.
     */
    @POST("/v1/kyc/feature/{feature}")
    fun getKycStatus(
        @Path("feature") feature: String
    ): Call<KycStatusResponseRaw>
}
