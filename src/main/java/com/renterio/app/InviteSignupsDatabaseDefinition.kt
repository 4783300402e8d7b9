/*
 * Koin definition that builds the Room database stored in the file named invite-signups-db, using
 * the application context.
 */
package com.renterio.app

import androidx.room.Room

import com.renterio.app.features.home.database.InviteSignupsDatabase

import kotlin.jvm.functions.Function2

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object InviteSignupsDatabaseDefinition : Function2<Scope, DefinitionParameters, InviteSignupsDatabase> {
    override fun invoke(scope: Scope, it: DefinitionParameters): InviteSignupsDatabase {
        // Each call to invoke builds a new InviteSignupsDatabase object, and Room does not open
        // the file until the database is first used.
        return Room.databaseBuilder(scope.androidApplication(), InviteSignupsDatabase::class.java, "invite-signups-db").build()
    }
}
