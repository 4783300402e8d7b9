/*
 * Builds a RefreshLostMoneyUseCase for Koin, taking its single dependency from the scope.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.usecase.lostmoney.RefreshLostMoneyUseCase


import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object RefreshLostMoneyUseCaseDefinition :
    Function2<Scope, DefinitionParameters, RefreshLostMoneyUseCase> {

    /**
     * Parameters are ignored, and scope.get() infers the type to resolve from the constructor's
     * parameter.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RefreshLostMoneyUseCase =
        RefreshLostMoneyUseCase(scope.get())
}
