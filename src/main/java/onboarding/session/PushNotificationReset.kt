package onboarding.session

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.onesignal.Q1_2
import com.renterio.notifications.IterableFailureListener
import com.renterio.notifications.IterableUtil
import com.renterio.notifications.NotificationConfig
import com.renterio.sharedprefs.SharedPrefsRepository
import app.messaging.U_2
import app.messaging.Y_2
import app.messaging.h0_2
import app.messaging.i0_2
import app.messaging.m_2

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
            val iterableApi = m_2.s
            // The Iterable user is only switched when the stored e-mail differs from the current one
            if (iterableApi.d != email) {
                val config = iterableApi.b
                if (config.c && iterableApi.h() && iterableApi.a()) {
                    // Built from the outgoing user's fields, which must be read before they are
                    // overwritten further down.
                    val request = h0_2(
                        iterableApi.d,
                        iterableApi.e,
                        iterableApi.f,
                        config.a ?: iterableApi.a.packageName,
                        h0_2.a_2.DISABLE,
                    )
                    i0_2().execute(request)
                }
                val messageManager = iterableApi.e()
                Y_2.e()
                val messageStorage = messageManager.c
                // The cast throws if a() returns anything other than an ArrayList.
                for (message in messageStorage.a() as ArrayList<U_2>) {
                    messageStorage.b(message)
                }
                messageManager.i()
                // Throwing here aborts the rest of the switch after stored messages were already
                // removed.
                if (iterableApi.m == null) {
                    throw RuntimeException("IterableApi must be initialized before calling getEmbeddedManager(). Make sure you call IterableApi#initialize() in Application#onCreate")
                }
                LinkedHashMap<Any, Any>()
                val authManager = iterableApi.c()
                val refreshTimer = authManager.b
                // The field is cleared after cancelling so a later pass does not cancel the same
                // timer again.
                if (refreshTimer != null) {
                    refreshTimer.cancel()
                    authManager.b = null
                }
                val apiClient = iterableApi.k
                val requestProcessor = apiClient.d()
                val authProvider = apiClient.a as m_2.b_2
                val context: Context = authProvider.`this$0`.a
                requestProcessor.a()
                // Reset the auth token
                Y_2.a("IterableApi", "Resetting authToken")
                authProvider.`this$0`.f = null
                // The stored e-mail becomes current here, so a later reset with the same e-mail
                // skips this whole block.
                iterableApi.d = email
                iterableApi.e = null
                iterableApi.i = null
                iterableApi.j = null
                iterableApi.k()
                if (!iterableApi.h()) {
                    iterableApi.j(null, false)
                } else {
                    val loginAuthManager = iterableApi.c()
                    loginAuthManager.d = false
                    loginAuthManager.e = 0
                    val lockedAuthManager = iterableApi.c()
                    synchronized(lockedAuthManager) {
                        lockedAuthManager.a(true)
                    }
                }
            }
            // This runs on every enabled reset, even when the e-mail was unchanged.
            FirebaseMessaging.c().e().e(
                IterableFailureListener(iterableUtil),
            )
            val userId = sharedPrefsRepository.getString("user_id")
            Q1_2.P("userID", userId)
            Q1_2.P("server", oneSignalNotificationUtils.environment)
            Q1_2.h(false)
        }
    }
}
