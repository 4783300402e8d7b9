/*
 * Koin definition that wraps the remoteData dependency, resolved from the scope by its parameter
 * type, in a CashbackRemoteData. Its parameters holder is unused.
 */
package com.renterio.app

import com.renterio.app.features.cashback.repository.CashbackRemoteData
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object CashbackRemoteDataDefinition : Function2<Scope, DefinitionParameters, CashbackRemoteData> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): CashbackRemoteData =
        CashbackRemoteData(
            remoteData = p1.get()
        )
}
