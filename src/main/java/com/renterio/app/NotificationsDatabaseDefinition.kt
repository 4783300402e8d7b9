/*
 * Creates the Room database for notifications, stored under the name "notifications-db" in the
 * application context.
 */
package com.renterio.app

import androidx.room.Room
import com.renterio.app.features.home.database.NotificationsDatabase
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object NotificationsDatabaseDefinition : Function2<Scope, DefinitionParameters, NotificationsDatabase> {
    /**
     * Unlike the home database, no migrations are added, and androidApplication() needs Koin to
     * have been started with an Android context.
     */
    override fun invoke(
        scope: Scope, params: DefinitionParameters,
    ) = Room.databaseBuilder(
        scope.androidApplication(), NotificationsDatabase::class.java, "notifications-db",
    ).build()
}
