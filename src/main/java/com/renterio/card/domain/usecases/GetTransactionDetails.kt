/*
 * Loads details for one transaction by passing the transaction id from Params to
 * CardService.getTransactionDetails; the use case adds no checks of its own and returns the
 * service result directly.
 */
package com.renterio.card.domain.usecases

import com.renterio.cardApi.domain.CardService
import com.renterio.cardApi.domain.models.TransactionDetails
import com.renterio.rest.interactor.UseCase

class GetTransactionDetails(private val cardRepository: CardService) :
    UseCase<TransactionDetails, GetTransactionDetails.Params>() {

    data class Params(val transactionId: String)

    override suspend fun run(params: Params) =
        cardRepository.getTransactionDetails(params.transactionId)
}
