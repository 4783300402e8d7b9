/*
 * Builds a GetHomeNotificationUseCase for Koin, wiring in the NotificationsRepository resolved
 * from the requesting scope.
 */
package com.renterio.app

import com.renterio.app.features.home.repository.NotificationsRepository
import com.renterio.app.features.home.usecase.GetHomeNotificationUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Function2 of Scope and ParametersHolder has the same shape as a Koin definition lambda, so the
 * object can be registered directly.
 */
internal object GetHomeNotificationUseCaseDefinition : Function2<Scope, DefinitionParameters, GetHomeNotificationUseCase> {
    /**
     * No parameters are read; a missing NotificationsRepository makes Koin fail the lookup.
     */
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ) = GetHomeNotificationUseCase(
        scope.get<NotificationsRepository>(),
    )
}
