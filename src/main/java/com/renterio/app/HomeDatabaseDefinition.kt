/*
 * Creates the Room database for the home feature, stored under the name "home-db" in the
 * application context, with HomeDatabaseMigration1_2 registered.
 */
package com.renterio.app

import androidx.room.Room
import com.renterio.app.features.home.database.HomeDatabase
import com.renterio.app.features.home.database.HomeDatabaseMigration1_2
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeDatabaseDefinition : Function2<Scope, DefinitionParameters, HomeDatabase> {
        /**
         * androidApplication() needs Koin to have been started with an Android context. Room
         * applies the registered migration when opening a file whose version it covers.
         */
        override fun invoke(scope: Scope, params: DefinitionParameters) = Room.databaseBuilder(
                scope.androidApplication(), HomeDatabase::class.java, "home-db",
        ).addMigrations(HomeDatabaseMigration1_2).build()
}
