/*
 * Declares the Retrofit endpoints for getting a compliance token and uploading documents. Each
 * method returns an unexecuted Call, so the caller chooses when and how to run the request.
 */
package com.renterio.compliance.service

import com.renterio.compliance.entities.GetTokenBodyRaw
import com.renterio.compliance.entities.GetTokenResponseRaw
import com.renterio.compliance.entities.PutUploadsBodyRaw
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

private const val COMPLIANCE_TOKEN_PATH: String = "/v1/compliance/ixsafen/token"
private const val COMPLIANCE_UPLOADS_PATH: String = "/v1/compliance/ixsafen/uploads"
private const val COMPLIANCE_PATH: String = "/v1/compliance/ixsafen"

interface ComplianceApi {
    @POST(COMPLIANCE_TOKEN_PATH)
    fun generateToken(
        @Body getTokenBodyRaw: GetTokenBodyRaw
    ): Call<GetTokenResponseRaw>

    /**
     * The response is typed Any, so no particular body shape is parsed from it.
     */
    @PUT(COMPLIANCE_UPLOADS_PATH)
    fun putDocuments(
        @Body putUploadsBodyRaw: PutUploadsBodyRaw
    ): Call<Any>
}
