/*
 * Drives the naughty saving rule end to end under Robolectric. The test opens the rule from the
 * spend tab's saving-rules list, turns it on, and picks another merchant and an amount preset on
 * their own screens. Each change is checked both in the rule's view model state and in the saving
 * rules the backend returns. The local helpers read the fragment on top of the nav host again on
 * every call, so each check sees whatever screen the last settle left showing. Reopening the rule
 * at the end shows that the kept values are read back.
 */
package com.renterio.app.features.brain

import android.view.View
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.renterio.app.R
import com.renterio.app.click
import com.renterio.app.clickComposeText
import com.renterio.app.composeNodes
import com.renterio.app.composeTexts
import com.renterio.app.http
import com.renterio.app.openTab
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.savers.domain.models.NaughtyAmount
import com.renterio.savers.domain.models.SavingRuleType
import com.renterio.savers_impl.ui.naughty.SaverNaughtyRuleFragment
import com.renterio.spend.domain.models.SpendSmarterItem
import com.renterio.spend.ui.fragments.SpendFragment
import com.renterio.spend.ui.viewModel.SpendViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NaughtyRuleTest {

    /**
     * Runs after every test, so each test's startSignedIn begins again from a stopped app rather
     * than inheriting the last test's screens.
     */
    @After
    fun tearDown() = stopApp()

    /** The texts of this node and the nodes under it. */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    /** Taps the control tagged [tag] in the row that shows [text]. */
    private fun View.clickTaggedBeside(text: String, tag: String) = composeNodes().first { node ->
        node.config.getOrNull(SemanticsProperties.TestTag) == tag &&
            text in generateSequence(node.parent) { it.parent }.first { it.texts().isNotEmpty() }.texts()
    }.click()

    @Test
    fun theNaughtyRuleSetUpFromTheSpendTabOnAMerchantWithAnAmountIsKeptAndShownAgain() {
        // The activity and the nav host fragment returned here are used by every helper below; the
        // host's child fragment manager is where the current destination lives.
        val (activity, host) = startSignedIn("spending_tab", "naughty_saver", "naughty_saver_full")
        val screen = activity.window.decorView
        // primaryNavigationFragment is the fragment of the current destination; it is briefly null
        // or stale while a navigation is pending, which is why every lookup below is wrapped in a
        // settle loop.
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // Yields null unless the naughty rule's screen is on top and its state flow has a value,
        // so waits on it simply keep polling while other screens show.
        fun rule() = (shown() as? SaverNaughtyRuleFragment)?.viewModel?.stateFlow?.value
        // Shared by the first open and the reopen. It waits until the spend view model lists a
        // NAUGHTY saving rule, taps the button that carries [button], then waits until the rule
        // screen can be used and shows [merchant].
        fun openTheRule(button: String, merchant: String) {
            activity.openTab(R.id.nav_graph_spend) {
                (shown() as? SpendFragment)?.let { spend ->
                    ViewModelProvider(spend)[SpendViewModel::class.java].uiState.value.spendSmarterState.items
                        .any { (it as SpendSmarterItem.SavingRule).type == SavingRuleType.NAUGHTY }
                } == true
            }
            // The naughty rule's tile comes after the round-ups' among the spend tab's saving rules.
            settleComposeUntil(screen) { button in screen.composeTexts() }
            // Matches only a node's own Text property, not its descendants' merged texts, so the
            // node clicked is the one that carries the button label itself.
            screen.composeNodes().last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == button } }.click()
            // shouldEnableView going true is taken as the rule having loaded; the merchant text
            // check makes sure the screen shows it too, not just the state.
            settleComposeUntil(screen) { rule()?.shouldEnableView == true && merchant in screen.composeTexts() }
        }

        // The rule starts off, so its tile offers "Enable rule button"; the first open expects the
        // initial merchant Burger Barn with the rule disabled.
        openTheRule("Enable rule button", "Burger Barn")
        assertEquals("Burger Barn" to false, rule()!!.merchantName to rule()!!.isEnabled)
        // The user turns the rule on.
        screen.composeNodes().first { SemanticsProperties.ToggleableState in it.config }.click()
        // The toggle click only requests the change; the state is polled until isEnabled flips to
        // true.
        settleComposeUntil(screen) { rule()?.isEnabled == true }

        // The merchant: another one picked among the merchants, then back.
        screen.clickComposeText("Burger Barn")
        // The merchant list screen is recognised by its class's simple name; the wait also
        // requires the alternative merchant to be listed before it is tapped.
        settleComposeUntil(screen) { shown()?.javaClass?.simpleName == "NaughtyMerchantsFragment" && "Gadget Hub" in screen.composeTexts() }
        // Selects the radio control tagged rb_merchant_item whose nearest ancestor with text shows
        // "Gadget Hub".
        screen.clickTaggedBeside("Gadget Hub", "rb_merchant_item")
        // Going back returns to the rule screen, which is expected to carry the new merchant.
        activity.onBackPressedDispatcher.onBackPressed()
        // Three conditions must hold together: the rule state names Gadget Hub, the screen shows
        // it, and the backend's saving rules contain the id merchant-3.
        settleComposeUntil(screen) {
            rule()?.merchantName == "Gadget Hub" && "Gadget Hub" in screen.composeTexts() && http("GET", "/v1/saving_rules").contains("\"id\":\"merchant-3\"")
        }

        // The amount: a bit bad, then back.
        screen.clickComposeText("Amount")
        // Like the merchant screen, the amount screen is matched by simple name and waited on
        // until the "A bit bad" preset is listed.
        settleComposeUntil(screen) { shown()?.javaClass?.simpleName == "NaughtyRuleAmountFragment" && "A bit bad" in screen.composeTexts() }
        screen.clickTaggedBeside("A bit bad", "rb_amount_preset_item")
        activity.onBackPressedDispatcher.onBackPressed()
        // Waits both for the view model's mood to be A_BIT_BAD and for the backend's saving rules
        // to contain "mood":3.
        settleComposeUntil(screen) { rule()?.mood == NaughtyAmount.A_BIT_BAD && http("GET", "/v1/saving_rules").contains("\"mood\":3") }
        // The regex needs "type":"naughty" immediately followed by "paused":false, so it depends
        // on that field order in the backend's JSON.
        assertTrue(Regex("\"type\":\"naughty\",\"paused\":false").containsMatchIn(http("GET", "/v1/saving_rules")))

        // Opened again from the spend tab, the rule shows what the backend kept.
        host.navController.popBackStack()
        // Once the rule is on, its tile is expected to offer "Edit rule button"; a fresh rule
        // screen then has to show Gadget Hub from what the backend kept.
        openTheRule("Edit rule button", "Gadget Hub")
        val again = rule()!!
        assertEquals(listOf(true, "Gadget Hub", NaughtyAmount.A_BIT_BAD), listOf(again.isEnabled, again.merchantName, again.mood))
        // The assertion message is the full list of on-screen texts, so a failure shows what was
        // displayed instead of the amount "£5.00".
        assertTrue(screen.composeTexts().toString(), "£5.00" in screen.composeTexts())
    }
}
