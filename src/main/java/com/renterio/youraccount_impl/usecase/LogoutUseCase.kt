package com.renterio.youraccount_impl.usecase

import android.os.Message
import com.onesignal.Q1_2
import com.renterio.sharedprefs.SharedPrefsRepository
import databases.ClearDataBasesUseCase
import io.intercom.android.sdk.Intercom
import logout.LogoutRepository
import mixpanel.MixpanelAnalytics
import push.UnregisterPushNotificationsUseCase
import app.messaging.h0_2
import app.messaging.i0_2
import app.messaging.m_2
import sync.SyncTimestampStorage

/**
 * Ends the remote session and then wipes local user state.
 */
class LogoutUseCase(
    private val sharedPrefsRepository: SharedPrefsRepository,
    private val clearDataBasesUseCase: ClearDataBasesUseCase,
    private val logoutRepository: LogoutRepository,
    private val unregisterPushNotificationsUseCase: UnregisterPushNotificationsUseCase,
    private val mixpanelAnalytics: MixpanelAnalytics,
    private val syncTimestampStorage: SyncTimestampStorage
) {
    suspend operator fun invoke() {
        // The remote logout runs first. If it throws, nothing local is cleared, because the
        // exception leaves invoke at this point.
        logoutRepository.logout()
        clearDataBasesUseCase.invoke()
        // These three keys survive logout, so the flags they hold persist across accounts.
        sharedPrefsRepository.clearExcept(
            "displayed_feature_splashes",
            "seen_bills_tracker_first_time_info",
            "notifications_dialog_answered"
        )
        Intercom.client().logout()
        // Unregister push notifications
        Q1_2.g("userID")
        Q1_2.g("server")
        Q1_2.h(true)
        val pushApi = m_2.s
        if (pushApi.a()) {
            val disableRequest = h0_2(
                pushApi.d,
                pushApi.e,
                pushApi.f,
                pushApi.b.a ?: pushApi.a.packageName,
                h0_2.a_2.DISABLE
            )
            i0_2().execute(disableRequest)
        }
        // Clear analytics state
        val mixpanel = mixpanelAnalytics.mixpanel
        val identity = mixpanel.g
        identity.b()
        val messages = mixpanel.d()
        val description = wd.a_2.c_2(mixpanel.e)
        val message = Message.obtain()
        message.what = 7
        message.obj = description
        messages.a.b(message)
        mixpanel.f(identity.c(), false)
        mixpanel.c()
        // Sync timestamps are cleared last, so a failure in any earlier step leaves them in place.
        syncTimestampStorage.clearAll()
    }
}
