package com.renterio.platform.navigation.routing

import app.deeplink4.DeepLinkResolver
import app.deeplink7.AppDestinationResolver
import app.routes.RoutingRule
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The intent router MainViewModel asks where an incoming intent goes, as app/di/DefinitionDispatcher.kt
 * kind 5 makes it (that dispatcher defines other parts' classes too and compiles only once they do;
 * until then the start registers this module). The resolvers are passed in this order.
 */
val routingModule: Module = module {
    single<IntentRouter> {
        RouteResolver(
            listOf(
                AppDestinationResolver(),
                DeepLinkResolver(),
                RoutingRule(),
            )
        )
    }
}
