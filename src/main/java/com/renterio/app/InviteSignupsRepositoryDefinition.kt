/*
 * Koin definition that returns InviteSignupsRepository backed by its nested
 * InviteSignupsRepositoryImplementation, built on the InviteSignupsDataStoreFactory resolved from
 * the scope.
 */
package com.renterio.app

import com.renterio.app.features.home.repository.InviteSignupsDataStoreFactory
import com.renterio.app.features.home.repository.InviteSignupsRepository

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object InviteSignupsRepositoryDefinition : Function2<Scope, DefinitionParameters, InviteSignupsRepository> {
    override fun invoke(scope: Scope, it: DefinitionParameters): InviteSignupsRepository {
        val inviteSignupsDataStoreFactory: InviteSignupsDataStoreFactory = scope.get()
        // InviteSignupsUseCase and DeleteInviteSignupUseCase both resolve InviteSignupsRepository,
        // so each of them receives this implementation through the interface type.
        return InviteSignupsRepository.InviteSignupsRepositoryImplementation(inviteSignupsDataStoreFactory)
    }
}
