/*
 * Tests crypto buying, selling, order details, price alerts and the coin details' tabs against a
 * backend reached through http. The top-level bought places a buy with a preview request and a
 * confirm request, so sell and details tests begin with a holding without going through the
 * screens. The NavHostFragment extensions build on each other: openBitcoin goes from discovery to
 * Bitcoin's details, openBitcoinsSell continues from there to the sell screen, and confirmPreview
 * finishes any order whose call to action has been pressed. Most tests call the view models'
 * actions directly rather than typing. They then check the result through the backend's portfolio,
 * balances and stub endpoints, and through the texts on screen.
 */
package com.renterio.crypto_impl

import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.NavHostFragment
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.di.modules2.DefineOrder
import app.orderpreview.OrderPreviewState
import com.renterio.app.R
import com.renterio.app.composeTexts
import com.renterio.app.http
import com.renterio.app.primaryBalance
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.crypto_impl.ui.buy.CryptoBuyFragment
import com.renterio.crypto_impl.ui.buy.CryptoBuyViewModel
import com.renterio.investments.order.common.ui.models.CtaState
import com.renterio.investments.order.defineorder.ui.models.ValidationError
import com.renterio.config.models.Feature
import com.renterio.crypto_impl.ui.coindetails.CryptoCoinDetailsFragment
import com.renterio.crypto_impl.ui.coindetails.CoinDetailsEvent
import com.renterio.crypto_impl.ui.coindetails.CryptoCoinDetailsView
import com.renterio.crypto_impl.ui.coindetails.Investment2
import com.google.android.material.tabs.TabLayout
import com.renterio.crypto_impl.ui.discovery.CryptoDiscoveryFragment
import com.renterio.crypto_impl.ui.orderconfirmation.CryptoOrderConfirmationFragment
import com.renterio.crypto_impl.ui.orderdetails.CryptoOrderDetailsFragment
import com.renterio.crypto_impl.ui.portfolio.CryptoPortfolioFragment
import com.renterio.crypto_impl.ui.preview.CryptoOrderPreviewFragment
import com.renterio.crypto_impl.ui.sell.CryptoSellFragment
import com.renterio.crypto_impl.ui.sell.CryptoSellViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Orders [amount] pounds of [symbol] on the backend; gives the order's id. */
internal fun bought(symbol: String, amount: String): String {
    // The order is valued in pounds (value_type fiat); the preview response carries the id that
    // confirming needs.
    val preview = http("POST", "/crypto/order/preview", """{"instrument":{"symbol":"$symbol"},"value":{"amount":"$amount","currency":"GBP"},"order_type":"buy","value_type":"fiat"}""")
    // The first match of the id pattern in the response is taken; if there is none, the !! throws
    // and the test fails at setup.
    val id = Regex("crypto-order-[0-9]+").find(preview)!!.value
    // The order is confirmed on the primary account, the same pocket that primaryBalance reads in
    // the tests.
    http("POST", "/crypto/order/confirm", """{"order_id":"$id","account_id":"primary"}""")
    return id
}

@RunWith(RobolectricTestRunner::class)
class CryptoOrderTest {

    @After
    fun tearDown() = stopApp()

    /**
     * The primary navigation fragment of the host's child manager is the screen currently on top.
     */
    private fun NavHostFragment.shown() = childFragmentManager.primaryNavigationFragment

    private fun NavHostFragment.texts() = shown()?.view?.texts().orEmpty()

