package com.renterio.spend

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.renterio.app.R
import com.renterio.app.features.intro.MainActivity
import com.renterio.app.openTab
import com.renterio.app.settleUntil
import com.renterio.app.stopApp
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.spend.ui.fragments.SpendFragment
import com.renterio.spend.ui.fragments.spendTracker.SpendTrackerFragment
import com.renterio.spend.ui.models.spendTracker.MonthChoice
import com.renterio.spend.ui.viewModel.SpendViewModel
import com.renterio.spend.ui.viewModel.spendTracker.SpendTrackerViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class SpendTrackerTest {

    @After
    fun tearDown() {
        StubBackend.start().state.featureFlags.clear()
        stopApp()
    }

    @Test
    fun theSpendTrackerSumsEachMonthsCardSpendingByCategory() {
        StubBackend.start().state.featureFlags.add("spending_tab")
        GlobalContext.get().get<SharedPrefsRepository>().setBoolean("logged_in", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        activity.openTab(R.id.nav_graph_spend) { shown() is SpendFragment }

        // The user taps the spend tracker of the spend overview.
        ViewModelProvider(shown()!!)[SpendViewModel::class.java].uiState.value.actions.onSpendTrackerClicked()
        settleUntil { (shown() as? SpendTrackerFragment)?.let { ViewModelProvider(it)[SpendTrackerViewModel::class.java].state.value.isLoading } == false }
        val tracker = ViewModelProvider(shown()!!)[SpendTrackerViewModel::class.java]
        fun spending() = tracker.state.value.run { overview.totalAmount.amount.toDouble() to categories.items.map { it.name to it.amount.amount.toDouble() } }

        // The stub's card transactions of this month: groceries 23.40 + 41.10, bills 65.00, transport 12.00, eating out 6.85.
        assertEquals(148.35 to listOf("bills" to 65.0, "groceries" to 64.5, "transport" to 12.0, "eating_out" to 6.85), spending())

        tracker.state.value.periodSelection.onSelect(MonthChoice.PREVIOUS)
        settleUntil { spending().first == 52.7 }
        assertEquals(52.7 to listOf("transport" to 34.2, "eating_out" to 18.5), spending())
    }
}
