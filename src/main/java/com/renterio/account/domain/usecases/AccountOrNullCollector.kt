/*
 * Adapts a nullable-account collector so it can receive Either results: each value is reduced with
 * getRightOrNull and emitted downstream, one emission per upstream value.
 */
package com.renterio.account.domain.usecases

import com.renterio.account.domain.models.Account
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.getRightOrNull
import kotlinx.coroutines.flow.FlowCollector

class AccountOrNullCollector(private val downstream: FlowCollector<Account?>) :
    FlowCollector<Either<Failure, Account>> {

    override suspend fun emit(value: Either<Failure, Account>) {
        val account = value.getRightOrNull()
        return downstream.emit(account)

    }
}
