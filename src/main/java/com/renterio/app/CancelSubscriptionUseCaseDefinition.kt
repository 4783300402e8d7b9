/*
 * Koin definition that creates a CancelSubscriptionUseCase, taking its single constructor
 * dependency from the scope that resolves it.
 */
package com.renterio.app

import com.renterio.app.features.subscription.usecase.CancelSubscriptionUseCase

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object CancelSubscriptionUseCaseDefinition : Function2<Scope, DefinitionParameters, CancelSubscriptionUseCase> {
    override fun invoke(scope: Scope, it: DefinitionParameters) : CancelSubscriptionUseCase {
        // get() resolves by the type the constructor parameter declares, and Koin throws if no
        // definition of that type is registered.
        return CancelSubscriptionUseCase(scope.get())
    }
}
