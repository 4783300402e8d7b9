/*
 * Fetches transactions for one id through TransactionsRepository.getTransactions. Params wraps
 * that id, and the declared result is a single Transaction rather than a list.
 */
package com.renterio.app.features.savings.usecase

import com.renterio.app.features.savings.models.Transaction
import com.renterio.app.features.savings.repository.TransactionsRepository
import com.renterio.rest.interactor.UseCase

class GetTransactionsUseCase(private val transactionsRepository: TransactionsRepository) :
    UseCase<Transaction, GetTransactionsUseCase.Params>() {
    override suspend fun run(params: Params) =
        transactionsRepository.getTransactions(params.id)

    data class Params(val id: String)
}
