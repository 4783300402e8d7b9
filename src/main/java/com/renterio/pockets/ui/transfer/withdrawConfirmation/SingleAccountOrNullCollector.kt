/*
 * Adapter collector that unwraps each Either with getRightOrNull and forwards the result, possibly
 * null, downstream, one emission per upstream value.
 */
package com.renterio.pockets.ui.transfer.withdrawConfirmation

import com.renterio.account.domain.models.Account
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.getRightOrNull
import kotlinx.coroutines.flow.FlowCollector

class SingleAccountOrNullCollector(
    val downstream: FlowCollector<Account?>
) : FlowCollector<Either<Failure, Account>> {
    override suspend fun emit(value: Either<Failure, Account>) {
        val account = value.getRightOrNull()
        downstream.emit(account)
    }
}
