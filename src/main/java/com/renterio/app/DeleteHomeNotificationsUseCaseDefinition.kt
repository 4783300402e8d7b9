/*
 * Builds a DeleteHomeNotificationsUseCase for Koin, taking its only dependency, the
 * NotificationsRepository, from the scope that asks for it.
 */
package com.renterio.app

import com.renterio.app.features.home.repository.NotificationsRepository
import com.renterio.app.features.home.usecase.DeleteHomeNotificationsUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteHomeNotificationsUseCaseDefinition : Function2<Scope, DefinitionParameters, DeleteHomeNotificationsUseCase> {
    /**
     * The params holder is ignored; if no NotificationsRepository can be resolved from this scope,
     * Koin throws here.
     */
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ) = DeleteHomeNotificationsUseCase(
        scope.get<NotificationsRepository>(),
    )
}
