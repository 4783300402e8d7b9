/*
 * Supplies NotificationsDao by asking the scope's NotificationsDatabase for it.
 */
package com.renterio.app

import com.renterio.app.features.home.database.NotificationsDao
import com.renterio.app.features.home.database.NotificationsDatabase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object NotificationsDaoDefinition : Function2<Scope, DefinitionParameters, NotificationsDao> {
    /**
     * The DAO is tied to the NotificationsDatabase instance Koin resolves, so it uses that
     * database's connection.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        scope.get<NotificationsDatabase>().notificationsDao()
}
