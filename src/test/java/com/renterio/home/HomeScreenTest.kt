/*
 * Checks the home screen and the flows it opens. It covers the savings total and the tiles that
 * open the save and investments tabs, the value card's info sheet, and the privacy-mode
 * tap-to-view that opens a deposit. It also covers the brain widget's round-ups and weekly rules
 * and the brain view model's list of saving rules. Each test starts signed in and waits on Compose
 * texts or the navigation destination. Expected values such as the savings total and the saved
 * rule are read back from the stub backend over http.
 */
package com.renterio.home

import com.renterio.app.R
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renterio.app.clickComposeText
import com.renterio.app.click
import com.renterio.app.composeNodes
import com.renterio.app.composeTexts
import com.renterio.app.http
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.home.ui.home.HomeBottomSheetDialog
import com.renterio.home.ui.home.HomeFragment
import com.renterio.home.ui.home.brain.BrainState
import com.renterio.home.ui.home.brain.BrainViewModel
import com.renterio.home.ui.home.brain.components.content.ItemView
import com.renterio.savers_impl.ui.weekly.SaverWeeklyMainFragment
import com.renterio.savers_impl.ui.weekly.edit.SaverWeeklyEditFragment
import com.renterio.app.laidOutRows
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renterio.ui.view.component.PlumMaterialSwitch
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.transfer.ui.models.Mode
import com.renterio.transfer_impl.ui.setup.TransferSetupFragment
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun theHomeScreenShowsTheUsersSavingsAndItsTilesOpenTheSaveAndInvestmentsTabs() {
        val (activity, host) = startSignedIn()
        host.navController.navigate(R.id.home)
        val screen = activity.window.decorView
        // The user's savings pockets as the backend holds them now (other tests in this process move money).
        val pockets = http("GET", "/v3/accounts")
        // The regex accepts the amount quoted or bare and sums every match across pockets; for
        // example, "120.50" and 30 give 150.5.
        val savings = Regex("\"available_balance\":\\{\"amount\":\"?([0-9.]+)").findAll(pockets).sumOf { it.groupValues[1].toDouble() }
        // The format groups thousands and keeps two decimals in the default locale; for example,
        // 1234.5 becomes "£1,234.50".
        settleComposeUntil(screen) { screen.composeTexts().let { "Invite friends" in it && "£%,.2f".format(savings) in it } }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)
        val texts = screen.composeTexts()
        assertTrue(texts.toString(), "£%,.2f".format(savings) in texts)
        assertTrue(texts.toString(), texts.containsAll(listOf("Savings", "Investments", "Pensions", "Crypto", "Card")))

        // The savings and investments tiles open their tabs, by the app's pockets and investments links.
        for ((tile, tab) in listOf("Savings" to R.id.saveFragment, "Investments" to R.id.portfolioFragment)) {
            // Non-inclusive, so home stays on top before each tile is tapped, including after the
            // previous tile opened its tab.
            host.navController.popBackStack(R.id.newHomeFragment, false)
            settleComposeUntil(screen) { tile in screen.composeTexts() }
            screen.clickComposeText(tile)
            settleUntil { host.navController.currentDestination?.id == tab }
            // The tile name is the failure message, so a failed case names its tile.
            assertEquals(tile, tab, host.navController.currentDestination?.id)
        }
    }

    @Test
    fun theValueCardsInfoOpensTheHomeSheetWhoseButtonClosesIt() {
        val (activity, host) = startSignedIn()
        host.navController.navigate(R.id.home)
        val screen = activity.window.decorView
        val title = activity.getString(R.string.home_plumValueTitle)
        settleComposeUntil(screen) { "Invite friends" in screen.composeTexts() && title in screen.composeTexts() }

        // The card's title row, then its info button: the next node after it that takes a click.
        val nodes = screen.composeNodes()
        // Finds the node whose text equals the card title, then climbs to the clickable row that
        // holds it.
        var header = nodes.first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }
        while (SemanticsActions.OnClick !in header.config) header = header.parent!!
        // The info button is the first clickable node after the header in the order composeNodes
        // lists them.
        val info = nodes.drop(nodes.indexOfFirst { it.id == header.id } + 1).first { SemanticsActions.OnClick in it.config }
        info.config[SemanticsActions.OnClick].action!!.invoke()
        // Under Robolectric, the latest shown dialog is the sheet once the click has been handled.
        settleUntil { ShadowDialog.getLatestDialog() is HomeBottomSheetDialog }
        val sheet = ShadowDialog.getLatestDialog() as HomeBottomSheetDialog
        assertTrue(sheet.isShowing)

        sheet.findViewById<android.view.View>(R.id.button)!!.performClick()
        settleUntil { !sheet.isShowing }
        assertFalse(sheet.isShowing)
    }

    @Test
    fun theValueCardsTapToViewOfAUserWhoHidesTheirMoneySetsUpADeposit() {
        // Privacy mode is stored before startSignedIn, so home is built with the user's money
        // hidden.
        GlobalContext.get().get<SharedPrefsRepository>().setBoolean("privacy_mode", true)
        val (activity, host) = startSignedIn()
        host.navController.navigate(R.id.home)
        val screen = activity.window.decorView
        // Looked up by test tag on each call, and null until the tag is composed.
        fun tapToView() = screen.composeNodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "text_disablePlumValuePrivacy" }
        settleComposeUntil(screen) { tapToView() != null }
        tapToView()!!.click()
        // Waits for the fragment's view, not just the fragment, before its view model is read.
        settleUntil { (host.childFragmentManager.primaryNavigationFragment as? TransferSetupFragment)?.view != null }
        assertEquals(Mode.DEPOSIT, (host.childFragmentManager.primaryNavigationFragment as TransferSetupFragment).viewModel.details.mode)
    }

    @Test
    fun theHomeBrainWidgetShowsTheRoundUpsRuleThatATapOpensAndItsCallToActionOpensTheBrain() {
        val (activity, host) = startSignedIn()
        host.navController.navigate(R.id.home)
        val screen = activity.window.decorView
        // The stub's round-ups rule, on, as the brain widget's row of the user's saving rules.
        settleComposeUntil(screen) { "Round ups" in screen.composeTexts() }
        val texts = screen.composeTexts()
        // The rule's state is the text listed right after its name; for example, the list contains
        // "Round ups" followed by "On".
        assertEquals(texts.toString(), "On", texts[texts.indexOf("Round ups") + 1])

        // The row opens the rule through the saver resolver, which leaves the back stack on the way.
        screen.clickComposeText("Round ups")
        settleUntil { host.navController.currentDestination?.id == R.id.roundupsFragment }
        assertEquals(R.id.roundupsFragment, host.navController.currentDestination?.id)
        // Home lies directly under the rule, so the resolver left no entry of its own on the back
        // stack.
        assertEquals(R.id.newHomeFragment, host.navController.previousBackStackEntry?.destination?.id)

        // Back on home, the widget's call to action opens the brain's list of rules.
        host.navController.popBackStack()
        settleComposeUntil(screen) { "See all" in screen.composeTexts() }
        screen.clickComposeText("See all")
        settleUntil { host.navController.currentDestination?.id == R.id.brainFragment }
        assertEquals(R.id.brainFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun theHomeBrainWidgetsWeeklyRuleOpensTheWeeklySaverWhoseSwitchPausesIt() {
        val (activity, host) = startSignedIn("weekly_saver")
        host.navController.navigate(R.id.home)
        val screen = activity.window.decorView
        // The stub's weekly rule, on, saving 5 a week: its row opens it through the saver resolver.
        settleComposeUntil(screen) { "Weekly" in screen.composeTexts() }
        screen.clickComposeText("Weekly")
        // Each lookup returns null while another fragment is primary, so the waits below can poll
        // through navigation.
        fun weekly() = (host.childFragmentManager.primaryNavigationFragment as? SaverWeeklyMainFragment)?.view
        fun switch() = weekly()?.findViewById<PlumMaterialSwitch>(R.id.pms_enable)
        fun amount() = weekly()?.findViewById<TextView>(R.id.tv_amount_value)?.text?.toString()
        // Also waits for the switch's listener, because the test later changes switchState and
        // expects the backend to react.
        settleUntil { amount()?.endsWith("5.00") == true && switch()?.switchListener != null }
        assertEquals(R.id.saverWeeklyMainFragment, host.navController.currentDestination?.id)
        // endsWith ignores the currency prefix, so only the "5.00" amount is checked.
        assertTrue(amount(), amount()!!.endsWith("5.00"))
        assertEquals(true, switch()!!.switchState)

        // Make changes: a preset amount saves at once, a typed one on Save; each goes back to the saver, which shows it.
        fun edit() = (host.childFragmentManager.primaryNavigationFragment as? SaverWeeklyEditFragment)?.view
        // Opens the edit screen, waits for its amounts list to have an adapter, applies the given
        // save, and then waits for the weekly screen to show the new amount.
        fun makeChanges(shown: String, save: (View) -> Unit) {
            weekly()!!.findViewById<View>(R.id.pmb_make_changes).performClick()
            settleUntil { edit()?.findViewById<RecyclerView>(R.id.rv_amounts)?.adapter != null }
            save(edit()!!)
            settleUntil { amount()?.endsWith(shown) == true && switch()?.switchListener != null }
            assertEquals(R.id.saverWeeklyMainFragment, host.navController.currentDestination?.id)
            assertTrue(amount(), amount()!!.endsWith(shown))
        }
        // The fourth laid-out row is the preset that gives 10.00.
        makeChanges("10.00") { it.findViewById<RecyclerView>(R.id.rv_amounts).laidOutRows()[3].performClick() }
        // A typed "7" is shown as "7.00" and needs Save.
        makeChanges("7.00") { it.findViewById<TextView>(R.id.tiet_amount).setText("7"); it.findViewById<View>(R.id.pmb_save).performClick() }
        // The backend keeps the amount as "7.0"; [^}]* keeps the match inside the weekly rule's
        // object.
        assertTrue(Regex("\"type\":\"weekly\"[^}]*\"fixed_amount\":\\{\"amount\":\"7.0\"").containsMatchIn(http("GET", "/v1/saving_rules")))

        // Turned off, the rule is paused by the backend.
        fun kept(paused: Boolean) = Regex("\"type\":\"weekly\",\"paused\":$paused").containsMatchIn(http("GET", "/v1/saving_rules"))
        switch()!!.switchState = false
        // Relies on "paused" coming right after "type" in the backend's JSON for the weekly rule.
        settleUntil { kept(paused = true) }
        assertTrue(kept(paused = true))
    }

    @Test
    fun theHomeBrainListsTheUsersSavingRules() {
        startSignedIn()
        // Uses the view model from the Koin container after sign-in and loads it directly, without
        // any screen.
        val brain = GlobalContext.get().get<BrainViewModel>()
        brain.loadContent()
        settleUntil { brain.uiState.value is BrainState.Content }
        val content = brain.uiState.value as BrainState.Content
        // Expects five items: three active, then one paused, then one active, then one paused.
        assertEquals(listOf(ItemView.ActiveItem::class, ItemView.ActiveItem::class, ItemView.PausedSaverItem::class, ItemView.ActiveItem::class, ItemView.PausedSaverItem::class), content.items.map { it::class })
    }
}
