/*
 * Fetches a page of external transactions over the network and returns it as an Either of
 * TransactionResponse. TransactionsNetworkCall calls the service and passes the raw reply to
 * onNetworkRequest from BaseNetworkRequest.
 */
package com.renterio.app.features.home.repository

import com.renterio.app.features.home.entities.TransactionResponseRaw
import com.renterio.app.features.home.model.TransactionResponse
import com.renterio.app.features.home.service.ExternalTransactionsService
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest

interface ExternalTransactionsRepository {
    suspend fun getExternalTransactions(
        limit: Int,
        offset: Int,
        ids: String?
    ): Either<Failure, TransactionResponse>

    class TransactionsNetworkCall(
        private val externalTransactionsService: ExternalTransactionsService
    ) : BaseNetworkRequest(), ExternalTransactionsRepository {
        // Blank ids are sent as null, so "" or "  " make the same request as no ids; the raw reply
        // is mapped with toTransactionResponse, alongside TransactionResponseRaw.empty().
        override suspend fun getExternalTransactions(
            limit: Int,
            offset: Int,
            ids: String?
        ): Either<Failure, TransactionResponse> =
            onNetworkRequest(
                externalTransactionsService.getExternalTransactions(
                    limit,
                    offset,
                    if (ids.isNullOrBlank()) null else ids
                ),
                { it.toTransactionResponse() },
                TransactionResponseRaw.empty()
            )
    }
}
