/*
 * Builds a LostMoneyCacheDataStore for Koin, taking its single dependency from the scope.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.repository.lostmoney.LostMoneyCacheDataStore


import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object LostMoneyCacheDataStoreDefinition :
    Function2<Scope, DefinitionParameters, LostMoneyCacheDataStore> {

    /**
     * Parameters are ignored, and scope.get() infers the type to resolve from the constructor's
     * parameter.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LostMoneyCacheDataStore =
        LostMoneyCacheDataStore(scope.get())
}
