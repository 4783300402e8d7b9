/*
 * Turns a Deposit into a network request and returns either a Failure or a DepositResponse.
 * DepositsNetworkCall converts the model with DepositRaw.fromDeposit and hands the service call to
 * the inherited onNetworkRequest, along with a mapper to DepositResponse and an empty raw
 * response. In the success handler it then sets the invalidation flag on the account data store
 * factory.
 */
package com.renterio.app.features.depositwithdraw.repository

import com.renterio.app.features.depositwithdraw.entities.DepositRaw
import com.renterio.app.features.depositwithdraw.entities.DepositResponseRaw
import com.renterio.app.features.depositwithdraw.model.Deposit
import com.renterio.app.features.depositwithdraw.model.DepositResponse
import com.renterio.app.features.depositwithdraw.service.DepositService
import com.renterio.app.features.savings.repository.AccountDataStoreFactory
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onSuccess
import com.renterio.rest.utils.BaseNetworkRequest

interface DepositsRepository {
    suspend fun makeDeposit(deposit: Deposit): Either<Failure, DepositResponse>

    class DepositsNetworkCall(
        private val depositService: DepositService,
        val accountDataStoreFactory: AccountDataStoreFactory
    ) : BaseNetworkRequest(), DepositsRepository {
        // A blank key, such as "  ", is passed as null rather than sent empty.
        override suspend fun makeDeposit(deposit: Deposit): Either<Failure, DepositResponse> =
            onNetworkRequest(
                depositService.makeDeposit(
                    DepositRaw.fromDeposit(deposit),
                    if (deposit.idempotencyKey.isNotBlank()) deposit.idempotencyKey else null
                ),
                { it.toDepositResponse() },
                DepositResponseRaw.empty()
            ).onSuccess {
                // Only a successful deposit raises this flag; a failure leaves it unchanged.
                accountDataStoreFactory.shouldInvalidate = true
            }
    }
}
