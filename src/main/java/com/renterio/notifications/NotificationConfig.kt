/*
 * Holds the application, environment name and foreground visibility handler.
 */
package com.renterio.notifications

import android.app.Application
import app.visibility.VisibilityNotificationHandler

class NotificationConfig(
  val applicationContext: Application,
  val environment: String,
  val foregroundVisibilityHandler: VisibilityNotificationHandler
) {
  /**
   * Each config instance builds its own OneSignal open handler.
   */
  val notificationHandler = OneSignalNotificationHandler()
}
