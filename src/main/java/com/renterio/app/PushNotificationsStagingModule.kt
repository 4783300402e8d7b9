/*
 * Mirrors PushNotificationsModule with the staging definitions, so loading this module instead
 * selects the staging Iterable key and push base URL. Both modules bind the same three types.
 */
package com.renterio.app

import com.renterio.notifications.DeepLinkNotificationHandler
import com.renterio.notifications.IterableUtil
import com.renterio.notifications.OneSignalNotificationUtils
import org.koin.core.module.Module

val PushNotificationsStagingModule: Module.() -> Unit = {
    factory<DeepLinkNotificationHandler>(definition = PushStagingDeepLinkHandlerFactory)
    single<OneSignalNotificationUtils>(createdAtStart = false, definition = PushStagingOneSignalUtilsSingle)
    single<IterableUtil>(createdAtStart = false, definition = PushStagingIterableUtilSingle)
}
