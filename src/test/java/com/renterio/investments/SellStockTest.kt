/*
 * A Robolectric test of selling one unit of a held stock from its page. It buys two MSFT units on
 * the stub backend and drives the sell screen's view model directly. It then confirms the
 * previewed order through confirmThePreviewedOrder and checks that the backend's holding dropped
 * by exactly one unit.
 */
package com.renterio.investments

import android.net.Uri
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.di.modules2.DefineOrder
import com.renterio.app.EndInfiniteAnimations
import com.renterio.app.http
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.investments.stocks.instrument.ui.fragment.StockInstrumentFragment
import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentView
import com.renterio.investments.stocks.investwithdraw.ui.fragment.SellStocksOrderFragment
import com.renterio.investments.stocks.investwithdraw.ui.viewmodel.SellStocksOrderViewModel
import deeplink.StockInstrumentDeepLink
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SellStockTest {

    /** The stock page keeps its loading screen's shimmer composed (hidden) under the content. */
    @get:Rule
    val animations = EndInfiniteAnimations()

    @After
    fun tearDown() = stopApp()

    @Test
    fun aHeldStockIsSoldFromItsPageAndTheHoldingShrinks() {
        val (_, host) = startSignedIn()
        // Two units more held (other tests in this process may have bought some before).
        http("POST", "/v1/stocks/order", """{"data":{"symbol":"MSFT","account_id":"pocket-primary","value":{"amount":"804.20","currency":"GBP"},"periodicity":"one_off"}}""")
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        host.navController.navigate(Uri.parse(StockInstrumentDeepLink("MSFT", "discover").url))
        fun held() = ((shown() as? StockInstrumentFragment)?.viewModel?.uiState?.value as? StockInstrumentView.State.Content)?.investmentUnitsQuantity
        // Waits for at least 2.0 units, because the page may also count units bought by earlier
        // tests; the Sell button must be visible too before it is pressed.
        settleUntil { (held() ?: 0.0) >= 2.0 && (shown() as StockInstrumentFragment).binding.pmbSell.isVisible }
        // The units held before selling, the base for the holding checked at the end.
        val units = held()!!
        (shown() as StockInstrumentFragment).binding.pmbSell.performClick()
        settleUntil { (shown() as? SellStocksOrderFragment)?.view != null }
        assertTrue(shown().toString(), shown() is SellStocksOrderFragment)
        // ViewModelProvider with the sell fragment as owner returns the view model that fragment
        // already holds, so the actions below drive the screen on display.
        val sell = ViewModelProvider(shown()!!)[SellStocksOrderViewModel::class.java]
        settleUntil { sell.state.value is DefineOrder.ScreenState.Content }
        // One unit's worth.
        sell.actions.onAmountChanged("402.10", null)
        // 402.10 is half of the 804.20 paid for two units, so the order is for one unit, which the
        // backend records as units 1.0.
        sell.actions.onCtaClicked()
        val recorded = host.confirmThePreviewedOrder()
        assertTrue(recorded, recorded.contains("\"units\":1.0"))
        val holding = http("GET", "/v1/portfolios/investment/MSFT")
        // Worked case: with units at 3.0 the holding must show "value":2.0, because Kotlin prints
        // the Double difference with a decimal point.
        assertTrue(holding, holding.contains("\"value\":${units - 1}"))
    }
}
