/*
 * Covers the spend tracker. After the spend tab opens, a test calls the overview's spend tracker
 * action and waits for SpendTrackerViewModel to stop loading. It compares each month's total and
 * per-category amounts with the stubbed card transactions, then follows a category into its
 * transaction list and one transaction into its details. Each step reads the view model of the
 * fragment now shown and waits for it before acting.
 */
package com.renterio.spend

import androidx.lifecycle.ViewModelProvider
import com.renterio.app.R
import com.renterio.app.openTab
import com.renterio.app.settleUntil
import com.renterio.app.stopApp
import com.renterio.app.startSignedIn
import com.renterio.spend.ui.fragments.SpendActivityFragment
import com.renterio.spend.ui.fragments.SpendFragment
import com.renterio.spend.ui.fragments.SpendTransactionDetailsFragment
import com.renterio.spend.ui.fragments.spendTracker.SpendTrackerFragment
import com.renterio.spend.ui.models.spendTracker.MonthChoice
import com.renterio.spend.ui.viewModel.SpendViewModel
import com.renterio.spend.ui.viewModel.spendTracker.SpendActivityViewModel
import com.renterio.spend.ui.viewModel.spendTracker.SpendTrackerViewModel
import com.renterio.spend.ui.viewModel.spendTracker.SpendTransactionDetailsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpendTrackerTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun theSpendTrackerSumsEachMonthsCardSpendingByCategory() {
        val (activity, host) = startSignedIn("spending_tab")
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        activity.openTab(R.id.nav_graph_spend) { shown() is SpendFragment }

        // The user taps the spend tracker of the spend overview.
        ViewModelProvider(shown()!!)[SpendViewModel::class.java].uiState.value.actions.onSpendTrackerClicked()
        // isLoading is compared with false, so a null from any other fragment keeps the wait
        // going.
        settleUntil { (shown() as? SpendTrackerFragment)?.let { ViewModelProvider(it)[SpendTrackerViewModel::class.java].state.value.isLoading } == false }
        // Captured once; spending reads its state again on each call, so it also sees the previous
        // month's figures later.
        val tracker = ViewModelProvider(shown()!!)[SpendTrackerViewModel::class.java]
        fun spending() = tracker.state.value.run { overview.totalAmount.amount.toDouble() to categories.items.map { it.name to it.amount.amount.toDouble() } }

        // The stub's card transactions of this month: groceries 23.40 + 41.10, bills 65.00, transport 12.00, eating out 6.85.
        assertEquals(148.35 to listOf("bills" to 65.0, "groceries" to 64.5, "transport" to 12.0, "eating_out" to 6.85), spending())

        tracker.state.value.periodSelection.onSelect(MonthChoice.PREVIOUS)
        // Waiting on the new total ensures the previous month's figures have replaced this
        // month's.
        settleUntil { spending().first == 52.7 }
        // 52.7 is 34.2 for transport plus 18.5 for eating out.
        assertEquals(52.7 to listOf("transport" to 34.2, "eating_out" to 18.5), spending())
    }

    @Test
    fun aCategoryListsItsTransactionsAndOneOpensItsDetails() {
        val (activity, host) = startSignedIn("spending_tab")
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        activity.openTab(R.id.nav_graph_spend) { shown() is SpendFragment }
        ViewModelProvider(shown()!!)[SpendViewModel::class.java].uiState.value.actions.onSpendTrackerClicked()
        settleUntil { (shown() as? SpendTrackerFragment)?.let { ViewModelProvider(it)[SpendTrackerViewModel::class.java].state.value.isLoading } == false }

        // The user taps the groceries category of this month.
        ViewModelProvider(shown()!!)[SpendTrackerViewModel::class.java].state.value.clickEvents.onCategoryClicked("groceries")
        settleUntil { (shown() as? SpendActivityFragment)?.let { ViewModelProvider(it)[SpendActivityViewModel::class.java].state.value.isLoading } == false }
        val state = ViewModelProvider(shown()!!)[SpendActivityViewModel::class.java].state.value
        // Transactions arrive in groups and are flattened here in their shown order.
        val transactions = state.transactions.groups.flatMap { it.transactions }
        // 23.4 + 41.1 = 64.5, the groceries amount the tracker showed for this month.
        assertEquals("Groceries" to listOf("Tesco" to 23.4, "Sainsbury's" to 41.1), state.details.displayName to transactions.map { it.merchant.name to it.amount.amount.toDouble() })

        // Tapping a transaction opens its details.
        state.clickEvents.onItemClicked(transactions.first())
        // displayData is compared with true, so the wait also continues while another fragment is
        // shown.
        settleUntil { (shown() as? SpendTransactionDetailsFragment)?.let { ViewModelProvider(it)[SpendTransactionDetailsViewModel::class.java].stateFlow.value.displayData } == true }
        val details = ViewModelProvider(shown()!!)[SpendTransactionDetailsViewModel::class.java].stateFlow.value
        // The details must name both the merchant and the category of the tapped transaction.
        assertEquals(listOf("Tesco", "Groceries"), listOf(details.transactionDetails.merchant.name, details.categoryDetails.displayName))
    }
}
