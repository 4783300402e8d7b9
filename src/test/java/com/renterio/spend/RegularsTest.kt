package com.renterio.spend

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.openTab
import com.renterio.app.settleUntil
import com.renterio.app.stopAppAndFlags
import com.renterio.app.startSignedIn
import com.renterio.spend.ui.fragments.SpendBillTrackerFragment
import com.renterio.spend.ui.fragments.SpendFragment
import com.renterio.spend.ui.viewModel.SpendViewModel
import com.renterio.spend.ui.viewModel.alneNia.AlneNiaViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegularsTest {

    @After
    fun tearDown() = stopAppAndFlags()

    @Test
    fun theBillTrackersSeeAllListsTheRegularPaymentsWithTheirTotal() {
        val (activity, host) = startSignedIn("spending_tab")
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        activity.openTab(R.id.nav_graph_spend) { shown() is SpendFragment }
        ViewModelProvider(shown()!!)[SpendViewModel::class.java].uiState.value.actions.onBillTrackerSectionClicked()
        settleUntil { (shown() as? SpendBillTrackerFragment)?.let { ViewModelProvider(it)[AlneNiaViewModel::class.java].alneNiaState.value.tiles.isNotEmpty() } == true }

        // The user taps "See all" on the bill tracker.
        ViewModelProvider(shown()!!)[AlneNiaViewModel::class.java].alneNiaState.value.clickEvent.onSeeAllClicked()
        settleUntil { shown()?.view?.findViewById<RecyclerView>(R.id.rv_regulars)?.adapter?.itemCount == 3 }
        assertEquals(R.id.regularsFragment, host.navController.currentDestination?.id)
        assertEquals(3, shown()!!.requireView().findViewById<RecyclerView>(R.id.rv_regulars).adapter!!.itemCount)
        assertEquals("£195.99", shown()!!.requireView().findViewById<TextView>(R.id.tv_total_amount).text.toString())
    }
}
