/*
 * Koin definition that builds InviteSignupsPokeUseCase from the scope's InviteRepository, the same
 * dependency that InviteUseCase and DeleteInviteUseCase receive.
 */
package com.renterio.app

import com.renterio.app.features.home.repository.InviteRepository
import com.renterio.app.features.home.usecase.InviteSignupsPokeUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val InviteSignupsPokeUseCaseDefinition: Scope.(DefinitionParameters) -> InviteSignupsPokeUseCase = {
    InviteSignupsPokeUseCase(inviteRepository = get<InviteRepository>())
}
