package onboarding.session

import com.iterable.iterableapi.IterableApi
import com.onesignal.OneSignal
import com.renterio.notifications.IterableUtil
import com.renterio.notifications.NotificationConfig
import com.renterio.sharedprefs.SharedPrefsRepository

class PushNotificationReset(
    private val iterableUtil: IterableUtil,
    private val oneSignalNotificationUtils: NotificationConfig,
    private val sharedPrefsRepository: SharedPrefsRepository,
) {
    /**
     * Does nothing when push is disabled. Otherwise it may switch the Iterable user, then always
     * hands IterableFailureListener to Firebase Messaging and passes user id and environment to
     * OneSignal.
     */
    fun reset(isPushEnabled: Boolean) {
        if (isPushEnabled) {
            val email = sharedPrefsRepository.getString("email")
            val iterableApi = IterableApi.getInstance()
            // The Iterable user is only switched when the stored e-mail differs from the current one
            if (iterableApi.email != email) {
                // Disables push for the outgoing user, drops its stored messages and auth token,
                // then makes the stored e-mail current, so a later reset with the same e-mail
                // skips this whole block.
                iterableApi.setEmail(email)
            }
            // This runs on every enabled reset, even when the e-mail was unchanged.
            // The push token is fetched again and registered with Iterable; a failure goes to
            // IterableFailureListener(iterableUtil), which the Iterable config already holds.
            iterableApi.registerForPush()
            val userId = sharedPrefsRepository.getString("user_id")
            OneSignal.sendTag("userID", userId)
            OneSignal.sendTag("server", oneSignalNotificationUtils.environment)
            OneSignal.disablePush(false)
        }
    }
}
