/*
 * Declares the paged external transactions endpoint, where limit and offset pick the rows and a
 * null externalAccountIds leaves that query parameter out.
 */
package com.renterio.banks_impl.data.remote

import com.renterio.banks_impl.data.models.TransactionResponseRaw
import com.renterio.core.Either
import com.renterio.core.Failure
import retrofit2.http.GET
import retrofit2.http.Query

interface TransactionsApi {
    @GET("/v2/external_transactions")
    suspend fun getTransactions(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("external_account_ids") externalAccountIds: String?,
    ): Either<Failure, TransactionResponseRaw>
}
