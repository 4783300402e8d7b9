package com.renterio.investments

import android.view.View
import androidx.core.os.bundleOf
import com.renterio.app.R
import com.renterio.app.http
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import com.renterio.core.Either
import com.renterio.investments.stocks.recurringorders.orders.ui.fragment.SolsaTiaDetailsFragment
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import repository.RecurringOrdersRepository

@RunWith(RobolectricTestRunner::class)
class RecurringStockOrdersTest {

    @After
    fun tearDown() = stopApp()

    private fun placeWeeklyOrder(symbol: String) =
        http("POST", "/v1/stocks/order", """{"data":{"symbol":"$symbol","account_id":"pocket-primary","value":{"amount":"50.00","currency":"GBP"},"periodicity":"weekly"}}""")

    @Test
    fun aWeeklyStockOrderIsListedShownAndGoneOnceCancelled() {
        val (activity, host) = startSignedIn()
        placeWeeklyOrder("AAPL")
        val repository = GlobalContext.get().get<RecurringOrdersRepository>()
        fun symbols() = runBlocking { (repository.getAllRecurringOrders().last() as Either.Right).value }.map { it.symbol }
        val orders = runBlocking { (repository.getAllRecurringOrders().last() as Either.Right).value }
        assertTrue(symbols().toString(), "AAPL" in symbols())
        val order = orders.last { it.symbol == "AAPL" }

        host.navController.navigate(R.id.nav_graph_stock_instrument, bundleOf("id" to order.orderId))
        fun details() = (host.childFragmentManager.primaryNavigationFragment as? SolsaTiaDetailsFragment)?.view
        settleUntil { details()?.texts()?.any { it.text.toString() == "Apple Inc." } == true }
        val rows = details()!!.texts().map { it.text.toString() }
        assertTrue(rows.toString(), rows.containsAll(listOf("Apple Inc.", "Primary pocket")))

        // Cancelling asks first; the snackbar's action cancels the order on the backend.
        details()!!.findViewById<View>(R.id.pmb_cancel).performClick()
        val screen = activity.window.decorView
        settleUntil { screen.findViewById<View>(R.id.pmb_left_action) != null }
        screen.findViewById<View>(R.id.pmb_left_action).performClick()
        settleUntil { host.childFragmentManager.primaryNavigationFragment !is SolsaTiaDetailsFragment }
        assertFalse(http("GET", "/v1/stocks/recurring_order"), http("GET", "/v1/stocks/recurring_order").contains(order.orderId))
    }
}
