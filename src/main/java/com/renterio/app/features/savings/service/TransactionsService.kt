/*
 * Delegates getTransactions to a Retrofit proxy of TransactionsApi, which is created from the
 * RestClient only when first needed. The Call is returned unsent.
 */
package com.renterio.app.features.savings.service

import com.renterio.app.features.savings.entites.TransactionRaw
import com.renterio.rest.RestClient
import retrofit2.Call

class TransactionsService(retrofit: RestClient) : TransactionsApi {

    private val api: TransactionsApi by lazy {
        retrofit.provideRetrofit().create(TransactionsApi::class.java)
    }

    override fun getTransactions(id: String): Call<TransactionRaw> {
        return api.getTransactions(id)
    }
}
