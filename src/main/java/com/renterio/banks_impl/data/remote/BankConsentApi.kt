/*
 * Declares the Retrofit endpoints for bank institutions, consent and one-time-password
 * authentication; each call suspends and yields an Either with a Failure on the left.
 */
package com.renterio.banks_impl.data.remote

import com.renterio.banks_impl.data.models.ConsentedInstitutionRaw
import com.renterio.banks_impl.data.models.InstitutionRaw
import com.renterio.banks_impl.data.models.OtpAuthRaw
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.interceptor.RedirectResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface BankConsentApi {
    @GET("/v1/consent/latest")
    suspend fun getLatestConsent(): Either<Failure, ConsentedInstitutionRaw>

    /**
     * The forFs flag is sent as the for_fs query parameter, and a success carries a redirect
     * response.
     */
    @GET("/v1/institutions/{name}/consent")
    suspend fun startConsent(
        @Path("name") bankName: String,
        @Query("for_fs") forFs: Boolean,
    ): Either<Failure, RedirectResponse>

    @GET("/v1/institutions/{name}")
    suspend fun getInstitution(
        @Path("name") name: String,
    ): Either<Failure, InstitutionRaw>

    /**
     * When includeAll is true, the include_not_valid_for_fs query asks for institutions not valid
     * for fs as well.
     */
    @GET("/v2/institutions")
    suspend fun getInstitutions(
        @Query("include_not_valid_for_fs") includeAll: Boolean,
    ): Either<Failure, List<InstitutionRaw>>

    /**
     * The path placeholder is called name but is filled from the session argument, and a success
     * body is left untyped as Any.
     */
    @PUT("/v1/consent/{name}/verify")
    suspend fun verifyConsent(
        @Path("name") session: String,
    ): Either<Failure, Any>

    @PUT("/oauth/{provider}/sca")
    suspend fun submitOtpAuth(
        @Path("provider") provider: String,
        @Body otpAuthRaw: OtpAuthRaw,
    ): Either<Failure, RedirectResponse>
}
