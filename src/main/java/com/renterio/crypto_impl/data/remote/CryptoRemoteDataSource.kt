/*
 * Wraps CryptoRemoteApi using the request helpers of BaseNetworkRequest, and maps order details
 * from their raw form to the domain model, keeping any Failure unchanged.
 */
package com.renterio.crypto_impl.data.remote

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.crypto.domain.models.CryptoOrderDetails
import com.renterio.rest.utils.BaseNetworkRequest

internal class CryptoRemoteDataSource(
    val api: CryptoRemoteApi
) : BaseNetworkRequest() {

    suspend fun getOrderDetails(orderId: String): Either<Failure, CryptoOrderDetails> {
        return api.getOrderDetails(orderId).map { it.toDomain() }
    }

}
