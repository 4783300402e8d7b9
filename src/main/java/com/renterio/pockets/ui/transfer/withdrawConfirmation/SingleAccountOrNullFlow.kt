/*
 * Flow that turns an Either-of-account flow into nullable accounts. It collects the upstream
 * through SingleAccountOrNullCollector, and nothing runs until collect is called.
 */
package com.renterio.pockets.ui.transfer.withdrawConfirmation

import com.renterio.account.domain.models.Account
import com.renterio.core.Either
import com.renterio.core.Failure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SingleAccountOrNullFlow(
    val upstream: Flow<Either<Failure, Account>>
) : Flow<Account?> {
    override suspend fun collect(collector: FlowCollector<Account?>) {
        upstream.collect(SingleAccountOrNullCollector(collector))
    }
}
