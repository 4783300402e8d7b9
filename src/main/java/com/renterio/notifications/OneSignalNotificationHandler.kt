package com.renterio.notifications

import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class OneSignalNotificationHandler : OneSignal.OSNotificationOpenedHandler, KoinComponent {

  // Resolved from the component's own scope when it has one, else from the root scope.
  private val deepLinkHandler: NotificationCallback by inject()

  override fun notificationOpened(result: OSNotificationOpenedResult?) {
    // A missing result, notification or payload, or a payload without a deep_link, delivers
    // nothing.
    result?.notification?.additionalData?.run {
      optString("deep_link", null)
        ?.let(deepLinkHandler::deliver)
    }
  }
}
