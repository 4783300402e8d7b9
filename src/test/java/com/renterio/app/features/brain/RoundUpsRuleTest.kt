/*
 * Turns on whole-pound round-ups from the spend tab and shows the setting is kept. openRoundUps
 * opens the spend tab, taps the round-ups card's button and returns that screen's view model once
 * round-ups are enabled. Calling it a second time after going back gives a new screen with a new
 * view model. That one showing the setting proves it was read back rather than remembered in
 * memory.
 */
package com.renterio.app.features.brain

import androidx.lifecycle.ViewModelProvider
import com.renterio.app.R
import com.renterio.app.clickComposeText
import com.renterio.app.composeTexts
import com.renterio.app.features.brain.view.fragment.RoundupsFragment
import com.renterio.app.features.brain.view.viewmodels.RoundUpsViewModel
import com.renterio.app.openTab
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.stopApp
import com.renterio.app.startSignedIn
import com.renterio.spend.ui.fragments.SpendFragment
import com.renterio.spend.ui.viewModel.SpendViewModel
import com.renterio.ui.menu.PlumMenuRow
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoundUpsRuleTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun wholePoundRoundUpsTurnedOnFromTheSpendTabAreKept() {
        // Signed in with the spending_tab name so that the spend tab and its saving-rule cards are
        // available.
        val (activity, host) = startSignedIn("spending_tab")
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // Waits until the spend view model has saving-rule items before looking for the button,
        // then until the round-ups view model reports roundUpEnabled.
        fun openRoundUps(): RoundUpsViewModel {
            activity.openTab(R.id.nav_graph_spend) {
                (shown() as? SpendFragment)?.let { ViewModelProvider(it)[SpendViewModel::class.java].uiState.value.spendSmarterState.items.isNotEmpty() } == true
            }
            // The user taps the round-ups card's button among the spend tab's saving rules.
            val spend = shown()!!.requireView()
            // The first node whose text is "Edit rule button" is clicked, which the comment above
            // takes to be the round-ups card's.
            settleComposeUntil(spend) { "Edit rule button" in spend.composeTexts() }
            spend.clickComposeText("Edit rule button")
            // Polls until RoundupsFragment is on top and its state says round-ups are on; any
            // earlier state counts as not yet loaded.
            settleUntil { (shown() as? RoundupsFragment)?.let { ViewModelProvider(it)[RoundUpsViewModel::class.java].state.value?.roundUpEnabled } == true }
            // Same instance as the one just polled, taken from the fragment's own ViewModelStore.
            return ViewModelProvider(shown()!!)[RoundUpsViewModel::class.java]
        }

        val roundUps = openRoundUps()
        // The user switches on rounding up to whole pounds.
        shown()!!.requireView().findViewById<PlumMenuRow>(R.id.pmr_poundups).switchState = true
        // The switch write is asynchronous; the view model's state is polled until the
        // whole-number flag is set.
        settleUntil { roundUps.state.value?.wholeNumberEnabled == true }
        assertTrue(roundUps.state.value!!.wholeNumberEnabled)

        host.navController.popBackStack()
        // After popBackStack the round-ups screen is created again, so this is a fresh view model.
        val again = openRoundUps()
        settleUntil { again.state.value?.wholeNumberEnabled == true }
        // again !== roundUps proves the flag came from a new load, not from the first screen's
        // view model.
        assertTrue(again !== roundUps && again.state.value!!.wholeNumberEnabled)
    }
}
