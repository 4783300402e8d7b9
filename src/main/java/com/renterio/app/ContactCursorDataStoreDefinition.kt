/*
 * Koin definition lambda that builds a ContactCursorDataStore with no dependencies and ignores any
 * definition parameters.
 */
package com.renterio.app

import com.renterio.app.features.home.repository.ContactCursorDataStore
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val ContactCursorDataStoreDefinition: Scope.(DefinitionParameters) -> ContactCursorDataStore = { ContactCursorDataStore() }
