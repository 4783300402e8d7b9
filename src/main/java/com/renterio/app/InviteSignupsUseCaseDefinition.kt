/*
 * Koin definition that builds an InviteSignupsUseCase over the InviteSignupsRepository resolved
 * from the scope; injection parameters are not read.
 */
package com.renterio.app

import com.renterio.app.features.home.repository.InviteSignupsRepository
import com.renterio.app.features.home.usecase.InviteSignupsUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object InviteSignupsUseCaseDefinition : Function2<Scope, DefinitionParameters, InviteSignupsUseCase> {
    override fun invoke(scope: Scope, it: DefinitionParameters): InviteSignupsUseCase {
        // This is the same unqualified lookup that DeleteInviteSignupUseCaseDefinition makes, so
        // both use cases depend on one repository binding.
        val inviteSignupsRepository: InviteSignupsRepository = scope.get()
        return InviteSignupsUseCase(inviteSignupsRepository)
    }
}
