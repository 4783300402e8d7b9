/*
 * Implements FundingSourceApi by passing the map straight to a Retrofit proxy built on first use;
 * the Call it returns is not executed here.
 */
package com.renterio.app.features.linkedaccount.service

import com.renterio.rest.RestClient
import retrofit2.Call

class FundingSourceService(
    retrofit: RestClient
) : FundingSourceApi {

    private val fundingSourceApi: FundingSourceApi by lazy {
        retrofit.provideRetrofit().create(FundingSourceApi::class.java)
    }

    override fun updateFundingSource(map: Map<String, String>): Call<Any> = fundingSourceApi.updateFundingSource(map)

}
