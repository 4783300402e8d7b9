/*
 * Declares the Retrofit endpoints for listing institutions, requesting a bank's consent redirect,
 * verifying a session and reading the latest consent. The path and query names are file-private
 * constants shared by the annotations.
 */
package com.renterio.app.features.banks.service

import com.renterio.app.features.banks.entities.ConsentedInstitutionRaw
import com.renterio.app.features.banks.entities.InstitutionRaw
import com.renterio.rest.interceptor.RedirectResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

private const val INSTITUTIONS = "/v1/institutions"
private const val PATH_NAME = "name"
private const val INSTITUTIONS_VERIFY = "/v1/consent/{$PATH_NAME}/verify"
private const val INSTITUTIONS_CONSENT = "/v1/institutions/{$PATH_NAME}/consent"
private const val CONSENT_LATEST = "/v1/consent/latest"
private const val QUERY_FOR_FS = "for_fs"

interface InstitutionsApi {

    @GET(INSTITUTIONS)
    fun getAllInstitutions(@Query(QUERY_INCLUDE_ALL) includeAll: Boolean = false): Call<List<InstitutionRaw>>

    @GET(INSTITUTIONS_CONSENT)
    fun getInstitutionConsent(@Path(PATH_NAME) bankName: String, @Query(QUERY_FOR_FS) forFs: Boolean = true): Call<RedirectResponse>

    @PUT(INSTITUTIONS_VERIFY)
    fun putInstitutionSession(@Path(PATH_NAME) session: String): Call<Any>

    @GET(CONSENT_LATEST)
    fun getConsentLatest(): Call<ConsentedInstitutionRaw>


}

/**
 * It is declared below the interface but is still a compile-time constant, so the annotation above
 * can use it.
 */
private const val QUERY_INCLUDE_ALL = "include_not_valid_for_fs"
