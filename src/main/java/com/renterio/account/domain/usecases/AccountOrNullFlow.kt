/*
 * Exposes a flow of Either account results as a nullable-account flow: collecting it collects the
 * upstream through AccountOrNullCollector, one output per input.
 */
package com.renterio.account.domain.usecases

import com.renterio.account.domain.models.Account
import com.renterio.core.Either
import com.renterio.core.Failure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccountOrNullFlow(private val upstream: Flow<Either<Failure, Account>>) :
    Flow<Account?> {

    override suspend fun collect(collector: FlowCollector<Account?>) {
        return upstream.collect(AccountOrNullCollector(collector))

    }
}
