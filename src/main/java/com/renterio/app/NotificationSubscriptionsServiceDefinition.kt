/*
 * Creates the notification subscriptions service around the REST client resolved from the Koin
 * scope; that client must be registered in the container.
 */
package com.renterio.app

import com.renterio.app.features.youraccount.service.NotificationSubscriptionsService
import com.renterio.rest.RestClient
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val NotificationSubscriptionsServiceDefinition: Function2<Scope, DefinitionParameters, NotificationSubscriptionsService> =
    { scope, _ ->
        val restClient = scope.get<RestClient>()
        NotificationSubscriptionsService(restClient)
    }
