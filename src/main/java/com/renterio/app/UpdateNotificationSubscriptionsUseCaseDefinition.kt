/*
 * Builds UpdateNotificationSubscriptionsUseCase around a NotificationSubscriptionsRepository
 * resolved from the scope, just as the read-side use case is built.
 */
package com.renterio.app

import com.renterio.app.features.youraccount.repository.NotificationSubscriptionsRepository
import com.renterio.app.features.youraccount.usecase.UpdateNotificationSubscriptionsUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object UpdateNotificationSubscriptionsUseCaseDefinition : Function2<Scope, DefinitionParameters, UpdateNotificationSubscriptionsUseCase> {
    override fun invoke(scope: Scope, it: DefinitionParameters): UpdateNotificationSubscriptionsUseCase {
        // Resolution fails unless a repository definition is registered in the same container.
        val repository: NotificationSubscriptionsRepository = scope.get()
        return UpdateNotificationSubscriptionsUseCase(repository)
    }
}
