/*
 * Implements ComplianceApi by passing each call unchanged to a Retrofit-generated proxy, so
 * callers depend only on the interface.
 */
package com.renterio.compliance.service

import com.renterio.compliance.entities.GetTokenBodyRaw
import com.renterio.compliance.entities.GetTokenResponseRaw
import com.renterio.compliance.entities.PutUploadsBodyRaw
import com.renterio.rest.RestClient
import retrofit2.Call

class ComplianceService(restClient: RestClient) : ComplianceApi {

    /**
     * Created on first use, so provideRetrofit is not called until a request method runs.
     */
    private val api: ComplianceApi by lazy { restClient.provideRetrofit().create(ComplianceApi::class.java) }

    override fun generateToken(
        getTokenBodyRaw: GetTokenBodyRaw
    ): Call<GetTokenResponseRaw> =
        api.generateToken(
            getTokenBodyRaw
        )

    override fun putDocuments(
        putUploadsBodyRaw: PutUploadsBodyRaw
    ): Call<Any> =
        api.putDocuments(
            putUploadsBodyRaw
        )

}
