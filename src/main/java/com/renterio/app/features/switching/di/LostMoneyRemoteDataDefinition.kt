/*
 * Builds a LostMoneyRemoteData for Koin, taking its single dependency from the scope.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.repository.lostmoney.LostMoneyRemoteData


import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object LostMoneyRemoteDataDefinition : Function2<Scope, DefinitionParameters, LostMoneyRemoteData> {

    /**
     * Parameters are ignored, and scope.get() infers the type from the constructor.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LostMoneyRemoteData =
        LostMoneyRemoteData(scope.get())
}
