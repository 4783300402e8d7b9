/*
 * Supplies Koin with a DeepLinkNotificationHandler, built as a DeepLinkHandler over the Android
 * application context.
 */
package com.renterio.app

import com.renterio.app.platform.lifecycle.DeepLinkHandler
import com.renterio.notifications.DeepLinkNotificationHandler
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object PushDeepLinkHandlerFactory : (Scope, DefinitionParameters) -> DeepLinkNotificationHandler {
    override fun invoke(scope: Scope, definition: DefinitionParameters): DeepLinkNotificationHandler {
        // The explicit cast throws ClassCastException at creation if DeepLinkHandler does not
        // implement DeepLinkNotificationHandler.
        return DeepLinkHandler(scope.androidApplication()) as DeepLinkNotificationHandler
    }
}
