/*
 * Koin definition that returns the ContactsRepository type, backed by its nested ContactsRetriever
 * built on the ContactsDataStoreFactory resolved from the scope.
 */
package com.renterio.app

import com.renterio.app.features.home.repository.ContactsDataStoreFactory
import com.renterio.app.features.home.repository.ContactsRepository


import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object ContactsRepositoryDefinition : Function2<Scope, DefinitionParameters, ContactsRepository> {
    override fun invoke(scope: Scope, it: DefinitionParameters): ContactsRepository {
        val dataStoreFactory: ContactsDataStoreFactory = scope.get()
        // Anyone injecting ContactsRepository through this definition gets a ContactsRetriever,
        // and the declared return type is the interface.
        return ContactsRepository.ContactsRetriever(dataStoreFactory)
    }
}
