package com.renterio.portfolio

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.renterio.app.EndInfiniteAnimations
import com.renterio.app.R
import com.renterio.app.http
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import com.renterio.investments.stocks.instrument.ui.fragment.StockInstrumentActivityFragment
import com.renterio.investments.stocks.instrument.ui.fragment.StockInstrumentFragment
import com.renterio.portfolio.ui.stockorderdetails.StockOrderDetailsFragment
import deeplink.StockInstrumentDeepLink
import org.junit.After
import org.junit.Assert.assertEquals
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
class StockOrderDetailsTest {

    /** The stock page keeps its loading screen's shimmer composed (hidden) under the content. */
    @get:Rule
    val animations = EndInfiniteAnimations()

    @After
    fun tearDown() = stopApp()

    @Test
    fun aHeldStocksOrderOpensItsDetailsFromTheActivityTab() {
        val (activity, host) = startSignedIn()
        http("POST", "/v1/stocks/order", """{"data":{"symbol":"MSFT","account_id":"pocket-primary","value":{"amount":"40.00","currency":"GBP"},"periodicity":"one_off"}}""")
        val details = host.openTheOrderFromTheActivityTab()
        // The backend's order: its amount, the completed status, the company and the pocket it was paid from.
        settleUntil { details().findViewById<TextView>(R.id.tv_order_status).text == activity.getString(R.string.completedKey) }
        assertEquals("£40.00", details().findViewById<TextView>(R.id.tv_amount).text.toString())
        // The rows (company, pocket, total) are a list adapter's, shown once its diff, run off the main thread, is back.
        fun rows() = details().texts().map { it.text.toString() }
        settleUntil { rows().containsAll(listOf("Microsoft Corp.", "Primary pocket", "£402.10")) }
        assertTrue(rows().toString(), rows().containsAll(listOf("Microsoft Corp.", "Primary pocket", "£402.10")))
        // A completed order without a trade confirmation offers no action.
        assertEquals(View.GONE, details().findViewById<View>(R.id.pmb_cta).visibility)
    }

    @Test
    fun aPendingOrderIsCancelledAfterItsConfirmationAndItsUnitsAreGivenBack() {
        val (activity, host) = startSignedIn()
        val placed = http("POST", "/v1/stocks/order", """{"data":{"symbol":"MSFT","account_id":"pocket-primary","value":{"amount":"40.00","currency":"GBP"},"periodicity":"one_off"}}""")
        val id = Regex("\"id\":\"(stock-order-\\d+)\"").find(placed)!!.groupValues[1]
        http("PUT", "/_stub/stocks/order/$id/status", """{"status":"pending"}""")
        val details = host.openTheOrderFromTheActivityTab()
        settleUntil { details().findViewById<TextView>(R.id.tv_order_status).text == activity.getString(R.string.pendingKey) }
        val cancel = details().findViewById<TextView>(R.id.pmb_cta)
        assertEquals(activity.getString(R.string.investmentsOrderDetails_cancelInvestment_cta), cancel.text.toString())
        // Cancel asks first; the snackbar's action cancels the order, whose details then show it cancelled.
        cancel.performClick()
        val screen = activity.window.decorView
        settleUntil { screen.findViewById<View>(R.id.pmb_left_action) != null }
        screen.findViewById<View>(R.id.pmb_left_action).performClick()
        settleUntil { details().findViewById<TextView>(R.id.tv_order_status).text == activity.getString(R.string.cancelledKey) }
        assertTrue(http("GET", "/v1/stocks/order/$id").contains("\"status\":\"cancelled\""))
        val conditions = http("GET", "/v1/stocks/order/conditions/MSFT")
        assertTrue(conditions, Regex("\"quantity\":0(\\.0+)?[,}]").containsMatchIn(conditions))
    }

    @Test
    fun anInProgressOrderIsListedOnTheActivityTabAsPendingNotErrored() {
        val (activity, host) = startSignedIn()
        val placed = http("POST", "/v1/stocks/order", """{"data":{"symbol":"MSFT","account_id":"pocket-primary","value":{"amount":"40.00","currency":"GBP"},"periodicity":"one_off"}}""")
        val id = Regex("\"id\":\"(stock-order-\\d+)\"").find(placed)!!.groupValues[1]
        http("PUT", "/_stub/stocks/order/$id/status", """{"status":"in_progress"}""")
        var listed = emptyList<String>()
        host.openTheOrderFromTheActivityTab { listed = it }
        assertFalse(listed.toString(), activity.getString(R.string.investmentsOrderDetails_item_errored) in listed)
    }

    /** The stock's page by its link, its activity tab, and the order's row tapped: the details' view. */
    private fun NavHostFragment.openTheOrderFromTheActivityTab(listed: (List<String>) -> Unit = {}): () -> View {
        fun shown() = childFragmentManager.primaryNavigationFragment
        navController.navigate(Uri.parse(StockInstrumentDeepLink("MSFT", "discover").url))
        settleUntil { (shown() as? StockInstrumentFragment)?.view?.texts()?.any { it.text == "Microsoft Corp." } == true }
        val page = shown() as StockInstrumentFragment
        page.binding.vpInstrument.currentItem = 1
        fun rows() = page.childFragmentManager.fragments.filterIsInstance<StockInstrumentActivityFragment>().flatMap { it.view?.texts().orEmpty() }
        fun orderRow() = rows().firstOrNull { it.text.toString() == "£40.00" }
        settleUntil { orderRow() != null }
        listed(rows().map { it.text.toString() })
        generateSequence<View>(orderRow()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        settleUntil { shown() is StockOrderDetailsFragment }
        return { shown()!!.requireView() }
    }
}
