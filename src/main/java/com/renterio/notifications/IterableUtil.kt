package com.renterio.notifications

import android.app.Application
import app.logging.ExceptionLogger
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class IterableUtil(
  applicationContext: Application,
  apiKey: String,
  applicationID: String
) : KoinComponent {

  // Resolved from the component's own scope when it has one, else from the root scope.
  private val deepLinkHandler: NotificationCallback by inject()
  internal val errorLogger: ExceptionLogger by inject()

  init {
    val config = IterableConfig.Builder()
      .setPushIntegrationName(applicationID)
      .setAllowedProtocols(arrayOf("http", "https", "withplum"))
      .setDecryptionFailureHandler(IterableFailureListener(this))
      .build()

    // Restores the stored user identity, registers the activity lifecycle callbacks once and
    // creates the in-app managers.
    IterableApi.initialize(applicationContext, apiKey, config)
  }

  /**
   * Identifies this device's user by e-mail and registers its push token with Iterable.
   */
  fun registerPushNotificationToServer(email: String) {
    IterableApi.getInstance().setEmail(email)
    IterableApi.getInstance().registerForPush()
  }

  /**
   * Undoes registerPushNotificationToServer at logout: push is disabled and the user forgotten.
   */
  fun unregisterPushNotificationToServer() {
    IterableApi.getInstance().disablePush()
    IterableApi.getInstance().setEmail(null)
  }
}
