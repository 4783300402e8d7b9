package com.renterio.app

import account.AccountRepository
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import androidx.work.impl.WorkManagerImpl
import app.biometric.BiometricKeyManager
import app.onboarding.auth.SmsOtpAuthorizer
import app.onboarding.auth.TokenIssuer
import app.visibility.DefaultVisibility
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.onesignal.OSNotification
import com.onesignal.OSNotificationReceivedEvent
import com.renterio.app.features.intro.MainActivity
import com.renterio.config.models.Feature
import com.renterio.config.repository.ConfigRepository
import com.renterio.core.Either
import com.renterio.notifications.NotificationConfig
import com.renterio.onboarding.domain.model.IssueTokenRequestData
import com.renterio.platform.lifecycle.AuthorizationGuard
import com.renterio.platform.lifecycle.ForegroundObserver
import com.renterio.sharedprefs.SharedPrefsRepository
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.rules.ExternalResource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.LocalKoinApplication
import org.koin.compose.LocalKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSystemClock
import stubs.backend.StubBackend
import stubs.device.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun startsFromTheManifestWithKoinPointedAtTheStubBackend() {
        assertTrue(ApplicationProvider.getApplicationContext<Context>() is PlumApplication)
        val koin = GlobalContext.get()
        assertEquals("http://127.0.0.1:18765/", koin.getProperty<String>("api_base_url"))
        assertTrue(koin.get<ForegroundObserver>().listener is AppLifecycleObserver)
    }

    @Test
    fun comingBackToTheForegroundAsksALoggedOutUserToAuthorise() {
        val koin = GlobalContext.get()
        koin.get<ForegroundObserver>().onForeground()
        assertTrue(koin.get<AuthorizationGuard>().authorizationRequired)
    }

    @Test
    fun aLoggedInUserIsAskedAgainOnlyAfterAMinuteAway() {
        val koin = GlobalContext.get()
        koin.get<SharedPrefsRepository>().setBoolean("logged_in", true)
        val observer = koin.get<ForegroundObserver>()
        val guard = koin.get<AuthorizationGuard>()

        observer.onBackground()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30))
        observer.onForeground()
        assertFalse(guard.authorizationRequired)

        observer.onBackground()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61))
        observer.onForeground()
        assertTrue(guard.authorizationRequired)
    }

    @Test
    fun aNotificationArrivingWhileNothingIsVisibleIsShownAtOnce() {
        DefaultVisibility.visible = false
        val notification = OSNotification(JSONObject())
        var shown: OSNotification? = null
        GlobalContext.get().get<NotificationConfig>().foregroundVisibilityHandler
            .notificationWillShowInForeground(object : OSNotificationReceivedEvent(notification) {
                override fun complete(notificationToShow: OSNotification?) { shown = notificationToShow }
            })
        assertSame(notification, shown)
    }
}

/**
 * Each Robolectric test builds a new Application: stop Koin and forget androidx.startup's record of
 * the initializers that ran (and WorkManager's instance), so the next application starts them again; and put the stub backend's
 * state back as at the start, so that no test depends on what the tests before it changed.
 */
@OptIn(KoinInternalApi::class)
fun stopApp() {
    // The test's activities are ended, which cancels their screens' work (view models, lifecycle-bound
    // collectors): else a request still running posts its answer to the main looper of the next test,
    // which runs it while Robolectric sets that test up, before the new ActivityThread is in place.
    val monitor = ActivityLifecycleMonitorRegistry.getInstance()
    val instrumentation = InstrumentationRegistry.getInstrumentation()
    monitor.getActivitiesInStage(Stage.RESUMED).toList().forEach(instrumentation::callActivityOnPause)
    (monitor.getActivitiesInStage(Stage.PAUSED) + monitor.getActivitiesInStage(Stage.STARTED)).forEach(instrumentation::callActivityOnStop)
    (monitor.getActivitiesInStage(Stage.STOPPED) + monitor.getActivitiesInStage(Stage.CREATED)).forEach(instrumentation::callActivityOnDestroy)
    shadowOf(Looper.getMainLooper()).idle()
    // Compose's UI dispatcher, which the ended screens handed work, runs it now rather than wait for a
    // frame that Robolectric's reset drops (see resumeComposeDispatcher).
    runComposeFrame()
    stopKoin()
    AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    // WorkManager, which the SDK initializer starts, keeps its instance in statics: forget it too.
    for (name in listOf("sDelegatedInstance", "sDefaultInstance")) WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    // Koin's Compose locals keep the first Koin they read as their default (a screen's koinViewModel()
    // then meets the stopped one's closed root scope): have them read the running Koin each time.
    for ((local, running) in listOf<Pair<CompositionLocal<*>, () -> Any>>(LocalKoinScope to { GlobalContext.get().scopeRegistry.rootScope }, LocalKoinApplication to { GlobalContext.get() })) {
        val holder = CompositionLocal::class.java.getDeclaredField("defaultValueHolder").apply { isAccessible = true }.get(local)
        holder.javaClass.getDeclaredField("current\$delegate").apply { isAccessible = true }.set(holder, object : Lazy<Any> {
            override val value get() = running()
            override fun isInitialized() = true
        })
    }
    StubBackend.start().reset()
}

