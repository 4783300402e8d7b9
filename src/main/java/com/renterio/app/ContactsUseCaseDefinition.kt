/*
 * Koin definition that builds a ContactsUseCase on top of the ContactsRepository resolved from the
 * scope, ignoring definition parameters.
 */
package com.renterio.app

import com.renterio.app.features.home.repository.ContactsRepository
import com.renterio.app.features.home.usecase.ContactsUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val ContactsUseCaseDefinition: Scope.(DefinitionParameters) -> ContactsUseCase = {
    ContactsUseCase(
        contactsRepository = get<ContactsRepository>()
    )
}
