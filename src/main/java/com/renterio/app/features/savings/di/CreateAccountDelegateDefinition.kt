/*
 * Koin definition that wraps a CreatePocketUseCase, resolved from the same scope, in a new
 * CreateAccountDelegate.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.savings.usecase.CreatePocketUseCase
import com.renterio.app.features.savings.view.viewmodel.CreateAccountDelegate
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * get() throws at resolution time if no CreatePocketUseCase is reachable from this scope.
 */
internal val CreateAccountDelegateDefinition: Scope.(parameters: DefinitionParameters) -> CreateAccountDelegate =
    {
        CreateAccountDelegate(
            get<CreatePocketUseCase>()
        )
    }
