package com.renterio.investments

import android.net.Uri
import android.widget.EditText
import com.renterio.app.EndInfiniteAnimations
import com.renterio.app.R
import com.renterio.app.http
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.investments.stocks.instrument.ui.fragment.StockInstrumentFragment
import deeplink.StockInstrumentDeepLink
import org.junit.After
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
        host.navController.navigate(Uri.parse(StockInstrumentDeepLink("AAPL", "discover").url))
        fun page() = host.childFragmentManager.primaryNavigationFragment as? StockInstrumentFragment
        // The bell answers once the chart's prices are in; without alerts it sets a new one.
        settleUntil { page()?.viewModel?.performanceState?.value != null }
        page()!!.binding.toolbar.menu.performIdentifierAction(R.id.action_price_alerts, 0)
        fun screen() = host.childFragmentManager.primaryNavigationFragment?.takeIf { host.navController.currentDestination?.id == R.id.setPriceAlertFragment }?.view
        settleUntil { screen() != null }
        val cta = screen()!!.findViewById<android.view.View>(R.id.pmb_cta)
        screen()!!.findViewById<EditText>(R.id.tie_amount_text_input_layout).setText("200")
        settleUntil { cta.isEnabled }
        cta.performClick()
        settleUntil { host.navController.currentDestination?.id != R.id.setPriceAlertFragment }
        val alerts = http("GET", "/price-alerts")
        assertTrue(alerts, alerts.contains("\"AAPL\"") && alerts.contains("200.00"))
    }
}
