/*
 * Sets up third-party SDKs once Koin and WorkManager have started. It resolves configuration
 * objects and trackers from Koin and passes their values to each SDK in a fixed sequence: payments
 * UI, Intercom, push provisioning, OneSignal, Mixpanel, Firebase Analytics, Facebook, AppsFlyer,
 * then Firebase Remote Config. Every Koin lookup uses the same inline pattern. The class
 * implements KoinComponent but not KoinScopeComponent and is final, so each lookup resolves from
 * Koin's root scope.
 */
package com.renterio.app.utils.startup

import app.analytics3.AppsFlyerTracker
import app.analytics3.ConversionListener
import app.analytics3.FacebookTracker
import app.analytics3.FirebaseTracker
import app.analytics3.MixpanelTracker
import android.content.Context
import androidx.startup.Initializer
import androidx.work.WorkManagerInitializer
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.sybetra.mpp.MeaPushProvisioning
import com.onesignal.OneSignal
import com.renterio.notifications.NotificationConfig
import com.renterio.sharedprefs.SharedPrefsAccess
import com.renterio.support.usecase.IntercomConfig
import com.solnoza.payments.ui.SolnoZaUI
import io.intercom.android.sdk.Intercom
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import timber.log.Timber

class SDKInitializer : Initializer<Unit>, KoinComponent {

    /**
     * androidx.startup runs both listed initializers before create. Without KoinInitializer here,
     * getKoin() could run before startKoin, and GlobalContext would throw because no Koin
     * application has started.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(
        KoinInitializer::class.java,
        WorkManagerInitializer::class.java,
    )

    override fun create(context: Context) {
        // A lazy local delegate resolves only on its first read, under a lock. The get call passes
        // no qualifier and no parameters, so it needs an unqualified IntercomConfig definition in
        // the root scope.
        val intercomConfig: IntercomConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val component: KoinComponent = this
            (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
                .get<IntercomConfig>(IntercomConfig::class, null, null)
        }

        val sharedPrefs: SharedPrefsAccess by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val component: KoinComponent = this
            (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
                .get<SharedPrefsAccess>(SharedPrefsAccess::class, null, null)
        }
        // Reading the preferences resolves them from Koin before the SDKs are set up.
        sharedPrefs
        // SolnoZaConfig(true) selects the PRODUCTION environment.
        SolnoZaUI.init(context, SolnoZaConfig(true))

        sharedPrefs
        val params = IntercomConfig.Toggle(true)
        // Reading application is the first use of intercomConfig, so the Koin lookup happens here
        // if it has not happened already.
        val application = intercomConfig.application
        // The toggle is built with true here, so the production key and app id pair is the one passed.
        if (params.enabled) {
            Intercom.initialize(application, intercomConfig.apiKeyProd, intercomConfig.idProd)
        } else {
            Intercom.initialize(application, intercomConfig.apiKeyDev, intercomConfig.idDev)
        }

        // The guard calls initialize only when the SDK reports it is not yet set up, so a second
        // pass through create does not initialize it again.
        if (!MeaPushProvisioning.isInitialized()) {
            MeaPushProvisioning.initialize(context)
            Timber.d("Sybetra sdk initialized!")
        }

        // Calling .value right away makes this lazy resolve at once, so it behaves like a direct
        // get.
        val notificationConfig = lazy<NotificationConfig>(LazyThreadSafetyMode.SYNCHRONIZED) {
            val component: KoinComponent = this
            (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
                .get<NotificationConfig>(NotificationConfig::class, null, null)
        }.value
        OneSignal.initWithContext(notificationConfig.applicationContext)
        // With true, OneSignal marks the device unsubscribed while notifications are turned off in
        // system settings.
        OneSignal.unsubscribeWhenNotificationsAreDisabled(true)
        // The handler is set before the app id.
        OneSignal.setNotificationOpenedHandler(notificationConfig.notificationHandler)
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")
        OneSignal.setNotificationWillShowInForegroundHandler(notificationConfig.foregroundVisibilityHandler)

        // Resolving the tracker from Koin is all that is needed for it.
        lazy<MixpanelTracker>(LazyThreadSafetyMode.SYNCHRONIZED) {
            val component: KoinComponent = this
            (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
                .get<MixpanelTracker>(MixpanelTracker::class, null, null)
        }.value

        val firebaseTracker = lazy<FirebaseTracker>(LazyThreadSafetyMode.SYNCHRONIZED) {
            val component: KoinComponent = this
            (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
                .get<FirebaseTracker>(FirebaseTracker::class, null, null)
        }.value
        // The tracker comes from Koin without its FirebaseAnalytics instance and is given one
        // here, built from the tracker's own application.
        firebaseTracker.analytics = FirebaseAnalytics.getInstance(firebaseTracker.application)

        // This is resolved and then initialize() is called on it, unlike Mixpanel above, which is
        // only resolved.
        lazy<FacebookTracker>(LazyThreadSafetyMode.SYNCHRONIZED) {
            val component: KoinComponent = this
            (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
                .get<FacebookTracker>(FacebookTracker::class, null, null)
        }.value.initialize()

        val appsFlyerTracker = lazy<AppsFlyerTracker>(LazyThreadSafetyMode.SYNCHRONIZED) {
            val component: KoinComponent = this
            (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
                .get<AppsFlyerTracker>(AppsFlyerTracker::class, null, null)
        }.value
        val conversionListener = ConversionListener()
        val appsFlyerLib = AppsFlyerLib.getInstance()
        val trackerContext = appsFlyerTracker.application
        // AppsFlyer needs init with the dev key and conversion listener before start. start then
        // begins the session with the tracker's application.
        appsFlyerLib.init(
            /* devKey = */ "YOUR_APPSFLYER_DEV_KEY",
            /* conversionListener = */ conversionListener,
            /* context = */ trackerContext.applicationContext,
        )
        appsFlyerLib.start(trackerContext)

        val remoteConfig = Firebase.remoteConfig
        // The block is applied to a fresh Builder. 3600 seconds is one hour, so fetches within an
        // hour of the last one are served from the cached values.
        val settingsInit: FirebaseRemoteConfigSettings.Builder.() -> Unit = {
            minimumFetchIntervalInSeconds = 3600L
        }
        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        settingsBuilder.settingsInit()
        val settings = settingsBuilder.build()
        // The returned Task is not awaited, so the fetch below is started without waiting for
        // these settings to apply.
        remoteConfig.setConfigSettingsAsync(settings)

        // fetchAndActivate runs asynchronously, and the empty listener does not read whether the
        // fetch or activation succeeded.
        Firebase.remoteConfig.fetchAndActivate().addOnCompleteListener { }
    }
}
