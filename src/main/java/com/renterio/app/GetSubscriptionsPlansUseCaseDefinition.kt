/*
 * Koin definition that creates a GetSubscriptionsPlansUseCase, supplying its one constructor
 * dependency from the scope. The definition parameters are not used.
 */
package com.renterio.app

import com.renterio.app.features.subscription.usecase.GetSubscriptionsPlansUseCase

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object GetSubscriptionsPlansUseCaseDefinition : Function2<Scope, DefinitionParameters, GetSubscriptionsPlansUseCase> {
    override fun invoke(scope: Scope, it: DefinitionParameters) : GetSubscriptionsPlansUseCase {
        // get() picks its target type from the constructor parameter, so that type must already be
        // registered with Koin.
        return GetSubscriptionsPlansUseCase(scope.get())
    }
}
