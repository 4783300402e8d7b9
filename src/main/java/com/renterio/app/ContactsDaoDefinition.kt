/*
 * Koin definition that takes the ContactsDao from the ContactsDatabase resolved in the scope, so
 * the DAO belongs to that database instance.
 */
package com.renterio.app

import com.renterio.app.features.home.database.ContactsDao
import com.renterio.app.features.home.database.ContactsDatabase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val ContactsDaoDefinition: Scope.(DefinitionParameters) -> ContactsDao = {
    get<ContactsDatabase>().contactsDao()
}
