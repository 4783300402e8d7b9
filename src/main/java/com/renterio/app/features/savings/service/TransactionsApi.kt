/*
 * Declares a GET for one transaction, with the id placed in the path segment. The response is a
 * single TransactionRaw, not a list.
 */
package com.renterio.app.features.savings.service

import com.renterio.app.features.savings.entites.TransactionRaw
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

private const val TRANSACTIONS = "/v1/transactions/{id}"
private const val TRANSACTION_ID = "id"

interface TransactionsApi {

    @GET(TRANSACTIONS)
    fun getTransactions(@Path(TRANSACTION_ID) id: String): Call<TransactionRaw>
}
