/*
 * Koin definition that builds a CashbackCacheDataStore around the cashback category DAO resolved
 * from the scope. Its parameters holder goes unused.
 */
package com.renterio.app

import com.renterio.app.features.cashback.repository.CashbackCacheDataStore
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object CashbackCacheDataStoreDefinition : Function2<Scope, DefinitionParameters, CashbackCacheDataStore> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): CashbackCacheDataStore =
        CashbackCacheDataStore(
            cashbackCategoryDao = p1.get()
        )
}
