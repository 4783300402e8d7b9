/*
 * Builds a GetHomeNotificationsUseCase for Koin, passing in the NotificationsRepository found in
 * the requesting scope.
 */
package com.renterio.app

import com.renterio.app.features.home.repository.NotificationsRepository
import com.renterio.app.features.home.usecase.GetHomeNotificationsUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object GetHomeNotificationsUseCaseDefinition : Function2<Scope, DefinitionParameters, GetHomeNotificationsUseCase> {
    /**
     * Params are unused; whichever NotificationsRepository the scope resolves is the one this use
     * case reads through.
     */
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ) = GetHomeNotificationsUseCase(
        scope.get<NotificationsRepository>(),
    )
}
