/*
 * Adapts a collector of account lists so it can receive Either results, unwrapping each success
 * and passing it downstream.
 */
package com.renterio.account.domain.usecases

import com.renterio.account.domain.models.Account
import com.renterio.core.Either
import com.renterio.core.Failure
import kotlinx.coroutines.flow.FlowCollector

class AccountListCollector(private val downstream: FlowCollector<List<Account>>) :
    FlowCollector<Either<Failure, List<Account>>> {

    override suspend fun emit(value: Either<Failure, List<Account>>) {
        // A failure is emitted as an empty account list
        val accounts = when (value) {
            is Either.Left -> emptyList()

            is Either.Right -> value.value
        }
        // Each upstream value gives exactly one downstream emission, so a failure still produces
        // an emission rather than being dropped.
        return downstream.emit(accounts)

    }
}
