/*
 * Koin definition that creates a StartSubscriptionUseCase, pulling its single constructor
 * dependency from the scope. The definition parameters are not used.
 */
package com.renterio.app

import com.renterio.app.features.subscription.usecase.StartSubscriptionUseCase

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object StartSubscriptionUseCaseDefinition : Function2<Scope, DefinitionParameters, StartSubscriptionUseCase> {
    override fun invoke(scope: Scope, it: DefinitionParameters) : StartSubscriptionUseCase {
        // The dependency's type comes from the constructor signature, and Koin fails the lookup
        // when that type is unregistered.
        return StartSubscriptionUseCase(scope.get())
    }
}
