/*
 * Registers the production push bindings: a new deep-link handler for each request, plus one
 * lazily created OneSignal helper and one lazily created Iterable helper, each built by its
 * matching definition object.
 */
package com.renterio.app

import com.renterio.notifications.DeepLinkNotificationHandler
import com.renterio.notifications.IterableUtil
import com.renterio.notifications.OneSignalNotificationUtils
import org.koin.core.module.Module

val PushNotificationsModule: Module.() -> Unit = {
    factory<DeepLinkNotificationHandler>(definition = PushDeepLinkHandlerFactory)
    single<OneSignalNotificationUtils>(createdAtStart = false, definition = PushOneSignalUtilsSingle)
    single<IterableUtil>(createdAtStart = false, definition = PushIterableUtilSingle)
}
