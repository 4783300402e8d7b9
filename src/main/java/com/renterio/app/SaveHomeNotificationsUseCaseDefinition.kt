/*
 * Builds a SaveHomeNotificationsUseCase for Koin, passing in the NotificationsRepository resolved
 * from the requesting scope.
 */
package com.renterio.app

import com.renterio.app.features.home.repository.NotificationsRepository
import com.renterio.app.features.home.usecase.SaveHomeNotificationsUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveHomeNotificationsUseCaseDefinition : Function2<Scope, DefinitionParameters, SaveHomeNotificationsUseCase> {
    /**
     * Params are not read; Koin throws if no NotificationsRepository is resolvable from this
     * scope.
     */
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ) = SaveHomeNotificationsUseCase(
        scope.get<NotificationsRepository>(),
    )
}
