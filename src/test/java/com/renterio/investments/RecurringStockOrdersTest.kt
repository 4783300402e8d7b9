/*
 * Robolectric tests of recurring stock orders. An order made on the stub backend is found on the
 * stock page's list, opened and cancelled. View all leads to the recurring stocks screen, and that
 * screen recovers from a failed load through Try again. Orders are created with http POSTs before
 * the screens open, and each check of the backend's state reads it back with an http GET.
 */
package com.renterio.investments

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.solsatia.ui.SolsaTiaAdapter
import com.renterio.app.EndInfiniteAnimations
import com.renterio.app.R
import com.renterio.app.http
import com.renterio.app.clickComposeText
import com.renterio.app.composeTexts
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import com.renterio.investments.stocks.instrument.ui.fragment.StockInstrumentFragment
import com.renterio.investments.stocks.recurringorders.orders.ui.fragment.SolsaTiaDetailsFragment
import deeplink.StockInstrumentDeepLink
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The stock page's header collapses on scroll on a phone; the screen is made tall enough to show its tabs.
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner::class)
class RecurringStockOrdersTest {

    /** The stock page keeps its loading screen's shimmer composed (hidden) under the content. */
    @get:Rule
    val animations = EndInfiniteAnimations()

    @After
    fun tearDown() = stopApp()

    @Test
    fun aWeeklyStockOrderIsListedOnTheStocksPageShownAndGoneOnceCancelled() {
        val (activity, host) = startSignedIn()
        // Places a weekly £50 AAPL order from the primary pocket directly on the backend, without
        // going through the UI.
        http("POST", "/v1/stocks/order", """{"data":{"symbol":"AAPL","account_id":"pocket-primary","value":{"amount":"50.00","currency":"GBP"},"periodicity":"weekly"}}""")
        // Earlier tests in the process may have left AAPL orders, so the test follows the last id
        // matched in the list.
        val orderId = Regex("\"recurring_order_id\":\"([\\w-]+)\"").findAll(http("GET", "/v1/stocks/recurring_order?symbol=AAPL")).last().groupValues[1]
        fun shown() = host.childFragmentManager.primaryNavigationFragment

        // The stock's page lists its recurring orders on its overview tab; the new one opens its details.
        host.navController.navigate(Uri.parse(StockInstrumentDeepLink("AAPL", "discover").url))
        // The list lives in one of the page's child fragments; each child is searched for the
        // RecyclerView and the first one found is used.
        fun list() = (shown() as? StockInstrumentFragment)?.childFragmentManager?.fragments
            ?.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.rv_repeat_investment) }
        // Looks up the row's adapter position by order id; the result is -1 while the order is not
        // in the adapter's current list.
        fun row() = list()?.let { rv -> (rv.adapter as? SolsaTiaAdapter)?.currentList?.indexOfFirst { it.orderId == orderId } }
        // The click needs both the row's index and a bound view holder, because
        // findViewHolderForAdapterPosition gives null for a position that is not laid out yet.
        settleUntil { (row() ?: -1) >= 0 && list()!!.findViewHolderForAdapterPosition(row()!!) != null }
        list()!!.findViewHolderForAdapterPosition(row()!!)!!.itemView.performClick()

        fun details() = (shown() as? SolsaTiaDetailsFragment)?.view
        settleUntil { details()?.texts()?.any { it.text.toString() == "Apple Inc." } == true }
        val rows = details()!!.texts().map { it.text.toString() }
        // containsAll ignores order and any other texts on the details screen.
        assertTrue(rows.toString(), rows.containsAll(listOf("Apple Inc.", "Primary pocket")))

        // Cancelling asks first; the snackbar's action cancels the order on the backend.
        details()!!.findViewById<View>(R.id.pmb_cancel).performClick()
        val screen = activity.window.decorView
        // The snackbar's action is looked for in the activity's decor view, outside the details
        // fragment's own view.
        settleUntil { screen.findViewById<View>(R.id.pmb_left_action) != null }
        screen.findViewById<View>(R.id.pmb_left_action).performClick()
        settleUntil { shown() !is SolsaTiaDetailsFragment }
        // The first GET only supplies the failure message; the second is the one checked for the
        // cancelled id.
        assertFalse(http("GET", "/v1/stocks/recurring_order"), http("GET", "/v1/stocks/recurring_order").contains(orderId))
    }

    @Test
    fun viewAllOnTheStocksPageListsTheUsersRecurringStockOrders() {
        // The overview's View all shows where the brain_v3 flag is on.
        val (_, host) = startSignedIn("brain_v3")
        // Places a £25 TSLA order, so the recurring stocks screen has a Tesla row to list.
        http("POST", "/v1/stocks/order", """{"data":{"symbol":"TSLA","account_id":"pocket-primary","value":{"amount":"25.00","currency":"GBP"},"periodicity":"weekly"}}""")
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        host.navController.navigate(Uri.parse(StockInstrumentDeepLink("TSLA", "discover").url))
        fun viewAll() = (shown() as? StockInstrumentFragment)?.childFragmentManager?.fragments
            ?.firstNotNullOfOrNull { it.view?.findViewById<View>(R.id.tv_repeat_investment_section_header_button) }
        // isShown is true only when the button and all its ancestors are visible, so the click
        // waits until the section shows.
        settleUntil { viewAll()?.isShown == true }
        viewAll()!!.performClick()

        // The recurring stocks screen (RecurringStocksFeedLink) lists the user's order.
        settleUntil { host.navController.currentDestination?.id == R.id.recurringStocksFragment && shown()?.view != null }
        val screen = shown()!!.requireView()
        // This screen's text is Compose, so it is read with composeTexts and waited on with
        // settleComposeUntil instead of the view helpers.
        settleComposeUntil(screen) { screen.composeTexts().contains("Tesla Inc.") }
        assertTrue(screen.composeTexts().toString(), screen.composeTexts().contains("Tesla Inc."))
        // Its row opens the order's details.
        screen.clickComposeText("Tesla Inc.")
        settleUntil { shown() is SolsaTiaDetailsFragment }
        assertTrue(shown().toString(), shown() is SolsaTiaDetailsFragment)
    }

    @Test
    fun theRecurringStocksErrorsTryAgainListsTheOrdersOnceTheyCome() {
        val (_, host) = startSignedIn()
        http("POST", "/v1/stocks/order", """{"data":{"symbol":"TSLA","account_id":"pocket-primary","value":{"amount":"25.00","currency":"GBP"},"periodicity":"weekly"}}""")
        // Makes the stub fail the recurring orders request once (count 1), so the screen's first
        // load shows the error and the Try again request gets the orders.
        http("PUT", "/_stub/stocks/recurring_order/failures", """{"count":1}""")
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // Opens the recurring stocks screen straight from its internal link, without going through
        // the stock page.
        host.navController.navigate(Uri.parse("exampleapp://app.example/_app/internal-links/recurring-stocks"))
        settleUntil { host.navController.currentDestination?.id == R.id.recurringStocksFragment && shown()?.view != null }
        val screen = shown()!!.requireView()

        // The list that the backend failed to give shows the error; its Try again asks again.
        settleComposeUntil(screen) { screen.composeTexts().contains("Try again") }
        screen.clickComposeText("Try again")
        settleComposeUntil(screen) { screen.composeTexts().contains("Tesla Inc.") }
        assertTrue(screen.composeTexts().toString(), screen.composeTexts().contains("Tesla Inc."))
    }
}
