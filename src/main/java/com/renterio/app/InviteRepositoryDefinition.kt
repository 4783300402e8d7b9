/*
 * Koin definition that serves requests for InviteRepository with its nested
 * InviteRepositoryImplementation, built over the resolved InviteDataStoreFactory.
 */
package com.renterio.app

import com.renterio.app.features.home.repository.InviteDataStoreFactory
import com.renterio.app.features.home.repository.InviteRepository
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val InviteRepositoryDefinition: Scope.(DefinitionParameters) -> InviteRepository = {
    InviteRepository.InviteRepositoryImplementation(inviteDataStoreFactory = get<InviteDataStoreFactory>())
}
