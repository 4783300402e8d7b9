/*
 * Koin definition that builds RefreshContactsUseCase from the ContactsRepository resolved in the
 * scope; resolution throws if no ContactsRepository definition is registered.
 */
package com.renterio.app

import com.renterio.app.features.home.repository.ContactsRepository
import com.renterio.app.features.home.usecase.RefreshContactsUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val RefreshContactsUseCaseDefinition: Scope.(DefinitionParameters) -> RefreshContactsUseCase = {
    RefreshContactsUseCase(
        contactsRepository = get<ContactsRepository>()
    )
}
