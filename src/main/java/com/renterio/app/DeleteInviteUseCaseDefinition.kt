/*
 * Koin definition that builds a DeleteInviteUseCase from the InviteRepository resolved in the
 * scope; passed definition parameters are not used.
 */
package com.renterio.app

import com.renterio.app.features.home.repository.InviteRepository
import com.renterio.app.features.home.usecase.DeleteInviteUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val DeleteInviteUseCaseDefinition: Scope.(DefinitionParameters) -> DeleteInviteUseCase = {
    DeleteInviteUseCase(inviteRepository = get<InviteRepository>())
}
