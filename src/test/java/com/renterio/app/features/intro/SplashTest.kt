/*
 * Robolectric tests of the launch path through the splash. They cover a stale logged-in flag sent
 * to the intro, a PIN unlock with a wrong and then the right PIN, and a biometric unlock. Each
 * builds MainActivity with a launcher intent so its nav graph starts at the splash, then polls
 * with settleUntil for the screen or started activity it expects. A successful unlock shows up as
 * a MainActivity intent that Robolectric recorded, not as a running activity, so the PIN test
 * builds that activity itself to reach the home screen.
 */
package com.renterio.app.features.intro

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.renterio.app.R
import com.renterio.app.USER_PIN
import com.renterio.app.settleUntil
import com.renterio.app.signIn
import com.renterio.app.stopApp
import com.renterio.app.turnOnBiometricUnlock
import com.renterio.app.typePin
import com.renterio.home.ui.home.HomeFragment
import com.renterio.platform.lifecycle.ForegroundObserver
import com.renterio.sharedprefs.SharedPrefsRepository
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowSystemClock
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    @After
    fun tearDown() = stopApp()

    /** The app opened from the launcher: MainActivity, whose graph starts at the splash. */
    private fun startFromTheLauncher(): MainActivity {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // ACTION_MAIN with CATEGORY_LAUNCHER is the intent a launcher sends, and setClass fixes
        // its target to MainActivity.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity::class.java)
        return Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
    }

    @Test
    fun theSplashSendsAUserWithoutASessionToTheIntro() {
        // Only the backend is started and signIn is not called, so the flag says logged in while
        // no session is stored.
        StubBackend.start()
        val prefs = GlobalContext.get().get<SharedPrefsRepository>()
        prefs.setBoolean("logged_in", true)
        val activity = startFromTheLauncher()
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)

        // A logged-in flag without a stored session is logged out.
        settleUntil { nav.currentDestination?.id == R.id.introFragment }
        assertEquals(R.id.introFragment, nav.currentDestination?.id)
        // The splash also clears the stale flag.
        assertFalse(prefs.getBoolean("logged_in"))
    }

    @Test
    fun aSignedInUserUnlocksWithThePinAndLandsOnTheHomeScreen() {
        StubBackend.start()
        signIn()
        // Opened a while after its last use: the process's start, which Robolectric does not dispatch, locks the app.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2))
        GlobalContext.get().get<ForegroundObserver>().onForeground()
        val splash = startFromTheLauncher()
        val screen = splash.window.decorView
        // The PIN keyboard being shown means the splash has locked and is waiting for a PIN.
        settleUntil { screen.findViewById<View>(R.id.pnk_keyboard)?.isShown == true }

        // A wrong PIN stays on the splash.
        screen.typePin("1357")
        settleUntil { screen.findViewById<TextView>(R.id.tv_title).text == splash.getString(R.string.wrongPinKey) }
        assertEquals(splash.getString(R.string.wrongPinKey), screen.findViewById<TextView>(R.id.tv_title).text)
        // A null nextStartedActivity means no activity was started after the wrong PIN.
        assertNull(shadowOf(splash.application).nextStartedActivity)
        assertEquals(R.id.splashFragment, Navigation.findNavController(splash, R.id.nav_host_fragment).currentDestination?.id)

        screen.typePin(USER_PIN)
        var home: Intent? = null
        // nextStartedActivity takes the intent off Robolectric's queue, so each poll stores it in
        // home, and the loop stops on the first one found.
        settleUntil { home = shadowOf(splash.application).nextStartedActivity; home != null }
        // Robolectric only records started intents, so the home MainActivity is built here from
        // the recorded one.
        val activity = Robolectric.buildActivity(MainActivity::class.java, home).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The NavHostFragment's primary navigation fragment is the destination it is showing.
        settleUntil { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)
    }

    @Test
    fun aSignedInUserWithBiometricUnlockOnUnlocksByFingerprint() {
        signIn()
        turnOnBiometricUnlock()
        val splash = startFromTheLauncher()

        // The system prompt opens by itself; the user's finger passes it and the home screen is started.
        settleUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        var home: Intent? = null
        settleUntil { home = shadowOf(splash.application).nextStartedActivity; home != null }
        // Unlike the PIN test, only the started intent's target class is checked here, not the
        // home screen itself.
        assertEquals(MainActivity::class.java.name, home?.component?.className)
    }
}
