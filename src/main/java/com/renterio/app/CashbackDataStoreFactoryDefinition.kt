/*
 * Koin definition that builds a CashbackDataStoreFactory from a local and a remote data source,
 * both resolved from the scope by their parameter types.
 */
package com.renterio.app

import com.renterio.app.features.cashback.repository.CashbackDataStoreFactory
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object CashbackDataStoreFactoryDefinition : Function2<Scope, DefinitionParameters, CashbackDataStoreFactory> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): CashbackDataStoreFactory =
        CashbackDataStoreFactory(
            localDataSource = p1.get(),
            remoteDataSource = p1.get()
        )
}
