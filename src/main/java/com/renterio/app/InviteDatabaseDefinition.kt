package com.renterio.app

import androidx.room.Room

import com.renterio.app.features.home.database.InviteDatabase


import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object InviteDatabaseDefinition : Function2<Scope, DefinitionParameters, InviteDatabase> {
    override fun invoke(scope: Scope, it: DefinitionParameters): InviteDatabase {
        // "home-invite-db" is a separate file from "invite-signups-db" and from invite_impl's "invite-db"
        // (its table is `invite`, this one's `home`). Renaming it points Room at a different file and
        // leaves stored rows behind.
        return Room.databaseBuilder(scope.androidApplication(), InviteDatabase::class.java, "home-invite-db").build()
    }
}
