/*
 * Moves money into savings by the same path as the outgoing transfer. TransferToSavings is
 * converted with TransferResponseRaw.fromTransferToSavings and sent through
 * TransfersService.makeTransfer. The reply is mapped to TransferResponse by onNetworkRequest, and
 * success flags the account data store for invalidation.
 */
package com.renterio.app.features.investments.repository

import com.renterio.app.features.investments.entities.TransferResponseRaw
import com.renterio.app.features.investments.models.TransferResponse
import com.renterio.app.features.investments.models.TransferToSavings
import com.renterio.app.features.investments.service.TransfersService
import com.renterio.app.features.savings.repository.AccountDataStoreFactory
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onSuccess
import com.renterio.rest.utils.BaseNetworkRequest

interface TransferToSavingsRepository {

    suspend fun makeTransfer(transfer: TransferToSavings): Either<Failure, TransferResponse>

    class TransferNetworkCall constructor(
        private val transfersService: TransfersService,
        val accountDataStoreFactory: AccountDataStoreFactory
    ) : BaseNetworkRequest(), TransferToSavingsRepository {
        override suspend fun makeTransfer(transfer: TransferToSavings): Either<Failure, TransferResponse> {
            // Both transfer directions call this same service method; only the TransferResponseRaw
            // factory that builds the body differs.
            val call = transfersService.makeTransfer(TransferResponseRaw.fromTransferToSavings(transfer))
            return onNetworkRequest(
                call,
                { it.toTransferResponse(it) },
                TransferResponseRaw.empty()
            ).onSuccess { accountDataStoreFactory.shouldInvalidate = true }
        }
    }
}
