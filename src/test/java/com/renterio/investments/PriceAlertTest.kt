/*
 * Robolectric tests of price alerts with the price_alerts flag on: setting an alert from the stock
 * page's bell, a percentage chip filling in the price, and the learn-more pages. All three reach
 * the set price alert screen through openSetPriceAlert, which opens AAPL's page by its deep link
 * and presses the bell. stopApp runs after each test.
 */
package com.renterio.investments

import android.net.Uri
import android.widget.EditText
import com.renterio.app.EndInfiniteAnimations
import com.renterio.app.R
import com.renterio.app.http
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import com.renterio.investments.pricealerts.learnmore.ui.fragment.PriceAlertsLearnMoreFragment
import com.renterio.investments.pricealerts.setalert.ui.model.PrefilledItem
import com.renterio.investments.stocks.instrument.ui.fragment.StockInstrumentFragment
import deeplink.StockInstrumentDeepLink
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.chip.Chip
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PriceAlertTest {

    /** The stock page keeps its loading screen's shimmer composed (hidden) under the content. */
    @get:Rule
    val animations = EndInfiniteAnimations()

    @After
    fun tearDown() = stopApp()

    @Test
    fun aPriceAlertIsSetFromTheStockPagesBellAndKeptByTheBackend() {
        val (_, host) = startSignedIn("price_alerts")
        val screen = host.openSetPriceAlert()
        val cta = screen.findViewById<android.view.View>(R.id.pmb_cta)
        screen.findViewById<EditText>(R.id.tie_amount_text_input_layout).setText("200")
        // The click waits until the CTA is enabled, which happens only once the screen has taken
        // the typed 200.
        settleUntil { cta.isEnabled }
        cta.performClick()
        // Leaving the set price alert destination is the sign that the alert was sent, so the
        // backend is read only after that.
        settleUntil { host.navController.currentDestination?.id != R.id.setPriceAlertFragment }
        val alerts = http("GET", "/price-alerts")
        // The backend gives the amount back with two decimals, so 200 is looked for as 200.00.
        assertTrue(alerts, alerts.contains("\"AAPL\"") && alerts.contains("200.00"))
    }

    @Test
    fun aPercentageChipPutsItsPriceInTheAlertPrice() {
        val (_, host) = startSignedIn("price_alerts")
        val screen = host.openSetPriceAlert()
        // This is a function rather than a value, so each call searches the screen's texts again
        // and finds a chip view created after the screen opened.
        fun chip() = screen.texts().firstOrNull { it is Chip && it.text.toString() == "+10 %" }
        settleUntil { chip() != null }
        // The expected price comes from the chip's own PrefilledItem tag, read before the click.
        val price = (chip()!!.tag as PrefilledItem).price
        chip()!!.performClick()
        val input = screen.findViewById<EditText>(R.id.tie_amount_text_input_layout)
        settleUntil { screen.findViewById<android.view.View>(R.id.pmb_cta).isEnabled }
        // Commas are stripped before parsing, so 1,234.50 reads as 1234.5; text that does not
        // parse counts as 0.0 and fails against any non-zero price within the 0.001 tolerance.
        assertEquals(price, input.text.toString().replace(",", "").toDoubleOrNull() ?: 0.0, 0.001)
    }

    @Test
    fun theSetPriceAlertsLearnMoreTileOpensItsPages() {
        val (_, host) = startSignedIn("price_alerts")
        host.openSetPriceAlert().findViewById<android.view.View>(R.id.learn_more_tile).performClick()
        // The as? cast gives null until the learn-more screen is the host's primary navigation
        // fragment.
        fun learnMore() = host.childFragmentManager.primaryNavigationFragment as? PriceAlertsLearnMoreFragment
        // The first of its five pages, with a dot for each.
        settleUntil { learnMore()?.view?.texts()?.any { it.isShown && it.text == "Learn more page1 title" } == true }
        val view = learnMore()!!.requireView()
        // There are five pages in the pager's adapter and five dot views, one per page.
        assertEquals(5, view.findViewById<ViewPager2>(R.id.vp_learn_more).adapter!!.itemCount)
        assertEquals(5, view.findViewById<android.widget.LinearLayout>(R.id.ll_dots).childCount)
    }
}

/** The stock's set price alert screen, from its page's bell (without alerts the bell sets a new one). */
private fun NavHostFragment.openSetPriceAlert(): android.view.View {
    // Opens AAPL's page through the URL that its deep link builds.
    navController.navigate(Uri.parse(StockInstrumentDeepLink("AAPL", "discover").url))
    fun page() = childFragmentManager.primaryNavigationFragment as? StockInstrumentFragment
    // The bell answers once the chart's prices are in.
    settleUntil { page()?.viewModel?.performanceState?.value != null }
    // performIdentifierAction runs the bell's menu action as a tap on it would.
    page()!!.binding.toolbar.menu.performIdentifierAction(R.id.action_price_alerts, 0)
    // The view is taken only when the destination is the set price alert screen, so the stock
    // page's view is not returned while the destination is still elsewhere.
    fun screen() = childFragmentManager.primaryNavigationFragment?.takeIf { navController.currentDestination?.id == R.id.setPriceAlertFragment }?.view
    settleUntil { screen() != null }
    return screen()!!
}
