/*
 * Builds the production OneSignalNotificationUtils, taking its environment from the Koin property
 * push_base_url. Because the object is internal, only this module can reference the definition.
 */
package com.renterio.app

import com.renterio.notifications.OneSignalNotificationUtils
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object PushOneSignalUtilsSingle : (Scope, DefinitionParameters) -> OneSignalNotificationUtils {
    override fun invoke(scope: Scope, definition: DefinitionParameters): OneSignalNotificationUtils {
        // The property is read when the single is first resolved, because both modules register it
        // with createdAtStart = false.
        return OneSignalNotificationUtils(
            applicationContext = scope.androidApplication(),
            environment = scope.getProperty("push_base_url")
        )
    }
}
