package com.renterio.app.utils.startup

import app.analytics3.AppsFlyerTracker
import app.analytics3.ConversionListener
import app.analytics3.FacebookTracker
import app.analytics3.FirebaseTracker
import app.analytics3.MixpanelTracker
import android.content.Context
import androidx.work.WorkManagerInitializer
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.sybetra.mpp.MeaPushProvisioning
import com.onesignal.OneSignal
import com.renterio.notifications.NotificationConfig
import com.renterio.sharedprefs.SharedPrefsAccess
import com.renterio.support.usecase.IntercomConfig
import com.solnoza.payments.ui.SolnoZaUI
import io.intercom.android.sdk.Intercom
import v4.b_2

class SDKInitializer : b_2<Unit>, qx.a_2 {

    override fun a(): List<Class<out b_2<*>>> = listOf(
        KoinInitializer::class.java,
        WorkManagerInitializer::class.java,
    )

    override fun create(context: Context) {
        // Delegated locals resolve on first read only; SYNCHRONIZED makes a concurrent first read
        // resolve once.
        val intercomConfig: IntercomConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val component: qx.a_2 = this
            (if (component is qx.b_2) component.c() else component.y().a.b)
                .a(null, IntercomConfig::class, null)
        }

        val sharedPrefs: SharedPrefsAccess by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val component: qx.a_2 = this
            (if (component is qx.b_2) component.c() else component.y().a.b)
                .a(null, SharedPrefsAccess::class, null)
        }
        // Reading the preferences resolves them from Koin before the SDKs are set up.
        sharedPrefs
        // SolnoZaConfig(true) selects the PRODUCTION environment.
        SolnoZaUI.init(context, SolnoZaConfig(true))

        sharedPrefs
        val params = IntercomConfig.Params(true)
        val application = intercomConfig.application
        // Params is built with true here, so the production key and app id pair is the one passed.
        if (params.isProduction) {
            Intercom.initialize(application, intercomConfig.productionApiKey, intercomConfig.productionAppId)
        } else {
            Intercom.initialize(application, intercomConfig.sandboxApiKey, intercomConfig.sandboxAppId)
        }

        // The guard keeps a repeated create from initializing the push provisioning SDK twice. The
        // log line appears only on first initialization.
        if (!MeaPushProvisioning.isInitialized()) {
            MeaPushProvisioning.initialize(context)
            Px.a_2.a.a("Sybetra sdk initialized!")
        }

        val notificationConfig = lazy<NotificationConfig>(LazyThreadSafetyMode.SYNCHRONIZED) {
            val component: qx.a_2 = this
            (if (component is qx.b_2) component.c() else component.y().a.b)
                .a(null, NotificationConfig::class, null)
        }.value
        OneSignal.B(notificationConfig.applicationContext)
        OneSignal.U(true)
        val handler = notificationConfig.notificationHandler
        // The handler is set before the app id, and may be null. The follow-up call runs only when
        // both the flag and a handler are present.
        OneSignal.o = handler
        if (OneSignal.p && handler != null) {
            OneSignal.j()
        }
        OneSignal.R("YOUR_ONESIGNAL_APP_ID")
        OneSignal.n = notificationConfig.notificationForegroundVisibilityHandler

        // Resolving the tracker from Koin is all that is needed for it.
        lazy<MixpanelTracker>(LazyThreadSafetyMode.SYNCHRONIZED) {
            val component: qx.a_2 = this
            (if (component is qx.b_2) component.c() else component.y().a.b)
                .a(null, MixpanelTracker::class, null)
        }.value

        val firebaseTracker = lazy<FirebaseTracker>(LazyThreadSafetyMode.SYNCHRONIZED) {
            val component: qx.a_2 = this
            (if (component is qx.b_2) component.c() else component.y().a.b)
                .a(null, FirebaseTracker::class, null)
        }.value
        // The tracker's analytics instance is assigned only here, after resolution, so it has none
        // before this line runs.
        firebaseTracker.firebaseAnalytics = FirebaseAnalytics.getInstance(firebaseTracker.context)

        lazy<FacebookTracker>(LazyThreadSafetyMode.SYNCHRONIZED) {
            val component: qx.a_2 = this
            (if (component is qx.b_2) component.c() else component.y().a.b)
                .a(null, FacebookTracker::class, null)
        }.value.initialize()

        val appsFlyerTracker = lazy<AppsFlyerTracker>(LazyThreadSafetyMode.SYNCHRONIZED) {
            val component: qx.a_2 = this
            (if (component is qx.b_2) component.c() else component.y().a.b)
                .a(null, AppsFlyerTracker::class, null)
        }.value
        val conversionListener = ConversionListener()
        val appsFlyerLib = AppsFlyerLib.getInstance()
        val trackerContext = appsFlyerTracker.context
        // Init receives the application context, while start receives the tracker's context as is.
        appsFlyerLib.init(
            /* devKey = */ "YOUR_APPSFLYER_DEV_KEY",
            /* conversionListener = */ conversionListener,
            /* context = */ trackerContext.applicationContext,
        )
        appsFlyerLib.start(trackerContext)

        val firebase = vb.c_2.a
        val remoteConfig = wc.j_2.a(firebase)
        val settingsInit: wc.f_2.b_2.() -> Unit = {
            minimumFetchIntervalInSeconds = 3600L
        }
        val settingsBuilder = wc.f_2.b_2()
        settingsBuilder.settingsInit()
        val settings = wc.f_2(settingsBuilder, null)
        // Applies the remote config settings on the remote config executor.
        qa.l_2.c(remoteConfig.b, E8.L_2(15, remoteConfig, settings))

        wc.j_2.a(firebase).a().c { }
    }

    override fun y(): px.a_2 = qx.a_2.a_3.a()
}
