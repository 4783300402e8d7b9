/*
 * Implements InstitutionsApi by handing each call to a Retrofit proxy built from the
 * non-redirecting client, so callers get Call objects that have not yet run. Only the consent
 * request changes its input: it lowercases the bank name first.
 */
package com.renterio.app.features.banks.service

import com.renterio.app.features.banks.entities.ConsentedInstitutionRaw
import com.renterio.app.features.banks.entities.InstitutionRaw
import com.renterio.rest.NonRedirectsRestClient
import com.renterio.rest.interceptor.RedirectResponse
import retrofit2.Call
import java.util.Locale

class InstitutionService(retrofit: NonRedirectsRestClient) : InstitutionsApi {

    /**
     * The proxy is built on first use, not at construction, so provideRetrofit runs only when the
     * first request is made.
     */
    private val institutionsApi by lazy { retrofit.provideRetrofit().create(InstitutionsApi::class.java) }

    override fun getAllInstitutions(includeAll: Boolean): Call<List<InstitutionRaw>>
            = institutionsApi.getAllInstitutions(includeAll)

    override fun getInstitutionConsent(bankName: String, forFs: Boolean): Call<RedirectResponse>
            = institutionsApi.getInstitutionConsent(bankName.lowercase(Locale.ROOT), forFs)

    override fun putInstitutionSession(session: String): Call<Any>
            = institutionsApi.putInstitutionSession(session)

    override fun getConsentLatest(): Call<ConsentedInstitutionRaw>
            = institutionsApi.getConsentLatest()
}
