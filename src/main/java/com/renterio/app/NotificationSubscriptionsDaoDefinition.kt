/*
 * Koin definition that supplies NotificationSubscriptionsDao by resolving
 * NotificationSubscriptionsDatabase from the scope and asking it for its DAO.
 */
package com.renterio.app

import com.renterio.app.features.youraccount.database.NotificationSubscriptionsDao
import com.renterio.app.features.youraccount.database.NotificationSubscriptionsDatabase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object NotificationSubscriptionsDaoDefinition : Function2<Scope, DefinitionParameters, NotificationSubscriptionsDao> {
    override fun invoke(scope: Scope, it: DefinitionParameters): NotificationSubscriptionsDao {
        // The database must already be registered in the container, or this resolution fails.
        val notificationsDatabase: NotificationSubscriptionsDatabase = scope.get()
        return notificationsDatabase.notificationSubscriptionsDao()
    }
}