    /** Bitcoin's details, from the crypto entry link's discovery. */
    private fun NavHostFragment.openBitcoin() {
        // The entry link carries the completed crypto status, the case the discovery test shows
        // leading to discovery.
        navController.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse("exampleapp://app.example/_app/internal-links/crypto?cryptoStatus=COMPLETED")).build())
        settleUntil { shown() is CryptoDiscoveryFragment && texts().any { it.text == "Solana" } }
        var row: View = texts().first { it.text == "Bitcoin" }
        // The loop climbs from the label to the clickable row, as in the discovery test.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        settleUntil { shown() is CryptoCoinDetailsFragment && texts().any { it.text == "£34,250.00" } }
    }

    /** The sell screen from Bitcoin's details, once its model holds the user's holding; gives its model. */
    private fun NavHostFragment.openBitcoinsSell(): CryptoSellViewModel {
        openBitcoin()
        // The cast is safe only because openBitcoin has just waited for the details fragment.
        val details = shown() as CryptoCoinDetailsFragment
        // The button shows with the price; it sells nothing until the holding has loaded.
        settleUntil { details.coinDetailsViewModel.state.value.investment is Investment2.Visible }
        details.requireView().findViewById<View>(R.id.pmb_sell).performClick()
        // The fragment's view must exist before its view model is read.
        settleUntil { (shown() as? CryptoSellFragment)?.view != null }
        val sell = (shown() as CryptoSellFragment).viewModel
        // The sell model is returned only once it holds Content, so callers can set amounts at
        // once and read totalAmount.
        settleUntil { sell.state.value is DefineOrder.ScreenState.Content }
        return sell
    }

    /** Confirms the order on the preview screen; gives the confirmation's texts. */
    private fun NavHostFragment.confirmPreview(): List<String> {
        // The preview must reach Content before confirming, or the confirm action would run
        // against a preview still loading.
        settleUntil { (shown() as? CryptoOrderPreviewFragment)?.viewModel?.state?.value is OrderPreviewState.Content }
        (shown() as CryptoOrderPreviewFragment).viewModel.actions.onConfirmClicked()
        settleUntil { shown() is CryptoOrderConfirmationFragment }
        val confirmation = shown()!!.requireView()
        // The confirmation is drawn with Compose, so its texts are read with composeTexts, and the
        // wait lasts until at least one has appeared.
        settleComposeUntil(confirmation) { confirmation.composeTexts().isNotEmpty() }
        return confirmation.composeTexts()
    }

    /**
     * Bitcoin units held, parsed from the portfolio response; this is 0.0 when no units_owned is
     * found.
     */
    private fun btcUnits() = Regex("\"units_owned\":\"([0-9.]+)").find(http("GET", "/portfolio/crypto/BTC"))?.groupValues?.get(1)?.toDouble() ?: 0.0

    @Test
    fun aCoinIsBoughtFromItsDetailsWithTheFeeAddedAndTheHoldingIsInThePortfolio() {
        val (_, host) = startSignedIn()
        // The units and balance are captured first, so the checks below measure this buy's change
        // alone.
        val before = btcUnits()
        val balance = primaryBalance()
        host.openBitcoin()
        host.shown()!!.requireView().findViewById<View>(R.id.pmb_invest).performClick()
        settleUntil { (host.shown() as? CryptoBuyFragment)?.view != null }
        // The provider is scoped to the buy fragment, so it returns that fragment's own model.
        val buy = ViewModelProvider(host.shown()!!)[CryptoBuyViewModel::class.java]
        settleUntil { buy.stateFlow.value is DefineOrder.ScreenState.Content }
        buy.actions.onAmountChanged("100", null)
        buy.actions.onCtaClicked()

        val confirmed = host.confirmPreview()
        // £101.00 is the £100 ordered plus a £1 fee.
        assertTrue(confirmed.toString(), confirmed.containsAll(listOf("Bitcoin", "£101.00")))
        // At £34,250 a coin, £100 buys about 100 / 34250 ≈ 0.00292 BTC, hence the 0.0029 lower
        // bound.
        assertTrue(btcUnits() - before > 0.0029)
        // The primary pocket paid the order with its fee.
        assertEquals(balance - 101.00, primaryBalance(), 0.001)

        // Done leads to the portfolio, whose overview lists the coin held with its value.
        (host.shown() as CryptoOrderConfirmationFragment).viewModel.actions.onDoneClicked()
        settleUntil { host.shown() is CryptoPortfolioFragment && host.texts().any { it.text == "Bitcoin" } }
        // The portfolio value is all units held times 34250, formatted to two decimals; for
        // example 0.0029197 × 34250 gives £100.00.
        assertTrue(host.texts().any { it.text.toString() == "£${"%.2f".format(btcUnits() * 34250)}" })
    }

    @Test
    fun aBuyAboveThePrimaryPocketsBalanceIsRefusedWithoutAPreview() {
        val (_, host) = startSignedIn()
        host.openBitcoin()
        host.shown()!!.requireView().findViewById<View>(R.id.pmb_invest).performClick()
        settleUntil { (host.shown() as? CryptoBuyFragment)?.view != null }
        val buy = ViewModelProvider(host.shown()!!)[CryptoBuyViewModel::class.java]
        settleUntil { buy.stateFlow.value is DefineOrder.ScreenState.Content }
        // The available balance is read from the buy state, and one pound more is ordered.
        val balance = (buy.stateFlow.value as DefineOrder.ScreenState.Content).selectedAccount.availableBalance.amount
        buy.actions.onAmountChanged((balance + 1).toString(), null)
        buy.actions.onCtaClicked()
        // The refusal is the model's InsufficientBalance validation error, set without opening a
        // preview.
        settleUntil { (buy.stateFlow.value as? DefineOrder.ScreenState.Content)?.validationError == ValidationError.InsufficientBalance }
        // The disabled call to action and the buy screen still on top show that no preview opened.
        assertEquals(CtaState.DISABLED, (buy.stateFlow.value as DefineOrder.ScreenState.Content).ctaState)
        assertTrue(host.shown() is CryptoBuyFragment)
    }

    @Test
    fun halfOfAHoldingIsSoldWithTheFeeTakenOff() {
        val (_, host) = startSignedIn()
        // At £34,250 a coin, £171.25 buys 0.005 BTC, so selling £50 takes about a third of the
        // holding.
        bought("BTC", "171.25")
        val before = btcUnits()
        val balance = primaryBalance()
        val sell = host.openBitcoinsSell()
        sell.actions.onAmountChanged("50", null)
        sell.actions.onCtaClicked()

        val confirmed = host.confirmPreview()
        assertTrue(confirmed.toString(), "£49.50" in confirmed)
        // £50 / 34250 ≈ 0.00146 BTC should leave the holding, which falls within 0.0014 to 0.0015.
        assertTrue(before - btcUnits() in 0.0014..0.0015)
        // The sale less its fee is paid into the primary pocket.
        assertEquals(balance + 49.50, primaryBalance(), 0.001)
    }

    @Test
    fun theWholeHoldingSoldFromTheHundredPercentAmountLeavesNoUnits() {
        val (_, host) = startSignedIn()
        bought("BTC", "100")
        val sell = host.openBitcoinsSell()
        // The 100% amount is the holding's whole value, which is ordered in units.
        sell.actions.onAmountChanged((sell.state.value as DefineOrder.ScreenState.Content).totalAmount().toString(), null)
        sell.actions.onCtaClicked()

        host.confirmPreview()
        // A zero tolerance requires no units at all; btcUnits also gives 0.0 when the portfolio
        // has no units_owned.
        assertEquals(0.0, btcUnits(), 0.0)
    }

    @Test
    fun anOrdersDetailsShowItsCoinAmountsAndUnits() {
        val (_, host) = startSignedIn()
        val id = bought("ETH", "100")
        // The order details link carries the id that bought returned.
        host.navController.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse("exampleapp://app.example/_app/internal-links/crypto/order-details?orderId=$id")).build())
        settleUntil { host.shown() is CryptoOrderDetailsFragment && host.texts().any { it.text.contains("Ethereum") } }
        val shown = host.texts().map { it.text.toString() }
        // The row shows the amount ordered, the £1 fee, the £101 total and the units bought.
        assertTrue(shown.toString(), shown.containsAll(listOf("Ethereum", "£100.00", "£1.00", "£101.00", "0.05492996 ETH")))
    }

    @Test
    fun aCoinsPriceAlertsAreListedFromItsDetailsBellOnceItHasOne() {
        val (_, host) = startSignedIn("price_alerts")
        // The alert exists on the backend before the page opens, so the details should find one.
        http("POST", "/price-alerts", """{"alert_price":{"amount":"40000.00","currency":"GBP"},"asset":{"symbol":"BTC","type":"crypto"}}""")
        host.openBitcoin()
        val coin = (host.shown() as CryptoCoinDetailsFragment).coinDetailsViewModel
        // The bell leads to the alert list only in the HAS_ALERTS mode, so the tap waits for it.
        settleUntil { coin.state.value.priceAlertsMode == CryptoCoinDetailsView.PriceAlertsMode.HAS_ALERTS }
        var bell: View = host.shown()!!.requireView().findViewById(R.id.iv_toolbar_right_icon)
        while (!bell.hasOnClickListeners()) bell = bell.parent as View
        bell.performClick()
        // The coin's alerts, with the one that the backend holds.
        settleUntil { host.navController.currentDestination?.id == R.id.priceAlertsFragment && host.shown()?.view?.findViewById<View>(R.id.pmr_alert)?.texts()?.any { it.text.contains("BTC at") } == true }
        assertEquals(R.id.priceAlertsFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun aCoinsPriceAlertIsSetFromItsDetailsAtItsPrice() {
        val (_, host) = startSignedIn("price_alerts")
        host.openBitcoin()
        // The page's bell, once the coin's alerts are read (none yet), sets a new alert for the coin.
        val coin = (host.shown() as CryptoCoinDetailsFragment).coinDetailsViewModel
        // The bell sets a new alert only when the mode is NO_ALERTS and the price alerts feature
        // is present, so both are awaited.
        settleUntil { coin.state.value.priceAlertsMode == CryptoCoinDetailsView.PriceAlertsMode.NO_ALERTS && Feature.PRICE_ALERTS in coin.features }
        var bell: View = host.shown()!!.requireView().findViewById(R.id.iv_toolbar_right_icon)
        while (!bell.hasOnClickListeners()) bell = bell.parent as View
        bell.performClick()
        settleUntil { host.navController.currentDestination?.id == R.id.setPriceAlertFragment && host.shown()?.view != null }
        val screen = host.shown()!!.requireView()
        screen.findViewById<EditText>(R.id.tie_amount_text_input_layout).setText("40000")
        val cta = screen.findViewById<View>(R.id.pmb_cta)
        // The call to action is enabled only once the entered amount is accepted.
        settleUntil { cta.isEnabled }
        cta.performClick()
        settleUntil { host.navController.currentDestination?.id != R.id.setPriceAlertFragment }
        val alerts = http("GET", "/price-alerts")
        // The saved alert must name BTC and hold both the 40000.00 target and 34250.00, the price
        // shown on the details page.
        assertTrue(alerts, alerts.contains("\"BTC\"") && alerts.contains("40000.00") && alerts.contains("34250.00"))
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun aCoinsActivityTabListsTheUsersOrdersOfThatCoinOnly() {
        val (_, host) = startSignedIn()
        // An Ethereum order is placed too, so the Activity tab has another coin's order to leave
        // out.
        bought("ETH", "50")
        bought("BTC", "100")
        host.openBitcoin()
        // A held coin's page has the Overview and Activity tabs; its Activity tab lists its own orders.
        val page = host.shown()!!.requireView()
        // Two adapter items mean the Overview and Activity pages; only then is the Activity page
        // selected.
        settleUntil { page.findViewById<ViewPager2>(R.id.vp_content).adapter?.itemCount == 2 }
        page.findViewById<ViewPager2>(R.id.vp_content).currentItem = 1
        // Each row becomes its visible texts; rows without text are dropped.
        fun rows() = host.shown()?.view?.findViewById<RecyclerView>(R.id.rv_orders)?.children.orEmpty()
            .map { row -> row.texts().map { it.text.toString() } }.filter { it.isNotEmpty() }.toList()
        settleUntil { rows().any { "Bitcoin" in it } }
        assertTrue(rows().toString(), rows().none { "Ethereum" in it })
        assertTrue(rows().toString(), rows().any { "£100.00" in it })
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun aCoinsOverviewListsItsNews() {
        val (_, host) = startSignedIn()
        host.openBitcoin()
        // The Overview tab's news list shows the coin's articles from the backend.
        val news = host.shown()!!.requireView().findViewById<View>(R.id.nlv_news)
        // The news list is drawn with Compose, and the wait ends only once it is shown and has the
        // expected headline.
        settleComposeUntil(news) { news.isShown && "Bitcoin in this week's markets" in news.composeTexts() }
        assertTrue(news.composeTexts().toString(), news.composeTexts().any { it.contains("Crypto Wire") })
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun aHeldCoinsOverviewShowsTheUsersInvestmentInIt() {
        val (_, host) = startSignedIn()
        bought("BTC", "100")
        host.openBitcoin()
        // Your investment: what the backend holds of the coin for the user.
        fun investment() = host.shown()?.view?.findViewById<View>(R.id.pdsv_your_investment)
        settleUntil { investment()?.isShown == true && investment()!!.texts().any { it.text == "£100.00" } }
        // The units are read from the backend, so the expected units text matches whatever the buy
        // gave.
        val units = Regex("\"units_owned\":\"([0-9.]+)").find(http("GET", "/portfolio/crypto/BTC"))!!.groupValues[1]
        val shown = investment()!!.texts().map { it.text.toString() }
        assertTrue(shown.toString(), shown.containsAll(listOf("Lifetime invested", "£100.00", "$units BTC", "15 Dec, 2026")))
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun aCoinSoldWholeKeepsItsActivityTabWithoutTheUsersInvestment() {
        val (_, host) = startSignedIn()
        bought("BTC", "100")
        val units = Regex("\"units_owned\":\"([0-9.]+)").find(http("GET", "/portfolio/crypto/BTC"))!!.groupValues[1]
        // The whole holding is sold in units (value_type asset, currency BTC), leaving no units.
        val preview = http("POST", "/crypto/order/preview", """{"instrument":{"symbol":"BTC"},"value":{"amount":"$units","currency":"BTC"},"order_type":"sell","value_type":"asset"}""")
        http("POST", "/crypto/order/confirm", """{"order_id":"${Regex("crypto-order-[0-9]+").find(preview)!!.value}","account_id":"primary"}""")
        host.openBitcoin()
        // A past investor's page keeps the Activity tab, but its Overview has no investment to show.
        val coin = (host.shown() as CryptoCoinDetailsFragment).coinDetailsViewModel
        val page = host.shown()!!.requireView()
        // The page counts as settled once the buttons state is the refresh instance and the pager
        // has two pages.
        settleUntil { coin.state.value.buttons === CoinDetailsEvent.CoinDetailsEventRefresh.INSTANCE && page.findViewById<ViewPager2>(R.id.vp_content).adapter?.itemCount == 2 }
        assertEquals(Investment2.Hidden, coin.state.value.investment)
        assertFalse(page.findViewById<View>(R.id.pdsv_your_investment)?.isShown == true)
    }

    @Test
    fun aCoinNeverHeldHasItsOverviewAloneWithoutTabs() {
        val (_, host) = startSignedIn()
        host.openBitcoin()
        // Once the backend has said that the user holds none and never held any, the page keeps one page and no tabs.
        val coin = (host.shown() as CryptoCoinDetailsFragment).coinDetailsViewModel
        // The same refresh state marks the backend's answer as read before the pages and tabs are
        // counted.
        settleUntil { coin.state.value.buttons === CoinDetailsEvent.CoinDetailsEventRefresh.INSTANCE }
        val page = host.shown()!!.requireView()
        // Pairing the page count with the tab count checks one page and no tabs in a single
        // assertion.
        assertEquals(1 to 0, page.findViewById<ViewPager2>(R.id.vp_content).adapter?.itemCount to page.findViewById<TabLayout>(R.id.tl_content).tabCount)
        assertFalse(page.findViewById<View>(R.id.tl_content).isShown)
    }
}
