/*
 * Koin definition that creates a SubscriptionService, resolving its one constructor dependency
 * from the scope. The definition parameters are not used.
 */
package com.renterio.app

import com.renterio.app.features.subscription.service.SubscriptionService

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object SubscriptionServiceDefinition : Function2<Scope, DefinitionParameters, SubscriptionService> {
    override fun invoke(scope: Scope, it: DefinitionParameters): SubscriptionService {
        // The dependency's type is inferred from the constructor and must be registered with Koin.
        return SubscriptionService(scope.get())
    }
}
