/*
 * Implements ExternalAccountsApi by passing each call unchanged to a Retrofit-generated proxy, so
 * callers get back a Call they must still execute.
 */
package com.renterio.app.features.linkedaccount.service

import com.renterio.app.features.linkedaccount.entities.ExternalAccountsSortingRaw
import com.renterio.rest.RestClient
import retrofit2.Call

class ExternalAccountsService(
    retrofit: RestClient
) : ExternalAccountsApi {

    /**
     * Built on first use, so provideRetrofit runs once per service instance rather than at
     * construction.
     */
    private val externalAccountsApi: ExternalAccountsApi by lazy {
        retrofit.provideRetrofit().create(ExternalAccountsApi::class.java)
    }

    override fun updateSorting(accounts: ExternalAccountsSortingRaw): Call<Any> = externalAccountsApi.updateSorting(accounts)

    override fun unlink(id: String): Call<Any> = externalAccountsApi.unlink(id)
}
