/*
 * Staging copy of PushDeepLinkHandlerFactory that returns a DeepLinkHandler over the Android
 * application, cast to DeepLinkNotificationHandler. It is registered as a factory, so each
 * injection gets a new handler.
 */
package com.renterio.app

import com.renterio.app.platform.lifecycle.DeepLinkHandler
import com.renterio.notifications.DeepLinkNotificationHandler
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object PushStagingDeepLinkHandlerFactory : (Scope, DefinitionParameters) -> DeepLinkNotificationHandler {
    override fun invoke(
        scope: Scope,
        definition: DefinitionParameters
    ): DeepLinkNotificationHandler {
        return DeepLinkHandler(scope.androidApplication()) as DeepLinkNotificationHandler
    }
}
