/*
 * Koin definition for GetSwitchingAddressesUseCase, whose one dependency is pulled from the scope
 * when it is created.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.usecase.energy.GetSwitchingAddressesUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object GetSwitchingAddressesUseCaseDefinition : Lambda<GetSwitchingAddressesUseCase>(2),
        Function2<Scope, DefinitionParameters, GetSwitchingAddressesUseCase> {
    /**
     * Resolution happens on each invoke, so the dependency's definition must be registered before
     * this one is first requested.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetSwitchingAddressesUseCase =
            GetSwitchingAddressesUseCase(scope.get())
}
