/*
 * Koin definition that builds the local InviteSignupsCacheDataStore around an InviteSignupsDao
 * resolved from the scope.
 */
package com.renterio.app

import com.renterio.app.features.home.database.InviteSignupsDao
import com.renterio.app.features.home.repository.InviteSignupsCacheDataStore

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object InviteSignupsCacheDataStoreDefinition : Function2<Scope, DefinitionParameters, InviteSignupsCacheDataStore> {
    override fun invoke(scope: Scope, it: DefinitionParameters): InviteSignupsCacheDataStore {
        // The lookup is by type without a qualifier, and Koin throws at this call if no
        // InviteSignupsDao is registered.
        val inviteSignupsDao: InviteSignupsDao = scope.get()
        return InviteSignupsCacheDataStore(inviteSignupsDao)
    }
}
