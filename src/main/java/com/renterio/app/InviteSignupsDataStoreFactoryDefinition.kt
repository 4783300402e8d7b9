/*
 * Koin definition that wires an InviteSignupsDataStoreFactory with both invite-signup sources: the
 * cache store and the remote store, each resolved by type from the scope.
 */
package com.renterio.app

import com.renterio.app.features.home.repository.InviteSignupsCacheDataStore
import com.renterio.app.features.home.repository.InviteSignupsDataStoreFactory
import com.renterio.app.features.home.repository.InviteSignupsRemoteDataStore

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object InviteSignupsDataStoreFactoryDefinition : Function2<Scope, DefinitionParameters, InviteSignupsDataStoreFactory> {
    override fun invoke(scope: Scope, it: DefinitionParameters): InviteSignupsDataStoreFactory {
        val localInviteSignupsData: InviteSignupsCacheDataStore = scope.get()
        // Unlike the contacts factory, neither lookup uses a named qualifier, so each of these
        // types must be registered without one.
        val remoteInviteSignupsData: InviteSignupsRemoteDataStore = scope.get()
        return InviteSignupsDataStoreFactory(localInviteSignupsData, remoteInviteSignupsData)
    }
}
