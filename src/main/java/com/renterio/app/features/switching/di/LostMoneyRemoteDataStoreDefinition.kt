/*
 * Builds a LostMoneyRemoteDataStore for Koin, taking its single dependency from the scope.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.repository.lostmoney.LostMoneyRemoteDataStore


import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object LostMoneyRemoteDataStoreDefinition :
    Function2<Scope, DefinitionParameters, LostMoneyRemoteDataStore> {

    /**
     * Parameters are ignored, and scope.get() infers the type to resolve from the constructor's
     * parameter.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LostMoneyRemoteDataStore =
        LostMoneyRemoteDataStore(scope.get())
}
