/*
 * Declares lookup of a transaction by id, plus a network implementation that passes the service
 * call to onNetworkRequest with a mapper to Transaction and an empty raw default.
 */
package com.renterio.app.features.savings.repository

import com.renterio.app.features.savings.entites.TransactionRaw
import com.renterio.app.features.savings.models.Transaction
import com.renterio.app.features.savings.service.TransactionsService
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest

interface TransactionsRepository {
    suspend fun getTransactions(id: String): Either<Failure, Transaction>

    class TransactionsNetworkCall(
        private val transactionsService: TransactionsService
    ) : TransactionsRepository, BaseNetworkRequest() {
        override suspend fun getTransactions(id: String): Either<Failure, Transaction> {
            // The service method is invoked while the arguments are built, before onNetworkRequest
            // receives its result.
            return onNetworkRequest(
                transactionsService.getTransactions(id),
                { it: TransactionRaw -> it.toTransaction() },
                TransactionRaw.empty()
            )
        }
    }

}
