/*
 * Declares a Retrofit GET on the external transactions endpoint. Limit, offset and optional
 * account ids become query parameters, and Retrofit leaves out a query parameter whose value is
 * null.
 */
package com.renterio.app.features.home.service

import com.renterio.app.features.home.entities.TransactionResponseRaw
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Endpoint.
 */
private const val EXTERNAL_TRANSACTIONS = "/v2/external_transactions"

/**
 * Defaults
 */
private const val OFFSET = 0
/**
 * Callers that omit the arguments ask for limit 10 at offset 0.
 */
private const val LIMIT = 10

/**
 * External transactions api.
 */
interface ExternalTransactionsApi {

    /**
     * Get Transactions api call.
     */
    @GET(EXTERNAL_TRANSACTIONS)
    fun getExternalTransactions(
        @Query("limit") limit: Int = LIMIT,
        @Query("offset") offset: Int = OFFSET,
        @Query("external_account_ids") ids: String? = null
    ): Call<TransactionResponseRaw>

}
