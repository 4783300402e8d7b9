/*
 * Presents a flow of Either account results as a flow of account lists; collecting it collects the
 * upstream through an InvokeMapCollector wrapped around the caller's collector.
 */
package com.renterio.transfer_impl.domain.usecase

import com.renterio.account.domain.models.Account
import com.renterio.core.Either
import com.renterio.core.Failure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InvokeMapFlow(
    private val upstream: Flow<Either<Failure, List<Account>>>
) : Flow<List<Account>> {
    override suspend fun collect(collector: FlowCollector<List<Account>>) {
        upstream.collect(InvokeMapCollector(collector))
    }
}
