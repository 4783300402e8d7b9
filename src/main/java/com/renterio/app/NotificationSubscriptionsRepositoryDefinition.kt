/*
 * Koin definition that wraps a data store factory, resolved from the scope, in the repository's
 * implementation class and exposes it under the NotificationSubscriptionsRepository type.
 */
package com.renterio.app

import com.renterio.app.features.youraccount.repository.NotificationSubscriptionsDataStoreFactory
import com.renterio.app.features.youraccount.repository.NotificationSubscriptionsRepository
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object NotificationSubscriptionsRepositoryDefinition : Function2<Scope, DefinitionParameters, NotificationSubscriptionsRepository> {
    override fun invoke(scope: Scope, it: DefinitionParameters): NotificationSubscriptionsRepository {
        val factory: NotificationSubscriptionsDataStoreFactory = scope.get()
        // Anything resolving the repository type receives this implementation. The factory must be
        // registered for this to succeed.
        return NotificationSubscriptionsRepository.NotificationSubscriptionsRepositoryImplementation(factory)
    }
}
