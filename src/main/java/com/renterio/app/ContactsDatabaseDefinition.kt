/*
 * Koin definition that builds the Room ContactsDatabase on the application context, stored under
 * the database name contacts-db.
 */
package com.renterio.app

import androidx.room.Room
import com.renterio.app.features.home.database.ContactsDatabase
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * androidApplication() resolves only when Koin was started with an Android context, and each run
 * of this lambda builds a new database object.
 */
val ContactsDatabaseDefinition: Scope.(DefinitionParameters) -> ContactsDatabase = {
    Room.databaseBuilder(
        androidApplication(),
        ContactsDatabase::class.java,
        "contacts-db",
    ).build()
}
