/*
 * Koin definition that supplies InviteSignupsDao from the InviteSignupsDatabase resolved in the
 * scope.
 */
package com.renterio.app

import com.renterio.app.features.home.database.InviteSignupsDao
import com.renterio.app.features.home.database.InviteSignupsDatabase

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object InviteSignupsDaoDefinition : Function2<Scope, DefinitionParameters, InviteSignupsDao> {
    override fun invoke(scope: Scope, it: DefinitionParameters): InviteSignupsDao {
        val inviteSignupsDatabase: InviteSignupsDatabase = scope.get()
        // Room generates the DAO implementation, which runs its queries against the database
        // object it was taken from.
        return inviteSignupsDatabase.inviteSignupsDao()
    }
}
