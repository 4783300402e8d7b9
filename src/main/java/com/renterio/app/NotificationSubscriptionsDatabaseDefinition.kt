/*
 * Builds the Room database for notification subscriptions on the application context, so it is not
 * tied to any activity's lifetime.
 */
package com.renterio.app

import androidx.room.Room
import com.renterio.app.features.youraccount.database.NotificationSubscriptionsDatabase
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object NotificationSubscriptionsDatabaseDefinition : Function2<Scope, DefinitionParameters, NotificationSubscriptionsDatabase> {
    override fun invoke(scope: Scope, it: DefinitionParameters): NotificationSubscriptionsDatabase {
        // The file name decides where data persists. Renaming it opens a separate, empty database
        // instead of the existing one.
        return Room.databaseBuilder(scope.androidApplication(), NotificationSubscriptionsDatabase::class.java, "notification_subscriptions-db")
            .build()
    }
}
