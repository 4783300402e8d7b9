/*
 * Koin definition that satisfies SubscriptionRepository by creating its nested
 * SubscriptionRepositoryImplementation, so code resolving the interface receives that
 * implementation.
 */
package com.renterio.app

import com.renterio.app.features.subscription.repository.SubscriptionRepository

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object SubscriptionRepositoryDefinition : Function2<Scope, DefinitionParameters, SubscriptionRepository> {
    override fun invoke(scope: Scope, it: DefinitionParameters): SubscriptionRepository {
        // The implementation's single dependency comes from the scope through type inference.
        return SubscriptionRepository.SubscriptionRepositoryImplementation(scope.get())
    }
}
