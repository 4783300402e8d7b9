/*
 * Walks sign-up from the magic-link log-in to the home screen. On the way it creates a PIN,
 * confirms it wrongly and then rightly, declines biometrics and accepts notifications. Each step
 * clicks real views or Compose text in the activity's window, then waits with settleUntil or
 * settleComposeUntil for the navigation destination or a visible text before asserting. Shared
 * preferences taken from Koin show when the user counts as logged in and which unlock method was
 * kept. The steps must run in this order, since each screen is reached from the one before it.
 */
package com.renterio.onboarding

import android.Manifest
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.renterio.app.R
import com.renterio.app.clickComposeText
import com.renterio.app.composeTexts
import com.renterio.app.settleComposeUntil
import com.renterio.app.logInByMagicLink
import com.renterio.app.settleUntil
import com.renterio.app.stopApp
import com.renterio.app.texts
import com.renterio.app.typePin
import com.renterio.home.ui.home.HomeFragment
import com.renterio.sharedprefs.SharedPrefsRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PinConfirmationTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun thePinSetWithTheBackendConfirmsOnlyItselfThenBiometricsAndNotificationsAreOfferedEndingHome() {
        // The e-mail and its magic link lead to create PIN.
        val (controller, nav) = logInByMagicLink()
        val activity = controller.get()
        val screen = activity.window.decorView
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        activity.findViewById<View>(R.id.mb_create_pin).performClick()

        // The PIN is set with the backend, then confirmed: another PIN is refused and the screen stays.
        settleUntil { nav.currentDestination?.id == R.id.enterPinFragment && screen.findViewById<View>(R.id.pnk_keyboard)?.isShown == true }
        screen.typePin("2468")
        settleUntil { nav.currentDestination?.id == R.id.reenterPinFragment && screen.findViewById<View>(R.id.pnk_keyboard)?.isShown == true }
        assertEquals(R.id.reenterPinFragment, nav.currentDestination?.id)
        val prefs = GlobalContext.get().get<SharedPrefsRepository>()
        screen.typePin("1357")
        // Resolved from resources, so the check follows the app's own wording rather than a copied
        // string.
        val mismatch = activity.getString(R.string.pinEntryDidNotMatchKey)
        settleUntil { screen.rootView.texts().any { it.text == mismatch } }
        assertEquals(R.id.reenterPinFragment, nav.currentDestination?.id)
        // A mismatch must leave the user logged out; logged_in turns true only after the matching
        // PIN.
        assertFalse(prefs.getBoolean("logged_in"))

        // The chosen PIN logs the user in and biometric unlock is offered; declined, the PIN stays the unlock.
        screen.typePin("2468")
        settleUntil { nav.currentDestination?.id == R.id.enableBiometricsUnlockFragment }
        assertEquals(R.id.enableBiometricsUnlockFragment, nav.currentDestination?.id)
        assertTrue(prefs.getBoolean("logged_in"))
        // The text has to be shown, not only present, so that a hidden view with the same text is
        // not the one clicked on the next line.
        settleUntil { screen.texts().any { it.text == activity.getString(R.string.noThanksKey) && it.isShown } }
        screen.texts().first { it.text == activity.getString(R.string.noThanksKey) && it.isShown }.performClick()

        // Then notifications are offered; once they are allowed, sign-up ends on the home screen.
        settleUntil { nav.currentDestination?.id == R.id.enableNotificationsFragment }
        assertTrue(prefs.getBoolean("pin_unlock"))
        assertFalse(prefs.getBoolean("fingerprint_unlock"))
        val getUpdates = activity.getString(R.string.notifications_getUpdates_cta)
        // The notifications offer is drawn with Compose, so its texts are read through
        // composeTexts rather than the view tree.
        settleComposeUntil(screen) { getUpdates in screen.composeTexts() }
        assertTrue(activity.getString(R.string.noThanksKey) in screen.composeTexts())
        // Granted before the tap, so the permission request the button makes is answered as
        // allowed and the flow goes on to home.
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        screen.clickComposeText(getUpdates)
        settleComposeUntil(screen) { "Invite friends" in screen.composeTexts() }
        assertEquals(R.id.newHomeFragment, nav.currentDestination?.id)
        // Checks the fragment the nav host actually shows, not only the navigation graph's current
        // destination.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)
    }
}
