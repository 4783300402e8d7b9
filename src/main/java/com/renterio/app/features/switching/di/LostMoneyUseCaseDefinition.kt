/*
 * Builds a LostMoneyUseCase for Koin, taking its single dependency from the scope.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.usecase.lostmoney.LostMoneyUseCase


import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object LostMoneyUseCaseDefinition : Function2<Scope, DefinitionParameters, LostMoneyUseCase> {

    /**
     * Parameters are ignored, and scope.get() infers the type from the constructor.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LostMoneyUseCase =
        LostMoneyUseCase(scope.get())
}
