/*
 * Builds a LostMoneyDataStoreFactory for Koin from two definitions in the scope, each selected by
 * a string qualifier.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.repository.lostmoney.LostMoneyDataStoreFactory


import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object LostMoneyDataStoreFactoryDefinition :
    Function2<Scope, DefinitionParameters, LostMoneyDataStoreFactory> {

    /**
     * Definitions must be registered under these exact names, and the local one must come first to
     * match the constructor's order.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LostMoneyDataStoreFactory =
        LostMoneyDataStoreFactory(
            scope.get(named("localLostMoneyData")),
            scope.get(named("remoteLostMoneyData"))
        )
}
