package com.renterio.crypto.domain.usecases

import com.renterio.crypto.domain.models.CryptoOrderDetails
import com.renterio.rest.interactor.UseCase
import crypto.CryptoRepository

/**
 * Get crypto order details
 *
 * Uses
 * orderId to fetch details of a crypto order.
 * * @see [CryptoOrderDetails]
 * * @see [Params]
 *
 * @param repository [CryptoRepository]
 */
class GetCryptoOrderDetailsUseCase(private val repository: CryptoRepository) :
    UseCase<CryptoOrderDetails, GetCryptoOrderDetailsUseCase.Params>() {

    /**
     * Only orderId is sent here; confirming an order also needs accountId.
     */
    override suspend fun run(params: Params) = repository.getOrderDetails(params.orderId)

    data class Params(val orderId: String)
}
