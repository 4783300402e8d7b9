/*
 * Koin definition that builds the Room-backed SubscriptionDatabase, using the Android application
 * context known to Koin.
 */
package com.renterio.app

import androidx.room.Room

import com.renterio.app.features.subscription.database.SubscriptionDatabase

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

private object SubscriptionDatabaseDefinition : Function2<Scope, DefinitionParameters, SubscriptionDatabase> {
    override fun invoke(scope: Scope, it: DefinitionParameters): SubscriptionDatabase {
        // androidApplication() needs Koin to have been started with an Android context. Each call
        // runs build() again, and the name given is the database file name, so builds with the
        // same name open the same on-disk store.
        return Room.databaseBuilder(
            scope.androidApplication(),
            SubscriptionDatabase::class.java,
            "subscription-db"
        ).build()
    }
}
