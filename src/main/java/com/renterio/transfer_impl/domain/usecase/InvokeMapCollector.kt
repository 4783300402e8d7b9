/*
 * Adapts a collector of plain account lists so it can receive Either results, passing each
 * incoming value through getOrThrow to the downstream collector in arrival order.
 */
package com.renterio.transfer_impl.domain.usecase

import com.renterio.account.domain.models.Account
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.getOrThrow
import kotlinx.coroutines.flow.FlowCollector

class InvokeMapCollector(
    private val downstream: FlowCollector<List<Account>>
) : FlowCollector<Either<Failure, List<Account>>> {
    override suspend fun emit(value: Either<Failure, List<Account>>) {
        downstream.emit(value.getOrThrow())
    }
}
