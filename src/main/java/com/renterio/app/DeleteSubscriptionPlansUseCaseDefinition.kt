/*
 * Koin definition that creates a DeleteSubscriptionPlansUseCase from one dependency resolved out
 * of the current scope. The definition parameters are not used.
 */
package com.renterio.app

import com.renterio.app.features.subscription.usecase.DeleteSubscriptionPlansUseCase

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

private object DeleteSubscriptionPlansUseCaseDefinition : Function2<Scope, DefinitionParameters, DeleteSubscriptionPlansUseCase> {
    override fun invoke(scope: Scope, it: DefinitionParameters) : DeleteSubscriptionPlansUseCase {
        // The argument's type is inferred from the constructor, and Koin throws if that type has
        // no registered definition.
        return DeleteSubscriptionPlansUseCase(scope.get())
    }
}
