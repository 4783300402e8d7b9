/*
 * Logs in a known user by magic link, then resets a forgotten PIN through the reset screen's view
 * model. The reset link is delivered as a new intent to the running activity. After that, the test
 * calls the view model's actions directly rather than tapping views. settleUntil waits between
 * steps for an error or the next destination.
 */
package com.renterio.pin_impl

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.renterio.app.R
import com.renterio.app.logInByMagicLink
import com.renterio.app.settleUntil
import com.renterio.app.stopApp
import com.renterio.pin_impl.ui.reset.PinResetFragment
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LogInAndPinResetTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun aKnownUserLogsInByMagicLinkAndResetsAForgottenPin() {
        // Log in: e-mail, then the magic link that the backend sent.
        val (controller, nav) = logInByMagicLink()
        val activity = controller.get()
        // After the magic link, even a known user lands on create PIN.
        assertEquals(R.id.createPinFragment, nav.currentDestination?.id)

        // Forgotten PIN: a wrong date of birth is refused, the right answers lead to a new PIN.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://app.example/_app/internal-links/pin_reset")))
        settleUntil { nav.currentDestination?.id == R.id.pinResetFragment }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val reset = (host.childFragmentManager.primaryNavigationFragment as PinResetFragment).pinResetViewModel
        // 2 January 1990, one day after the date that later succeeds, so this answer is refused.
        reset.actions.onDateOfBirthSelected(LocalDate.of(1990, 1, 2))
        reset.actions.onLast4DigitsChanged("1234")
        reset.actions.onSubmitPressed()
        settleUntil { reset.uiState.value.error != null }
        assertNotNull(reset.uiState.value.error)
        // The error's button clears the error so the form can be submitted again.
        reset.actions.onErrorCtaPressed()
        // Only the date changes; the last four digits entered before are kept.
        reset.actions.onDateOfBirthSelected(LocalDate.of(1990, 1, 1))
        reset.actions.onSubmitPressed()
        // The right answers lead to a create PIN screen for the reset, whose button then starts
        // PIN entry.
        settleUntil { nav.currentDestination?.id == R.id.createPinAfterResetFragment }
        activity.findViewById<View>(R.id.mb_create_pin).performClick()
        settleUntil { nav.currentDestination?.id == R.id.enterPinFragment }
        assertEquals(R.id.enterPinFragment, nav.currentDestination?.id)
    }
}
