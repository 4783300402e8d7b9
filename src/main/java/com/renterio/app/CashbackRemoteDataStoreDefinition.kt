/*
 * Koin definition that builds a CashbackRemoteDataStore over the cashback service resolved from
 * the scope. Its parameters holder goes unused.
 */
package com.renterio.app

import com.renterio.app.features.cashback.repository.CashbackRemoteDataStore
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object CashbackRemoteDataStoreDefinition : Function2<Scope, DefinitionParameters, CashbackRemoteDataStore> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): CashbackRemoteDataStore =
        CashbackRemoteDataStore(
            cashbackService = p1.get()
        )
}
