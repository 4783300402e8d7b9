/*
 * Covers what follows the notifications offer at the end of sign-up. The cases are biometrics
 * accepted, notifications declined, the system's notifications permission refused, and two backend
 * feature flags that change the next screen. signUpToNotifications drives the shared path up to
 * the offer. signUpRefusingNotifications carries it on to the purpose screen. Both return the
 * activity, the navigation controller and the window's view for the test to continue with. Several
 * tests read or seed the stub backend, through http calls or its state, to check what the app sent
 * or to switch a screen on.
 */
package com.renterio.onboarding

import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import com.renterio.app.features.intro.MainActivity
import android.widget.TextView
import com.renterio.app.EndInfiniteAnimations
import com.renterio.app.R
import com.renterio.app.clickComposeText
import com.renterio.app.composeTexts
import com.renterio.app.http
import com.renterio.app.logInByMagicLink
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.stopApp
import com.renterio.app.typePin
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.app.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import stubs.backend.StubBackend
import stubs.device.AndroidKeyStoreStandIn
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PostOnboardingTest {

    // The welcome saver's analysis screen's loading dots animate without end.
    @get:Rule
    val animations = EndInfiniteAnimations()

    @After
    fun tearDown() = stopApp()

    /** Sign-up's PIN, set and confirmed, and biometrics declined (or [acceptBiometrics]): the notifications offer. */
    private fun signUpToNotifications(acceptBiometrics: Boolean = false): Triple<MainActivity, NavController, View> {
        val (controller, nav) = logInByMagicLink()
        val activity = controller.get()
        val screen = activity.window.decorView
        // The create PIN button on the screen the magic link lands on.
        activity.findViewById<View>(R.id.mb_create_pin).performClick()
        settleUntil { nav.currentDestination?.id == R.id.enterPinFragment && screen.findViewById<View>(R.id.pnk_keyboard)?.isShown == true }
        screen.typePin("2468")
        settleUntil { nav.currentDestination?.id == R.id.reenterPinFragment && screen.findViewById<View>(R.id.pnk_keyboard)?.isShown == true }
        screen.typePin("2468")
        val noThanks = activity.getString(R.string.noThanksKey)
        // Waits for the biometrics offer by its shown no-thanks text before either of its buttons
        // is clicked.
        settleUntil { screen.texts().any { it.text == noThanks && it.isShown } }
        // mb_use_biometrics is clicked by id, while the decline is found by its text; both choices
        // then lead on to the notifications offer.
        if (acceptBiometrics) screen.findViewById<View>(R.id.mb_use_biometrics).performClick()
        else screen.texts().first { it.text == noThanks && it.isShown }.performClick()
        settleUntil { nav.currentDestination?.id == R.id.enableNotificationsFragment }
        // The same no-thanks string appears again on the notifications offer, this time in
        // Compose; waiting for it there means the offer's buttons can be clicked.
        settleComposeUntil(screen) { noThanks in screen.composeTexts() }
        return Triple(activity, nav, screen)
    }

    /** The notifications offer's Get updates, and the system's notifications permission refused: the purpose screen. */
    private fun signUpRefusingNotifications(): Triple<MainActivity, NavController, View> {
        val (activity, nav, screen) = signUpToNotifications()
        screen.clickComposeText(activity.getString(R.string.notifications_getUpdates_cta))
        // The permission request is made only after the click has gone through the app's code, so
        // the test waits until Robolectric has recorded it.
        settleUntil { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        // The refusal is fed back to the activity by hand, using the recorded request's own code
        // and permissions, as the system's answer would arrive.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // Three rows mean the backend's purposes have been drawn, which choices and the tests that
        // follow rely on.
        settleUntil { nav.currentDestination?.id == R.id.dorneDexPurposeFragment && screen.findViewById<ViewGroup>(R.id.container_choices)?.childCount == 3 }
        return Triple(activity, nav, screen)
    }

    @Test
    fun signUpsUseBiometricsKeepsBiometricUnlockOnAndGoesOnToNotifications() {
        // Installed before sign-up starts, so it is already in place when biometrics are accepted.
        AndroidKeyStoreStandIn.install()
        val (_, nav, _) = signUpToNotifications(acceptBiometrics = true)
        val prefs = GlobalContext.get().get<SharedPrefsRepository>()
        assertTrue(prefs.getBoolean("fingerprint_unlock"))
        // Accepting biometrics turns the PIN unlock off, the reverse of the decline path in the
        // other tests.
        assertFalse(prefs.getBoolean("pin_unlock"))

        // A protected action now asks for the user's finger (the system's prompt) rather than the PIN.
        nav.navigate(R.id.action_global_actionAuthorizationGraph)
        // ShadowBiometricPrompt keeps the prompt the app last showed; a non-null current prompt
        // means the finger was asked for.
        settleUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt())
    }

    @Test
    fun signUpsNoThanksToNotificationsOpensThePostOnboardingScreenWhoseStagesOpenOneByOne() {
        // Notifications declined: the post-onboarding screen.
        val (activity, nav, screen) = signUpToNotifications()
        screen.clickComposeText(activity.getString(R.string.noThanksKey))
        settleUntil { nav.currentDestination?.id == R.id.dorneDexFragment }
        assertEquals(R.id.dorneDexFragment, nav.currentDestination?.id)

        // Its stages open one at a time: the intro's button shows the linked account, then its
        // button the saving rules.
        fun shown(id: Int) = screen.findViewById<View>(id).alpha == 1f
        // Finds the normal button inside the stage whose title view id is given.
        fun tap(title: Int) = screen.findViewById<View>(title).findViewById<View>(R.id.mb_screen_button_normal)
        // The intro's button is clicked only once it has a listener; a click before then would do
        // nothing.
        settleUntil { tap(R.id.pstv_intro).hasOnClickListeners() }
        // The splitter's holiday and home rows wait with their emojis.
        assertEquals(activity.getString(R.string.desertIslandEmojiKey), screen.findViewById<View>(R.id.pbsm_holiday).findViewById<TextView>(R.id.etv_split_emoji).text.toString())
        assertEquals(activity.getString(R.string.categoryHousingEmoji), screen.findViewById<View>(R.id.pbsm_home).findViewById<TextView>(R.id.etv_split_emoji).text.toString())
        tap(R.id.pstv_intro).performClick()
        // Each round advances the main looper's clock by 300 ms, letting the stage's fade run on
        // until the view is opaque.
        settleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); shown(R.id.pmr_linked_account_info) }
        // The linked account is the user's funding source on the backend.
        val bank = Regex("\"display_name\":\"([^\"]+)\"").find(http("GET", "/v2/funding_source"))!!.groupValues[1]
        settleUntil { screen.findViewById<View>(R.id.pmr_linked_account_info).texts().any { it.text.toString() == bank } }
        assertTrue(screen.findViewById<View>(R.id.pmr_linked_account_info).texts().any { it.text.toString() == bank })
        assertEquals(1f, screen.findViewById<View>(R.id.pmr_linked_account_header).alpha)
        // The rules stage stays transparent until the linked account's button is tapped.
        assertEquals(0f, screen.findViewById<View>(R.id.pmr_rules_info).alpha)
        tap(R.id.pstv_linked_account).performClick()
        settleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); shown(R.id.pmr_rules_info) }
        assertEquals(1f, screen.findViewById<View>(R.id.pmr_rules_info).alpha)
        assertEquals(0f, screen.findViewById<View>(R.id.pmr_automatic_info).alpha)
    }

    @Test
    fun withTheWelcomeSaverOnSignUpsNoThanksToNotificationsOpensTheWelcomeSaversAnalysis() {
        // The backend's config turns the welcome saver on; create PIN reads it.
        StubBackend.start().state.featureFlags.add("welcome_saving_ab_test")
        val (activity, nav, screen) = signUpToNotifications()
        screen.clickComposeText(activity.getString(R.string.noThanksKey))
        // Waiting for the show-me button as well keeps the assertion off a screen that is still
        // loading.
        settleUntil { nav.currentDestination?.id == R.id.welcomeSaverAnalysisFragment && screen.findViewById<View>(R.id.show_me_button)?.isShown == true }
        assertEquals(R.id.welcomeSaverAnalysisFragment, nav.currentDestination?.id)
    }

    @Test
    fun withThePurposeScreenOnSignUpsNoThanksToNotificationsOpensThePurposes() {
        // The backend's config turns the purpose screen on; create PIN reads it.
        StubBackend.start().state.featureFlags.add("purpose_screen")
        val (activity, nav, screen) = signUpToNotifications()
        screen.clickComposeText(activity.getString(R.string.noThanksKey))
        // Unlike the refused-permission path, no-thanks here reaches the purposes only because the
        // flag is on.
        settleUntil { nav.currentDestination?.id == R.id.dorneDexPurposeFragment }
        assertEquals(R.id.dorneDexPurposeFragment, nav.currentDestination?.id)
    }

    /** The purpose screen's choice rows, each its title and its radio button. */
    private fun choices(screen: View): List<Pair<String, View>> {
        val container = screen.findViewById<ViewGroup>(R.id.container_choices)
        return (0 until container.childCount).map { i ->
            val row = container.getChildAt(i)
            row.findViewById<TextView>(R.id.etv_menu_title).text.toString() to row.findViewById<View>(R.id.rb_menu)
        }
    }

    @Test
    fun aRefusedNotificationsPermissionOpensThePurposesOfTheBackendAndTheChosenOneIsSentAndOpened() {
        val (_, nav, screen) = signUpRefusingNotifications()
        assertEquals(R.id.dorneDexPurposeFragment, nav.currentDestination?.id)

        // The backend's greeting and its choices in their order.
        assertTrue(screen.texts().any { it.text.toString() == "What brings you here?" && it.isShown })
        assertEquals(listOf("Save automatically", "Invest in funds", "Open a cash ISA"), choices(screen).map { it.first })

        // Saving picked and continued: the backend keeps it, its link opens the round-ups rule.
        choices(screen).first { it.first == "Save automatically" }.second.performClick()
        screen.findViewById<View>(R.id.pmb_cta).performClick()
        settleUntil { nav.currentDestination?.id == R.id.roundupsFragment }
        assertEquals(R.id.roundupsFragment, nav.currentDestination?.id)
        // The stub's purpose endpoint reports what the app sent; saving is the one picked.
        assertEquals("[\"saving\"]", http("GET", "/_stub/post_onboarding/purpose"))
    }

    @Test
    fun thePurposeScreensContinueWithNothingPickedShowsItsErrorAndSendsNothing() {
        val (activity, nav, screen) = signUpRefusingNotifications()

        screen.findViewById<View>(R.id.pmb_cta).performClick()
        val error = activity.getString(R.string.dorneDex_purposeNoSelectError)
        settleUntil { screen.texts().any { it.text.toString() == error } }
        assertTrue(screen.texts().any { it.text.toString() == error })
        assertEquals(R.id.dorneDexPurposeFragment, nav.currentDestination?.id)
        // An empty list shows that no purpose reached the backend.
        assertEquals("[]", http("GET", "/_stub/post_onboarding/purpose"))
    }
}