/** The text views under this view, in layout order. */
fun View.texts(): List<TextView> =
    if (this is TextView) listOf(this) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } }.orEmpty()

/** This list's rows, laid out on a phone-sized screen. */
fun RecyclerView.laidOutRows(): List<View> {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, 4000)
    return (0 until childCount).map { getChildAt(it) }
}

/** Biometric unlock turned on, as the splash's offer does: a key in the device's key store, and the setting. */
fun turnOnBiometricUnlock() {
    AndroidKeyStoreStandIn.install()
    BiometricKeyManager.createKey()
    GlobalContext.get().get<SharedPrefsRepository>().setBoolean("fingerprint_unlock", true)
}

/** Sends [body] (JSON) with [method] to the stub backend's [path]; gives its answer. */
fun http(method: String, path: String, body: String? = null): String =
    (URL(StubBackend.setting("api_base_url").removeSuffix("/") + path).openConnection() as HttpURLConnection).run {
        requestMethod = method
        if (body != null) {
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write(body.toByteArray()) }
        }
        inputStream.bufferedReader().readText()
    }

/** The primary pocket's available balance on the stub backend. */
fun primaryBalance() = Regex("\"available_balance\":\\{\"amount\":\"([0-9.]+)").find(http("GET", "/v1/account"))!!.groupValues[1].toDouble()

/** The user links a bank and makes it the funding source, as the bank linking screens do. */
fun linkABank(bank: String = "northfield") {
    val session = Regex("session=([\\w-]+)").find(http("GET", "/v1/institutions/$bank/consent"))!!.groupValues[1]
    http("PUT", "/v1/consent/$session/verify", "{}")
    // The first account of that bank's link.
    val account = Regex("\"name\":\"$bank\"[\\s\\S]*?\"id\":\"(acc-\\d+)\"").find(http("GET", "/v2/links"))!!.groupValues[1]
    http("PUT", "/v1/funding_source", "{\"external_account\":\"$account\"}")
}

/** Runs the main looper, 50 ms apart, until [done] holds or about 15 s have passed. */
fun settleUntil(done: () -> Boolean) {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(50)
    }
}

/** Runs the main looper until the config that the app's start fetches and stores holds [feature]: the screens that ask for it read it there. */
fun settleUntilTheConfigHas(feature: Feature) =
    settleUntil { (runBlocking { GlobalContext.get().get<ConfigRepository>().fetchFeatures() } as? Either.Right)?.value.orEmpty().contains(feature) }

/**
 * Compose's UI dispatcher, one for all the tests of the JVM, posts a callback to the main looper and
 * the choreographer when work comes to it, and posts none again until that callback has run. A test
 * that ends with the callback still posted (a response written to a screen's state after its last wait)
 * leaves it to Robolectric's reset, which drops it: no Compose screen of a later test would recompose.
 * Posts it again where it is still awaited.
 */
fun resumeComposeDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.get(dispatcher)
    val callback = field("dispatchCallback")
    if (field("scheduledTrampolineDispatch") == true) (field("handler") as Handler).post(callback as Runnable)
    if (field("scheduledFrameDispatch") == true) dispatcher.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
}

/**
 * Runs Compose's UI dispatcher's frame now: the recompositions and the work handed to it. The frame
 * that it posts to the choreographer does not always come on Robolectric's looper (a screen whose
 * state had changed was seen never to recompose), so the waits run it each round, as Compose's own
 * test rules drive their frame clock.
 */
fun runComposeFrame() {
    val compose = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    (AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(compose) as Choreographer.FrameCallback).doFrame(System.nanoTime())
}

/** The Compose roots under this view. */
fun View.composeRoots(): List<RootForTest> =
    if (this is RootForTest) listOf(this) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).composeRoots() } }.orEmpty()

/** The texts that the Compose content under this view shows. */
fun View.composeTexts(): List<String> = composeRoots().flatMap { root ->
    fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) + node.children.flatMap { texts(it) }
    texts(root.semanticsOwner.unmergedRootSemanticsNode)
}

/** The semantics nodes of the Compose content under this view, each root's tree in order. */
fun View.composeNodes(): List<SemanticsNode> {
    fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
    return composeRoots().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
}

