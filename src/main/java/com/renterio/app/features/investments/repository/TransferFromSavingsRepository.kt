/*
 * Sends a transfer out of savings and, in its onSuccess branch, marks the savings account data for
 * invalidation. The TransferFromSavings model is converted to a TransferResponseRaw request body
 * and sent through TransfersService. The reply then goes through the inherited onNetworkRequest,
 * which maps it to TransferResponse.
 */
package com.renterio.app.features.investments.repository

import com.renterio.app.features.investments.entities.TransferResponseRaw
import com.renterio.app.features.investments.models.TransferFromSavings
import com.renterio.app.features.investments.models.TransferResponse
import com.renterio.app.features.investments.service.TransfersService
import com.renterio.app.features.savings.repository.AccountDataStoreFactory
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onSuccess
import com.renterio.rest.utils.BaseNetworkRequest

interface TransferFromSavingsRepository {

    suspend fun makeTransfer(transfer: TransferFromSavings): Either<Failure, TransferResponse>

    class TransferNetworkCall constructor(
        private val transfersService: TransfersService,
        val accountDataStoreFactory: AccountDataStoreFactory
    ) : BaseNetworkRequest(), TransferFromSavingsRepository {
        override suspend fun makeTransfer(transfer: TransferFromSavings): Either<Failure, TransferResponse> {
            val call = transfersService.makeTransfer(TransferResponseRaw.fromTransferFromSavings(transfer))
            return onNetworkRequest(
                call,
                { it.toTransferResponse(it) },
                TransferResponseRaw.empty()
            ).onSuccess {
                // Runs only inside the onSuccess block after onNetworkRequest returns, so a failed
                // transfer leaves shouldInvalidate as it was.
                accountDataStoreFactory.shouldInvalidate = true
            }
        }
    }
}
