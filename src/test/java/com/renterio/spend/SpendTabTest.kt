/*
 * Checks the spend tab's overview state and two ways out of it. One test reads SpendViewModel
 * straight from Koin's global context and waits for its bills and spend-smarter items. The others
 * sign in, open the spend tab and either trigger the bill tracker action or tap the spend
 * tracker's See all. Each test stops the app in tearDown.
 */
package com.renterio.spend

import androidx.lifecycle.ViewModelProvider
import com.renterio.app.R
import com.renterio.app.clickComposeText
import com.renterio.app.composeTexts
import com.renterio.app.openTab
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.stopApp
import com.renterio.app.startSignedIn
import com.renterio.spend.ui.fragments.SpendBillTrackerFragment
import com.renterio.spend.ui.fragments.SpendFragment
import com.renterio.spend.ui.fragments.spendTracker.SpendTrackerFragment
import com.renterio.spend.ui.viewModel.alneNia.AlneNiaViewModel
import com.renterio.savers.domain.models.SavingRuleType
import com.renterio.spend.domain.models.SpendSmarterItem
import com.renterio.spend.ui.viewModel.SpendViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class SpendTabTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun theSpendOverviewShowsTheMonthsBillsLinkedAccountsAndSavingRules() {
        StubBackend.start()
        // The view model is taken from Koin's global context rather than from a fragment, so the
        // test calls initialize itself.
        val viewModel = GlobalContext.get().get<SpendViewModel>()
        viewModel.initialize()
        // The condition covers both parts read below: the bill tracker has finished loading and
        // there is at least one spend-smarter item.
        settleUntil { viewModel.uiState.value.let { !it.billTrackerState.isLoading && it.spendSmarterState.items.isNotEmpty() } }
        val state = viewModel.uiState.value

        val bills = state.billTrackerState
        assertFalse(bills.showError)
        // The stub's three regular bills of the month: 65.00 + 10.99 + 120.00.
        assertEquals(195.99, bills.info.total.amount.toDouble(), 0.001)
        // Paid plus upcoming must add up to the total, within 0.001.
        assertEquals(bills.info.total.amount.toDouble(), bills.info.paidAmount.amount.toDouble() + bills.info.upcomingAmount.amount.toDouble(), 0.001)
        // Two linked banks, both connected.
        assertEquals(2, state.linkedAccounts.logos.logoUrls.size)
        // A null status goes with both banks being connected.
        assertEquals(null, state.linkedAccounts.status)
        // Of the stub's round-ups and pay-day rules only round-ups is a spend-smarter item.
        assertEquals(listOf(SavingRuleType.ROUNDUPS to true), state.spendSmarterState.items.map { (it as SpendSmarterItem.SavingRule).let { rule -> rule.type to rule.isActive } })
    }

    @Test
    fun theBillTrackerOpensFromTheSpendTabWithTheMonthsBills() {
        val (activity, host) = startSignedIn("spending_tab")
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        activity.openTab(R.id.nav_graph_spend) { shown() is SpendFragment }

        // The user taps the bill tracker section of the overview.
        ViewModelProvider(shown()!!)[SpendViewModel::class.java].uiState.value.actions.onBillTrackerSectionClicked()
        // Assigned inside the condition so that the last tile count read is still available to the
        // assertion after the wait ends.
        var tiles = 0
        settleUntil {
            (shown() as? SpendBillTrackerFragment)?.let { tiles = ViewModelProvider(it)[AlneNiaViewModel::class.java].alneNiaState.value.tiles.size }
            tiles > 0
        }
        assertEquals(R.id.billTrackerFragment, host.navController.currentDestination?.id)
        // The count must be exactly three, not just non-zero as the wait required.
        assertEquals(3, tiles)
    }

    @Test
    fun theSpendTrackerCardsSeeAllOpensTheSpendTracker() {
        val (activity, host) = startSignedIn("spending_tab", "spend_tracker")
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        activity.openTab(R.id.nav_graph_spend) { shown() is SpendFragment }
        // The whole window's decor view is searched, so compose text anywhere on screen counts.
        val screen = activity.window.decorView

        // The user taps "See all" on the spend tracker card of the overview.
        settleComposeUntil(screen) { "See all" in screen.composeTexts() }
        screen.clickComposeText("See all")
        // The wait ends once the spend tracker is the primary navigation fragment.
        settleUntil { shown() is SpendTrackerFragment }
        assertTrue("${shown()}", shown() is SpendTrackerFragment)
    }
}
