package com.renterio.notifications

import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal

class OneSignalNotificationHandler : OneSignal.OSNotificationOpenedHandler, qx.a_2 {

  // Resolved from the component's own scope when it has one, else from the root scope.
  private val deepLinkHandler: NotificationCallback by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    val component: qx.a_2 = this
    (if (component is qx.b_2) component.c() else component.y().a.b)
      .a(null, NotificationCallback::class, null)
  }

  override fun notificationOpened(result: OSNotificationOpenedResult?) {
    // A missing result, notification or payload, or a payload without a deep_link, delivers
    // nothing.
    result?.notification?.additionalData?.run {
      optString("deep_link", null)
        ?.let(deepLinkHandler::deliver)
    }
  }
}
