package com.renterio.onboarding

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.renterio.app.R
import com.renterio.app.features.intro.MainActivity
import com.renterio.app.features.login.view.viewmodels.PinViewModel
import com.renterio.app.features.login.view.views.fragments.ReenterPinFragment
import com.renterio.app.settleUntil
import com.renterio.app.stopApp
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
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class PinConfirmationTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun onlyTheChosenPinConfirmsItAndLogsTheUserIn() {
        StubBackend.start()
        val prefs = GlobalContext.get().get<SharedPrefsRepository>()
        prefs.setString("pin", "2468")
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
    }
}
