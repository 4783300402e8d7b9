/*
 * Fetches external transactions through ExternalTransactionsRepository. The limit, offset and ids
 * in Params are passed on unchanged, and the repository's Either is returned as is.
 */
package com.renterio.app.features.home.usecase

import com.renterio.app.features.home.model.TransactionResponse
import com.renterio.app.features.home.repository.ExternalTransactionsRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

/**
 * Get Transactions data use case.
 */
class GetExternalTransactionsUseCase(private val transactionsRepository: ExternalTransactionsRepository) :
    UseCase<TransactionResponse, GetExternalTransactionsUseCase.Params>() {

    override suspend fun run(params: Params): Either<Failure, TransactionResponse> =
        transactionsRepository.getExternalTransactions(params.limit, params.offset, params.ids)

    /**
     * The defaults repeat those of ExternalTransactionsApi: limit 10, offset 0 and ids null. A
     * Params built with no arguments therefore carries the same values as an API call with no
     * arguments.
     */
    data class Params(
        val limit: Int = 10,
        val offset: Int = 0,
        val ids: String? = null
    )
}
