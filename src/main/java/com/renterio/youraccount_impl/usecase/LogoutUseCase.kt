/*
 * Signs the user out and clears local and third-party session state in one sequential suspend
 * call.
 */
package com.renterio.youraccount_impl.usecase

import app.analytics3.MixpanelTracker
import app.cache.WatchlistLocalStore
import com.iterable.iterableapi.IterableApi
import com.onesignal.OneSignal
import com.renterio.sharedprefs.SharedPrefsRepository
import io.intercom.android.sdk.Intercom
import onboarding.session.PushNotificationDependencies
import session.SessionStore
import credentials.CredentialStorage

class LogoutUseCase(
    private val sharedPrefsRepository: SharedPrefsRepository,
    private val clearDataBasesUseCase: SessionStore,
    private val logoutRepository: CredentialStorage,
    private val unregisterPushNotificationsUseCase: PushNotificationDependencies,
    private val mixpanelAnalytics: MixpanelTracker,
    private val syncTimestampStorage: WatchlistLocalStore
) {
    suspend operator fun invoke() {
        // The steps run in order, so if one throws, the later ones are not reached.
        logoutRepository.logout()
        clearDataBasesUseCase.clearAllData()
        // Every preference except these three keys is removed, so these flags survive a logout and
        // still apply to the next account on the device.
        sharedPrefsRepository.clearExcept(
            "displayed_feature_splashes",
            "seen_bills_tracker_first_time_info",
            "notifications_dialog_answered"
        )
        Intercom.client().logout()
        // Unregister push notifications
        OneSignal.deleteTag("userID")
        OneSignal.deleteTag("server")
        // Once the user tags are deleted, push is also turned off in both the OneSignal and
        // Iterable SDKs.
        OneSignal.disablePush(true)
        IterableApi.getInstance().disablePush()
        // Clear analytics state
        mixpanelAnalytics.mixpanel.reset()
        syncTimestampStorage.clearAll()
    }
}
