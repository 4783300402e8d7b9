/*
 * Koin definition that obtains SubscriptionDao from the registered SubscriptionDatabase instead of
 * constructing the DAO itself.
 */
package com.renterio.app

import com.renterio.app.features.subscription.database.SubscriptionDao
import com.renterio.app.features.subscription.database.SubscriptionDatabase

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

private object SubscriptionDaoDefinition : Function2<Scope, DefinitionParameters, SubscriptionDao> {
    /**
     * This requires SubscriptionDatabase to be resolvable in the same scope, and the DAO is
     * whatever dao() returns on that instance.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): SubscriptionDao =
        scope.get<SubscriptionDatabase>().dao()
}
