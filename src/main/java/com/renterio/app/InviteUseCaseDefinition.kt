/*
 * Koin definition that builds an InviteUseCase from the InviteRepository resolved in the scope,
 * ignoring any definition parameters.
 */
package com.renterio.app

import com.renterio.app.features.home.repository.InviteRepository
import com.renterio.app.features.home.usecase.InviteUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val InviteUseCaseDefinition: Scope.(DefinitionParameters) -> InviteUseCase = {
    InviteUseCase(inviteRepository = get<InviteRepository>())
}