/** Taps this node: it, or the nearest ancestor that takes a click. */
fun SemanticsNode.click() {
    var node: SemanticsNode? = this
    while (SemanticsActions.OnClick !in node!!.config) node = node.parent
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

/** Taps the Compose node under this view that shows [text]: the nearest node holding it, or an ancestor, that takes a click. */
fun View.clickComposeText(text: String) =
    composeNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.click()

/**
 * [settleUntil] for Compose content under [view]: Robolectric never draws, and a Compose root whose
 * size stays the same measures and places what a recomposition added only when it draws, so each
 * round measures and lays out its roots.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun settleComposeUntil(view: View, done: () -> Boolean) = settleUntil {
    runComposeFrame()
    view.composeRoots().forEach { it.measureAndLayoutForTest() }
    shadowOf(Looper.getMainLooper()).idle()
    done()
}

/**
 * A page that keeps its loading screen composed (hidden) under its content runs that screen's
 * infinite animation, whose frames Robolectric's looper would run without end: infinite animations
 * end at once while this rule holds, as Compose's own test rules have them.
 */
class EndInfiniteAnimations : ExternalResource() {
    @OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
    override fun before() = WindowRecomposerPolicy.setFactory { view ->
        view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = throw CancellationException("infinite animation")
        })
    }

    @OptIn(InternalComposeUiApi::class)
    override fun after() = WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)
}

/** Selects the bottom tab [tabId] once the backend's config has put it in the menu, until [shown] holds. */
fun Activity.openTab(tabId: Int, shown: () -> Boolean) {
    val nav = findViewById<BottomNavigationView>(R.id.nav_view)
    settleUntil {
        if (nav.menu.findItem(tabId) != null && nav.selectedItemId != tabId) nav.selectedItemId = tabId
        shown()
    }
}

/** The PIN of the user that [signIn] signs in. */
const val USER_PIN = "2468"

/**
 * The stub's known user signs in by SMS code with [USER_PIN] set, and the app keeps the session as
 * its sign-in does (the refresh token and the logged-in flag).
 */
fun signIn() = runBlocking {
    val koin = GlobalContext.get()
    // The SMS code is asked of the backend, which may not have been started yet.
    StubBackend.start()
    val authorization = (koin.get<SmsOtpAuthorizer>().requestSmsOtp("+447700900000") as Either.Right).value
    val token = (koin.get<TokenIssuer>().issueTokenForData(IssueTokenRequestData(code = authorization.code,
        codeVerifier = authorization.codeVerifier, mobileNumber = "+447700900000",
        otpCode = StubBackend.start().onboarding.lastOtp, sessionId = authorization.sessionId)) as Either.Right).value
    koin.get<AccountRepository>().submitCode(USER_PIN)
    koin.get<SharedPrefsRepository>().run {
        setString("refresh_token", token.refreshToken)
        setBoolean("logged_in", true)
    }
}

/** Types [pin] on the number keyboard under this view. */
fun View.typePin(pin: String) = pin.forEach {
    findViewById<View>(resources.getIdentifier("sfl_key_$it", "id", context.packageName)).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The app started from the launcher, where the splash sends a user without a session to the intro; log in, the e-mail, then the magic link that the backend sent, lead to create PIN. */
fun logInByMagicLink(): Pair<ActivityController<MainActivity>, NavController> {
    val backend = StubBackend.start()
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity = controller.get()
    val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
    settleUntil { nav.currentDestination?.id == R.id.introFragment }
    activity.findViewById<View>(R.id.tv_login_prompt).performClick()
    settleUntil { nav.currentDestination?.id == R.id.loginEmailFragment }
    activity.findViewById<EditText>(R.id.et_email).setText("user@example.com")
    activity.findViewById<View>(R.id.mb_signup).performClick()
    settleUntil { nav.currentDestination?.id == R.id.checkEmailFragment }
    controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(backend.onboarding.lastMagicLink)))
    settleUntil { nav.currentDestination?.id == R.id.createPinFragment }
    return controller to nav
}

/** The screen turned: [activity] made again from its saved state, as the system does. Gives the new activity's nav host. */
fun turnTheScreen(activity: MainActivity): NavHostFragment {
    activity.recreate()
    fun turned() = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).firstOrNull { it !== activity }
    settleUntil { turned() != null }
    return (turned() as MainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
}

/** A browser on the device, for web pages. */
fun installBrowser(activity: Activity) {
    val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
    shadowOf(activity.packageManager).addActivityIfNotPresent(browser)
    shadowOf(activity.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
}

/**
 * Starts the stub backend with [flags] switched on, then MainActivity for the user that [signIn] signs in
 * (from the launcher it opens on the splash, which asks for the PIN); gives its nav host.
 */
fun startSignedIn(vararg flags: String, intent: () -> Intent? = { null }): Pair<MainActivity, NavHostFragment> {
    resumeComposeDispatcher()
    StubBackend.start().state.featureFlags.addAll(flags)
    signIn()
    val activity = Robolectric.buildActivity(MainActivity::class.java, intent()).setup().get()
    return activity to activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
}
