/*
 * Exposes a flow of Either account-list results as a plain list flow: collecting it collects the
 * upstream through AccountListCollector, so failures arrive as empty lists.
 */
package com.renterio.account.domain.usecases

import com.renterio.account.domain.models.Account
import com.renterio.core.Either
import com.renterio.core.Failure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccountListFlow(private val upstream: Flow<Either<Failure, List<Account>>>) :
    Flow<List<Account>> {

    override suspend fun collect(collector: FlowCollector<List<Account>>) {
        return upstream.collect(AccountListCollector(collector))

    }
}
