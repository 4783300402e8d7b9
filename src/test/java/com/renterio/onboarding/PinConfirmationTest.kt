package com.renterio.onboarding

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.renterio.app.R
import com.renterio.app.features.intro.MainActivity
import com.renterio.app.features.login.view.viewmodels.PinViewModel
import com.renterio.app.features.login.view.views.fragments.ReenterPinFragment
import com.renterio.app.composeTexts
import com.renterio.app.resumeComposeDispatcher
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.stopApp
import com.renterio.app.texts
import com.renterio.home.ui.home.HomeFragment
import com.renterio.sharedprefs.SharedPrefsRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class PinConfirmationTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun onlyTheChosenPinConfirmsItLogsTheUserInAndLeadsHome() {
        StubBackend.start()
        val prefs = GlobalContext.get().get<SharedPrefsRepository>()
        prefs.setString("pin", "2468")
        resumeComposeDispatcher()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        settleUntil { nav.currentDestination != null }
        nav.navigate(R.id.action_enterPinFragment_to_reenterPinFragment)
        settleUntil { host.childFragmentManager.primaryNavigationFragment is ReenterPinFragment }
        val pin = ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[PinViewModel::class.java]

        pin.confirmPinNumberEntered("1357")
        repeat(5) { settleUntil { true } }
        assertFalse(prefs.getBoolean("logged_in"))
        assertEquals(R.id.reenterPinFragment, nav.currentDestination?.id)

        pin.confirmPinNumberEntered("2468")
        settleUntil { nav.currentDestination?.id == R.id.unlockFingerprintFragment }
        assertTrue(prefs.getBoolean("logged_in"))
        assertEquals(R.id.unlockFingerprintFragment, nav.currentDestination?.id)

        // Declining the fingerprint offer starts the app again on the home screen.
        activity.window.decorView.texts().first { it.text == activity.getString(R.string.noThanksKey) }.performClick()
        var link: Intent? = null
        settleUntil { link = shadowOf(activity.application).nextStartedActivity; link != null }
        val home = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        val screen = home.window.decorView
        settleComposeUntil(screen) { "Invite friends" in screen.composeTexts() }
        assertTrue((home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment is HomeFragment)
    }
}
