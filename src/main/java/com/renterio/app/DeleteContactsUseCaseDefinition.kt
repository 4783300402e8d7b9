/*
 * Koin definition that builds a DeleteContactsUseCase from the scope's ContactsRepository, the
 * same dependency type that ContactsUseCase and RefreshContactsUseCase receive.
 */
package com.renterio.app

import com.renterio.app.features.home.repository.ContactsRepository
import com.renterio.app.features.home.usecase.DeleteContactsUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val DeleteContactsUseCaseDefinition: Scope.(DefinitionParameters) -> DeleteContactsUseCase = {
    DeleteContactsUseCase(
        contactsRepository = get<ContactsRepository>()
    )
}
