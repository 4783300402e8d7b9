/*
 * Koin definition that exposes InviteDao by asking the InviteDatabase resolved from the scope for
 * it.
 */
package com.renterio.app

import com.renterio.app.features.home.database.InviteDao
import com.renterio.app.features.home.database.InviteDatabase


import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object InviteDaoDefinition : Function2<Scope, DefinitionParameters, InviteDao> {
    override fun invoke(scope: Scope, it: DefinitionParameters): InviteDao {
        val inviteDatabase: InviteDatabase = scope.get()
        // The DAO comes from this database object, so its queries run against that database
        // instance.
        return inviteDatabase.inviteDao()
    }
}
