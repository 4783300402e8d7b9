/*
 * Bundles an IterableUtil and a NotificationConfig as private constructor properties.
 */
package onboarding.session

import com.renterio.notifications.IterableUtil
import com.renterio.notifications.NotificationConfig

class PushNotificationDependencies(
    private val iterableUtil: IterableUtil,
    private val oneSignalNotificationUtils: NotificationConfig,
)
