/*
 * Koin definition that creates a CreateSwitchUseCase, taking its one dependency from the scope.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.usecase.CreateSwitchUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object CreateSwitchUseCaseDefinition : Lambda<CreateSwitchUseCase>(2), Function2<Scope, DefinitionParameters,
        CreateSwitchUseCase> {
    /**
     * Each invoke builds a new instance; whether it is reused depends on how the module registers
     * this definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CreateSwitchUseCase =
            CreateSwitchUseCase(scope.get())
}
