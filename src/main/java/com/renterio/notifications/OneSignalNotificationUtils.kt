/*
 * Wraps OneSignal SDK setup and per-user registration. initializePushNotifications has to run
 * before the other two methods. Registering tags the device with the user id and environment and
 * turns push on. Unregistering deletes both tags and turns push off. Opened notifications go to
 * the one handler instance held by this class.
 */
package com.renterio.notifications

import android.app.Application
import com.onesignal.OneSignal
import org.koin.core.component.KoinComponent

private const val ONE_SIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"
private const val USER_ID = "userID"
private const val SERVER = "server"

internal class OneSignalNotificationUtils(
    private val applicationContext: Application,
    private val environment: String
) : KoinComponent {

    private val notificationHandler = OneSignalNotificationHandler()

    fun initializePushNotifications() {
        OneSignal.initWithContext(applicationContext)
        OneSignal.unsubscribeWhenNotificationsAreDisabled(true)
        OneSignal.setNotificationOpenedHandler(notificationHandler)
        OneSignal.setAppId(ONE_SIGNAL_APP_ID)
    }

    fun registerPushNotificationToServer(userId: String) {
        OneSignal.sendTag(USER_ID, userId)
        OneSignal.sendTag(SERVER, environment)
        // Passing false turns push back on after unregisterPushNotificationToServer has disabled
        // it.
        OneSignal.disablePush(false)
    }

    fun unregisterPushNotificationToServer() {
        OneSignal.deleteTag(USER_ID)
        OneSignal.deleteTag(SERVER)
        OneSignal.disablePush(true)
    }
}
