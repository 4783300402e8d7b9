/*
 * Turns the one penny challenge on and off from its Premium checklist mission, checking both the
 * switch and the backend. A Premium plan is bought and paid for through direct HTTP calls first.
 * openFromTheMission is then used twice: once to turn the challenge on, and once after returning
 * home to confirm the kept state and turn it off. Turning off goes through a confirmation dialog,
 * and the week calendar hides and shows with the switch.
 */
package com.renterio.app.features.brain

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.clickComposeText
import com.renterio.app.composeTexts
import com.renterio.app.http
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.quasarex.ui.splash.SplashFragment
import com.renterio.ui.view.component.PlumMaterialSwitch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OnePennyChallengeTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun theOnePennyChallengeTurnedOnFromItsMissionIsKeptAndTurnedOffAgain() {
        // Signed in with the two names given; the Premium purchase below is made directly over
        // HTTP rather than through any screen.
        val (activity, host) = startSignedIn("system_notifications_widget", "1p_challenge_saver")
        // A UK Premium plan bought and paid (the billing stand-in's paying call is the test's own).
        val premium = Regex("\"id\":\"(sub-\\d+)\"").find(http("POST", "/v1/plan_subscriptions", "{\"product\":\"uk-premium\"}"))!!
        // Pays the subscription created above by its captured id, for example sub-12 gives
        // /_stub/billing/sub-12/pay.
        http("POST", "/_stub/billing/${premium.groupValues[1]}/pay")
        val screen = activity.window.decorView
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // Returns the challenge screen's view only when the top fragment's simple name matches, so
        // other screens in the path yield null.
        fun challenge() = shown()?.takeIf { it.javaClass.simpleName == "OnePennyChallengeFragment" }?.view
        fun switch() = challenge()?.findViewById<PlumMaterialSwitch>(R.id.pms_1p_switch)
        // Checks that the backend's saving rules hold a 1p_challenge rule with paused directly
        // after type, equal to the given value.
        fun kept(paused: Boolean) = Regex("\"type\":\"1p_challenge\",\"paused\":$paused").containsMatchIn(http("GET", "/v1/saving_rules"))
        // Goes from home through the checklist, the mission and a SplashFragment's Continue to the
        // challenge. It returns only once the switch has a listener, since setting switchState
        // earlier would not reach the challenge's logic.
        fun openFromTheMission() {
            host.navController.navigate(R.id.home)
            settleComposeUntil(screen) { "Your Premium checklist" in screen.composeTexts() }
            screen.clickComposeText("Your Premium checklist")
            settleComposeUntil(screen) { "Take the 1p challenge" in screen.composeTexts() }
            screen.clickComposeText("Take the 1p challenge")
            settleComposeUntil(screen) { shown() is SplashFragment && "Continue" in screen.composeTexts() }
            screen.clickComposeText("Continue")
            // The switch answers once the challenge's rule has been read.
            settleUntil { switch()?.switchListener != null }
        }

        openFromTheMission()
        // The challenge starts off.
        assertEquals(false, switch()!!.switchState)
        // The calendar of the weeks shows while the challenge is off.
        assertTrue((challenge()!!.findViewById<RecyclerView>(R.id.rv_1p_calendar).adapter?.itemCount ?: 0) > 0)
        // Setting switchState directly fires the listener that was waited for, just as a user
        // toggle would.
        switch()!!.switchState = true
        // The rule must be kept unpaused and the calendar hidden; both are polled together, since
        // the backend write and the view update can settle at different times.
        settleUntil { kept(paused = false) && challenge()?.findViewById<View>(R.id.rv_1p_calendar)?.visibility == View.GONE }
        assertTrue(kept(paused = false))

        // Opened again from its mission, the challenge shows on.
        host.navController.popBackStack(R.id.home, false)
        // A new challenge screen is opened, so the switch state read next comes from the rule
        // fetched again.
        openFromTheMission()
        assertEquals(true, switch()!!.switchState)

        // Turning it off asks first; stopping it pauses the rule.
        switch()!!.switchState = false
        // Switching off does not act at once; a confirmation AlertDialog appears first.
        settleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        // While the dialog is open, the switch still reads on.
        assertEquals(true, switch()!!.switchState)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming with the positive button pauses the rule in the backend and only then turns
        // the switch off.
        settleUntil { kept(paused = true) && switch()?.switchState == false }
        assertTrue(kept(paused = true))
        // With the challenge off again, the week calendar is visible once more.
        assertEquals(View.VISIBLE, challenge()!!.findViewById<View>(R.id.rv_1p_calendar).visibility)
    }
}
