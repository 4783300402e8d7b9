/*
 * Koin definition that creates a SubscriptionPlansCacheDataStore, giving it one dependency
 * resolved from the current scope. The definition parameters are not used.
 */
package com.renterio.app

import com.renterio.app.features.subscription.repository.SubscriptionPlansCacheDataStore

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

private object SubscriptionPlansCacheDataStoreDefinition : Function2<Scope, DefinitionParameters, SubscriptionPlansCacheDataStore> {
    override fun invoke(scope: Scope, it: DefinitionParameters) : SubscriptionPlansCacheDataStore {
        // The argument's type is taken from the constructor, and Koin throws if that type has no
        // registered definition.
        return SubscriptionPlansCacheDataStore(scope.get())
    }
}
