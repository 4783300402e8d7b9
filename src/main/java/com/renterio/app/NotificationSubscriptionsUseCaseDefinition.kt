/*
 * Builds NotificationSubscriptionsUseCase by resolving a NotificationSubscriptionsRepository from
 * the scope and passing it to the constructor.
 */
package com.renterio.app

import com.renterio.app.features.youraccount.repository.NotificationSubscriptionsRepository
import com.renterio.app.features.youraccount.usecase.NotificationSubscriptionsUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object NotificationSubscriptionsUseCaseDefinition : Function2<Scope, DefinitionParameters, NotificationSubscriptionsUseCase> {
    override fun invoke(scope: Scope, it: DefinitionParameters): NotificationSubscriptionsUseCase {
        // Resolution fails unless a repository definition is registered in the same container.
        val repository: NotificationSubscriptionsRepository = scope.get()
        return NotificationSubscriptionsUseCase(repository)
    }
}
