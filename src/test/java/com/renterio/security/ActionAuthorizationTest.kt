/*
 * Robolectric tests of the action authorisation screen. A protected action opens it through its
 * global graph action, and the screen answers with the isReturningFromAuthorization fragment
 * result. startWithPin signs in and collects every authorization_result boolean into a list, in
 * order. openScreen navigates to the screen and returns its fragment once its view exists. The
 * tests then enter PINs on the screen's keys, press back, or drive Robolectric's biometric prompt,
 * and check the list and the current destination.
 */
package com.renterio.security

import android.hardware.biometrics.BiometricPrompt
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.renterio.app.R
import com.renterio.app.features.intro.MainActivity
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.turnOnBiometricUnlock
import com.renterio.security.ui.ActionAuthorizationFragment
import com.renterio.security.ui.ActionAuthorizationState.Idle
import com.renterio.security.ui.ActionAuthorizationState.ShowPinAuthState
import com.renterio.security.ui.PinState
import com.renterio.ui.view.keyboard.PlumNumberKeyboard
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt

@RunWith(RobolectricTestRunner::class)
class ActionAuthorizationTest {
    @After
    fun tearDown() = stopApp()

    /** The user that signIn signs in (PIN 2468), MainActivity started; gives its nav host and the authorisation results it hears. */
    private fun startWithPin(): Triple<MainActivity, NavHostFragment, MutableList<Boolean>> {
        val (activity, host) = startSignedIn()
        val results = mutableListOf<Boolean>()
        // The listener uses the activity as its lifecycle owner and is registered before any
        // screen opens, so no result is missed. Each result appends one boolean.
        host.childFragmentManager.setFragmentResultListener("isReturningFromAuthorization", activity) { _, bundle ->
            results += bundle.getBoolean("authorization_result")
        }
        return Triple(activity, host, results)
    }

    private fun NavHostFragment.openScreen(): ActionAuthorizationFragment {
        // Opening goes through the global action, so it works from any destination, including
        // after an earlier authorisation has closed.
        navController.navigate(R.id.action_global_actionAuthorizationGraph)
        settleUntil { (childFragmentManager.primaryNavigationFragment as? ActionAuthorizationFragment)?.view != null }
        return childFragmentManager.primaryNavigationFragment as ActionAuthorizationFragment
    }

    @Test
    fun aProtectedActionGoesOnOnlyWithTheUsersPinAndBackRefuses() {
        val (activity, host, results) = startWithPin()
        val screen = host.openScreen()
        // Each digit's key is looked up by its resource name, sfl_key_ followed by the digit, and
        // clicked. 300 ms of main looper time pass after each key, so work the screen posts with a
        // delay runs before the next key.
        fun enter(pin: String) = pin.forEach {
            screen.requireView().findViewById<View>(activity.resources.getIdentifier("sfl_key_$it", "id", activity.packageName)).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }

        enter("1357")
        // A wrong PIN resets the PIN entry and sends no result: the screen stays and the list
        // stays empty.
        settleUntil { (screen.viewModel.viewState.value as? ShowPinAuthState)?.pinState == PinState.RESET }
        assertEquals(R.id.actionAuthorizationFragment, host.navController.currentDestination?.id)
        assertTrue(results.isEmpty())

        enter("2468")
        // 2468 is the user's PIN, so a single true result arrives and the screen closes.
        settleUntil { results.isNotEmpty() }
        assertEquals(listOf(true), results)
        assertTrue(host.navController.currentDestination?.id != R.id.actionAuthorizationFragment)

        host.openScreen()
        // Back on a freshly opened screen answers false, which makes the list [true, false].
        activity.onBackPressedDispatcher.onBackPressed()
        settleUntil { results.size == 2 }
        assertEquals(listOf(true, false), results)
    }

    @Test
    fun theKeyboardsLeftKeyReachesItsListener() {
        val (_, host, _) = startWithPin()
        val keyboard = host.openScreen().binding.pnkKeyboard
        var leftTaps = 0
        keyboard.listener = object : PlumNumberKeyboard.PlumNumberKeyboardListener {
            override fun onNumberClicked(number: Int) {}
            override fun onLeftAuxButtonClicked() { leftTaps++ }
            override fun onRightAuxButtonClicked() {}
        }
        keyboard.findViewById<View>(R.id.sfl_left_aux_btn).performClick()
        // The click reaches the replaced listener synchronously, so the count is checked without
        // settling.
        assertEquals(1, leftTaps)
    }

    @Test
    fun withBiometricsOnTheProtectedActionGoesOnOnlyWhenTheDevicesPromptPasses() {
        val (_, host, results) = startWithPin()
        // The user turns biometric unlock on.
        turnOnBiometricUnlock()

        // The user's finger passes the system prompt: the action goes on.
        host.openScreen()
        // With biometric unlock on, opening the screen shows the system prompt by itself, with no
        // PIN typed.
        settleUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        settleUntil { results.isNotEmpty() }
        assertEquals(listOf(true), results)

        // A finger not recognised, then the prompt's Cancel: no authorisation, the PIN is asked for instead.
        val screen = host.openScreen()
        settleUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        // While the prompt waits, the view model stays Idle.
        assertTrue(screen.viewModel.viewState.value == Idle)
        // One unrecognised finger moves the screen to its PIN state while the prompt stays open.
        ShadowBiometricPrompt.failCurrentSessionOnce()
        settleUntil { screen.viewModel.viewState.value is ShowPinAuthState }
        // Cancelling the prompt afterwards adds no result. The list keeps only the first session's
        // true, the screen stays, and the keyboard is shown.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancel")
        // idle runs the main looper's posted work, so the cancel has been handled before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true), results)
        assertEquals(R.id.actionAuthorizationFragment, host.navController.currentDestination?.id)
        assertTrue(screen.binding.pnkKeyboard.isShown)
    }
}
