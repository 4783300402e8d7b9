/*
 * Opens the lost money screen by its deep link, signed in, and checks that its total adds up the
 * savings on its tiles and that each tile leads on. A partner tile opens a white label page whose
 * button starts an outside activity with the partner's link, and another tile opens the loan
 * request. The single switch tile opens the energy recommendation. Back is popped after each
 * visit, and the tiles are waited for again before the next one is clicked.
 */
package com.renterio.app.features.switching

import android.view.View
import androidx.navigation.NavDeepLinkBuilder
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.features.home.view.model.DeepLinkActions
import com.renterio.app.features.switching.view.views.fragments.CommonLostMoneyWhiteLabelFragment
import com.renterio.app.features.switching.view.views.fragments.LostMoneyFragment
import com.renterio.app.features.switching.view.views.fragments.energy.EnergyRecommendationFragment
import com.renterio.app.features.switching.view.views.fragments.loan.LoanRequestDetailsFragment
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LostMoneyTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun theSavingsAreSummedAndEachTileOpensItsSwitch() {
        val (activity, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment!!
        fun texts() = shown().view?.texts().orEmpty().map { it.text.toString() }
        fun tiles(id: Int) = (shown() as? LostMoneyFragment)?.view?.findViewById<RecyclerView>(id)
        val link = DeepLinkActions.LOST_MONEY
        // The destination is reached through the task stack's last intent. The three common tiles
        // make up the total: 212.50 + 48 + 120 = 380.50.
        host.navController.handleDeepLink(NavDeepLinkBuilder(activity).setGraph(link.graph).setDestination(link.action).createTaskStackBuilder().intents.last())
        // The energy saving (212.50) and the partner offers (48 and 120) the backend has for the supported switch types.
        settleUntil { (tiles(R.id.rv_common_lost_money)?.childCount ?: 0) == 3 && texts().contains("£380.50") }

        // The second common tile is the travel partner offer.
        tiles(R.id.rv_common_lost_money)!!.getChildAt(1).performClick()
        settleUntil { shown() is CommonLostMoneyWhiteLabelFragment && texts().contains("Cover for every trip of the year") }
        shown().requireView().findViewById<View>(R.id.mb_take_a_look).performClick()
        // Peeking leaves the started intent in place, so the assertion below can still take it
        // with nextStartedActivity.
        settleUntil { shadowOf(activity).peekNextStartedActivity()?.dataString == "https://stub.example/partners/travel" }
        assertEquals("https://stub.example/partners/travel", shadowOf(activity).nextStartedActivity.dataString)
        host.navController.popBackStack()
        // Back on the list, its rows must be bound again before the first tile, which opens the
        // loan request, is clicked.
        settleUntil { (tiles(R.id.rv_common_lost_money)?.childCount ?: 0) == 3 }
        tiles(R.id.rv_common_lost_money)!!.getChildAt(0).performClick()
        settleUntil { shown() is LoanRequestDetailsFragment }
        host.navController.popBackStack()
        // The switches list has one tile, the energy switch.
        settleUntil { (tiles(R.id.rv_switches)?.childCount ?: 0) == 1 }
        tiles(R.id.rv_switches)!!.getChildAt(0).performClick()
        settleUntil { shown() is EnergyRecommendationFragment && texts().any { it.contains("Green Fix 24") } }
        assertTrue(shown().toString(), shown() is EnergyRecommendationFragment)
    }
}
