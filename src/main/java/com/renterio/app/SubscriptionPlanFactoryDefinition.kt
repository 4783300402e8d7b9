/*
 * Koin definition that constructs SubscriptionPlanFactory from two dependencies. Each one is
 * resolved from the scope by the type its constructor parameter declares.
 */
package com.renterio.app

import com.renterio.app.features.subscription.repository.SubscriptionPlanFactory

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

private object SubscriptionPlanFactoryDefinition : Function2<Scope, DefinitionParameters, SubscriptionPlanFactory> {
    override fun invoke(scope: Scope, it: DefinitionParameters) : SubscriptionPlanFactory {
        // The two get() calls are resolved independently, so both of the factory's parameter types
        // must be registered with Koin.
        return SubscriptionPlanFactory(
            scope.get(),
            scope.get()
        )
    }
}
