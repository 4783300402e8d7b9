/*
 * Implements ExternalTransactionsApi by passing every call, arguments unchanged, to a Retrofit
 * proxy built from the RestClient.
 */
package com.renterio.app.features.home.service

import com.renterio.app.features.home.entities.TransactionResponseRaw
import com.renterio.rest.RestClient
import retrofit2.Call

class ExternalTransactionsService(retrofit: RestClient) : ExternalTransactionsApi {

    /**
     * Lazy, so the proxy is created on the first request and reused after that.
     */
    private val transactionsApi: ExternalTransactionsApi by lazy {
        retrofit.provideRetrofit().create(ExternalTransactionsApi::class.java)
    }

    override fun getExternalTransactions(
        limit: Int,
        offset: Int,
        ids: String?
    ): Call<TransactionResponseRaw> = transactionsApi.getExternalTransactions(limit, offset, ids)
}
