package com.renterio.crypto.domain.usecases

import com.renterio.crypto.domain.models.CryptoOrderConfirmation
import com.renterio.rest.interactor.UseCase
import crypto.CryptoRepository

/**
 * Confirm crypto order
 *
 * Confirms a crypto order with
 * orderId and accountId.
 * @see [Params]
 *
 * @param repository [CryptoRepository]
 */
class ConfirmCryptoOrderUseCase(private val repository: CryptoRepository) :
    UseCase<CryptoOrderConfirmation, ConfirmCryptoOrderUseCase.Params>() {

    /**
     * Both ids are Strings, so swapping them still compiles; orderId must stay first, accountId
     * second.
     */
    override suspend fun run(params: Params) = repository.confirmOrder(params.orderId, params.accountId)

    data class Params(val orderId: String, val accountId: String)
}
