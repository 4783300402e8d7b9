/*
 * Provides the NotificationsRepository interface to Koin, backed by its nested
 * NotificationsRepositoryImplementation built from the scope's NotificationsDataStoreFactory.
 */
package com.renterio.app

import com.renterio.app.features.home.repository.NotificationsDataStoreFactory
import com.renterio.app.features.home.repository.NotificationsRepository
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object NotificationsRepositoryDefinition : Function2<Scope, DefinitionParameters, NotificationsRepository> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): NotificationsRepository = NotificationsRepository.NotificationsRepositoryImplementation(
        scope.get<NotificationsDataStoreFactory>(),
    )
}
