/*
 * Drives the automatic saving screens of a signed-in app against the stub backend, checking each
 * change both in the screen's view models and in the saving rules the backend returns. Each test
 * starts the stub backend and the signed-in app, then opens the automatic screen through a deep
 * link on the host's nav controller. Local functions find the shown screen again on every call
 * through the host's primary navigation fragment, because navigation replaces it. Each tap is
 * followed by a settleUntil wait on a view model value, a view or a backend response before
 * anything is asserted, and tearDown stops the app after every test.
 */
package com.renterio.app.features.brain

import android.content.DialogInterface
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.features.brain.models.SavingRuleMood
import com.renterio.app.features.brain.view.fragment.AutomaticFragment
import com.renterio.app.features.brain.view.fragment.MoodFragment
import com.renterio.app.features.brain.view.fragment.PauseDepositsFragment
import com.renterio.app.features.brain.view.models.AutomaticSavingRuleState
import com.renterio.app.features.brain.view.viewmodels.MoodViewModel
import com.renterio.app.features.brain.view.viewmodels.SavingRulesViewModel
import com.renterio.app.http
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.ui.views.PlumMaterialSwitch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class AutomaticSavingTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun automaticSavingTurnedOnInAnEagerMoodThenPausedIsKeptByTheBackend() {
        // Automatic saving off (paused with no end date) in the usual mood, as the backend starts.
        StubBackend.start()
        val (_, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // Gives null while any other fragment is primary, so a wait on it passes only once the
        // automatic screen is shown and its SavingRulesViewModel, the one ViewModelProvider keeps
        // for that fragment, has a value.
        fun state() = (shown() as? AutomaticFragment)?.let { ViewModelProvider(it)[SavingRulesViewModel::class.java].automaticLiveData.value?.automaticState }
        host.navController.navigate(Uri.parse("savingsapp://savings.example/_app/deep-links/brain/automatic"))
        settleUntil { state() == AutomaticSavingRuleState.OFF }
        assertEquals(AutomaticSavingRuleState.OFF, state())

        shown()!!.requireView().findViewById<PlumMaterialSwitch>(R.id.psv_automatic).setSwitchState(true)
        settleUntil { state() == AutomaticSavingRuleState.ON }
        // The mood row opens MoodFragment in place of the automatic screen, which is why shown()
        // is read afresh rather than kept.
        shown()!!.requireView().findViewById<View>(R.id.pmr_mood_mode).performClick()
        // Null until the mood screen's view model holds rule "rule-3", the id the second test
        // writes to turn automatic saving on, and the list has bound the row tagged EAGER, so the
        // tap never lands on a list still empty.
        fun eagerRow() = (shown() as? MoodFragment)?.takeIf { ViewModelProvider(it)[MoodViewModel::class.java].state.value?.id == "rule-3" }
            ?.view?.findViewById<RecyclerView>(R.id.rv_moods)?.findViewWithTag<View>(SavingRuleMood.EAGER)
        settleUntil { eagerRow() != null }
        eagerRow()!!.findViewById<View>(R.id.rb_menu).performClick()
        // The backend's rules holding "mood":"4" is taken as the sign the eager choice was saved;
        // the app is not read back until then.
        settleUntil { http("GET", "/v1/saving_rules").contains("\"mood\":\"4\"") }

        host.navController.popBackStack()
        fun mood() = (shown() as? AutomaticFragment)?.let { ViewModelProvider(it)[SavingRulesViewModel::class.java].automaticLiveData.value?.currentMood }
        // Back on the automatic screen its view model has to show the eager mood, and the rule
        // must still be on.
        settleUntil { mood() == SavingRuleMood.EAGER }
        assertEquals(SavingRuleMood.EAGER, mood())
        assertEquals(AutomaticSavingRuleState.ON, state())

        // Its deposits paused for a week from the title's button.
        shown()!!.requireView().findViewById<View>(R.id.pstv_automatic_success).findViewById<View>(R.id.mb_screen_button_outlined).performClick()
        // The week row counts as ready only once its tag is set, so the tap waits until the pause
        // screen has bound its rows.
        fun aWeek() = (shown() as? PauseDepositsFragment)?.view?.findViewById<View>(R.id.pmr_week_pause_row)?.takeIf { it.tag != null }
        settleUntil { aWeek() != null }
        aWeek()!!.performClick()
        settleUntil { state() == AutomaticSavingRuleState.PAUSED }
        assertEquals(AutomaticSavingRuleState.PAUSED, state())
        // Only the key and the opening quote of a string value are matched, so any end date
        // passes.
        assertTrue(http("GET", "/v1/saving_rules").contains("\"paused_until\":\""))
    }

    @Test
    fun turningAutomaticSavingOffAsksFirstAndPausingTemporarilyOpensThePauseWithTheRuleStillOn() {
        // Automatic saving on.
        StubBackend.start()
        // Written to the stub before the app starts, so the app's first read already finds rule
        // "rule-3" not paused, that is automatic saving on.
        http("PUT", "/v1/saving_rules/rule-3", """{"paused":false}""")
        val (_, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        fun state() = (shown() as? AutomaticFragment)?.let { ViewModelProvider(it)[SavingRulesViewModel::class.java].automaticLiveData.value?.automaticState }
        host.navController.navigate(Uri.parse("savingsapp://savings.example/_app/deep-links/brain/automatic"))
        settleUntil { state() == AutomaticSavingRuleState.ON }
        assertEquals(AutomaticSavingRuleState.ON, state())

        // The switch turned off asks first; Pause temporarily opens the pause, and the rule is not turned off.
        shown()!!.requireView().findViewById<PlumMaterialSwitch>(R.id.psv_automatic).setSwitchState(false)
        // The switch turned off shows a dialog; the neutral button is pressed only once the latest
        // dialog is showing.
        settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        settleUntil { shown() is PauseDepositsFragment }
        assertTrue(shown().toString(), shown() is PauseDepositsFragment)
        val rules = http("GET", "/v1/saving_rules")
        // The automatic rule must still have paused false, with "paused" straight after its "type"
        // in the JSON, proving the neutral choice opened the pause without turning the rule off.
        assertTrue(rules, rules.contains("\"type\":\"automatic\",\"paused\":false"))
    }
}
