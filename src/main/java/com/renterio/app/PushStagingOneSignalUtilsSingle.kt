/*
 * Builds the staging OneSignalNotificationUtils, taking its environment from the Koin property
 * staging_push_base_url, which is its only difference from PushOneSignalUtilsSingle. Because the
 * object is internal, it stays inside this module.
 */
package com.renterio.app

import com.renterio.notifications.OneSignalNotificationUtils
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object PushStagingOneSignalUtilsSingle : (Scope, DefinitionParameters) -> OneSignalNotificationUtils {
    override fun invoke(scope: Scope, definition: DefinitionParameters): OneSignalNotificationUtils {
        return OneSignalNotificationUtils(
            applicationContext = scope.androidApplication(),
            environment = scope.getProperty("staging_push_base_url")
        )
    }
}
