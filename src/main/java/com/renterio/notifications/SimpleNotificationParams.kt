/*
 * Carries a notification id, channel details and an optional tap intent, which defaults to null.
 */
package com.renterio.notifications

import android.app.PendingIntent

data class SimpleNotificationParams(
  val notificationID: Int,
  val channelID: String,
  val channelName: String,
  val channelDescription: String,
  val contentIntent: PendingIntent? = null
)
