/*
 * Koin definition that builds a DeleteInviteSignupUseCase over an InviteSignupsRepository resolved
 * by type from the calling scope.
 */
package com.renterio.app

import com.renterio.app.features.home.repository.InviteSignupsRepository
import com.renterio.app.features.home.usecase.DeleteInviteSignupUseCase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteInviteSignupUseCaseDefinition : Function2<Scope, DefinitionParameters, DeleteInviteSignupUseCase> {
    override fun invoke(scope: Scope, it: DefinitionParameters): DeleteInviteSignupUseCase {
        // The lookup runs each time this definition is invoked, and Koin throws if no
        // InviteSignupsRepository is registered.
        val inviteSignupsRepository: InviteSignupsRepository = scope.get()
        return DeleteInviteSignupUseCase(inviteSignupsRepository)
    }
}
