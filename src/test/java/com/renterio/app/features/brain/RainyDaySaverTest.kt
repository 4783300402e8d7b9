/*
 * Changes the rainy day saver's mood, then turns the rule off and on, checking the view model and
 * the backend's saving rules after each step. It reaches the rule screen through the deep link
 * that DeepLinkActions defines, builds the link's intent with NavDeepLinkBuilder, and hands it to
 * the nav controller. View models are read with ViewModelProvider on the fragment on top, which
 * returns the instance already held in that fragment's store.
 */
package com.renterio.app.features.brain

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDeepLinkBuilder
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.features.brain.models.RainyDayMood
import com.renterio.app.features.brain.view.fragment.RainyDayFragment
import com.renterio.app.features.brain.view.fragment.RainyDayMoodFragment
import com.renterio.app.features.brain.view.viewmodels.RainyDayMoodViewModel
import com.renterio.app.features.brain.view.viewmodels.RainyDayViewModel
import com.renterio.app.features.home.view.model.DeepLinkActions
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

@RunWith(RobolectricTestRunner::class)
class RainyDaySaverTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun theRainyDaySaversAmountChangedThenTurnedOffAndOnIsKeptByTheBackend() {
        // Started signed in with no extra names, unlike the other tests here.
        val (activity, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // Null unless RainyDayFragment is on top; otherwise it is the current value of its view
        // model's saving rule LiveData.
        fun rule() = (shown() as? RainyDayFragment)?.let { ViewModelProvider(it)[RainyDayViewModel::class.java].savingRuleLD.value }
        val link = DeepLinkActions.BRAIN_RAINY_DAY
        // The last intent of the built task stack targets the rainy day destination;
        // handleDeepLink then navigates the host there.
        host.navController.handleDeepLink(NavDeepLinkBuilder(activity).setGraph(link.graph).setDestination(link.action).createTaskStackBuilder().intents.last())
        // The rule is expected to start enabled.
        settleUntil { rule()?.enabled == true }

        // The mood row opens the mood picker.
        shown()!!.requireView().findViewById<View>(R.id.pmr_rainy_day).performClick()
        // Yields the picker's CATS_AND_DOGS row, found by its view tag, but only once the mood
        // view model has loaded; before that it returns null.
        fun catsAndDogs() = (shown() as? RainyDayMoodFragment)?.takeIf { ViewModelProvider(it)[RainyDayMoodViewModel::class.java].rainyDayMoodLD.value != null }
            ?.view?.findViewById<RecyclerView>(R.id.rv_rainy_day_mood)?.findViewWithTag<View>(RainyDayMood.CATS_AND_DOGS)
        settleUntil { catsAndDogs() != null }
        // Taps the radio control inside that row to pick the mood.
        catsAndDogs()!!.findViewById<View>(R.id.rb_menu).performClick()
        // Waits until the backend's saving rules contain "mood":"4".
        settleUntil { http("GET", "/v1/saving_rules").contains("\"mood\":\"4\"") }

        host.navController.popBackStack()
        // Back on the rule screen, its saving rule has to report the new mood before the switch is
        // used.
        settleUntil { rule()?.rainyDayEnum?.type == RainyDayMood.CATS_AND_DOGS }
        // setSwitchState(false) pauses the rule; the mood has to survive the pause, as checked
        // below.
        shown()!!.requireView().findViewById<PlumMaterialSwitch>(R.id.pms_rainy_day).setSwitchState(false)
        settleUntil { rule()?.enabled == false }
        assertEquals(RainyDayMood.CATS_AND_DOGS, rule()!!.rainyDayEnum.type)
        // As in the other rule tests, the regex depends on paused directly following type in the
        // backend JSON.
        assertTrue(Regex("\"type\":\"rainy_day\",\"paused\":true").containsMatchIn(http("GET", "/v1/saving_rules")))

        // Turned on again.
        shown()!!.requireView().findViewById<PlumMaterialSwitch>(R.id.pms_rainy_day).setSwitchState(true)
        // Switching on again has to reach both the view model state and the backend.
        settleUntil { rule()?.enabled == true }
        assertTrue(Regex("\"type\":\"rainy_day\",\"paused\":false").containsMatchIn(http("GET", "/v1/saving_rules")))
    }
}
