package com.renterio.investments

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.di.modules2.DefineOrder
import app.orderpreview.OrderPreviewState
import com.renterio.app.EndInfiniteAnimations
import com.renterio.app.composeTexts
import com.renterio.app.features.investments.view.fragments.nativeflow.FundInstrumentFragment
import com.renterio.app.http
import com.renterio.app.primaryBalance
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.investments.order_impl.ui.confirmorder.ConfirmOrderFragment
import com.renterio.investments.order_impl.ui.defineorder.DefineOrderFragment
import com.renterio.investments.order_impl.ui.previeworder.OrderPreviewFragment
import com.renterio.portfolio.openFundPage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The fund page's header collapses on scroll on a phone; the screen is made tall enough to show it all.
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner::class)
class EtfOrderTest {

    /** The fund page keeps its loading screen composed (hidden) under the content. */
    @get:Rule
    val animations = EndInfiniteAnimations()

    @After
    fun tearDown() = stopApp()

    private fun NavHostFragment.shown() = childFragmentManager.primaryNavigationFragment

    /** The page of an ETF that the user holds, £30 of it at £25 a unit bought through the backend's ETF order, once its [button] shows. */
    private fun openHeldEtf(button: (FundInstrumentFragment) -> View): NavHostFragment {
        val (activity, host) = startSignedIn()
        http("POST", "/v1/orders", """{"product_id":"etf-world","order_type":"buy","funding_instrument_id":"primary","total_amount":{"amount":"30.00","currency":"GBP"},"unit_price":{"amount":"25.00","currency":"GBP"}}""")
        openFundPage(activity, host, "World Equity ETF")
        settleUntil { (host.shown() as? FundInstrumentFragment)?.let(button)?.isShown == true }
        return host
    }

    /** Taps the page's [button], orders [amount] from the primary pocket and confirms the backend's preview, whose units it checks against [units]. */
    private fun NavHostFragment.orderFromThePage(button: (FundInstrumentFragment) -> View, amount: String, units: Double) {
        button(shown() as FundInstrumentFragment).performClick()
        settleUntil { (shown() as? DefineOrderFragment)?.viewModel?.state?.value is DefineOrder.ScreenState.Content }
        val define = shown() as DefineOrderFragment
        settleComposeUntil(define.requireView()) { "World Equity ETF" in define.requireView().composeTexts() }
        define.viewModel.actions.onAmountChanged(amount, null)
        define.viewModel.actions.onCtaClicked()
        settleUntil { (shown() as? OrderPreviewFragment)?.viewModel?.state?.value is OrderPreviewState.Content }
        val preview = (shown() as OrderPreviewFragment).viewModel
        assertEquals(units, (preview.state.value as OrderPreviewState.Content).units, 0.0001)
        preview.callbacks.onConfirmClicked()
        settleUntil { shown() is ConfirmOrderFragment }
    }

    @Test
    fun anEtfsInvestPreviewsTheUnitsAndConfirmsABuyThatTheHoldingGets() {
        val host = openHeldEtf { it.binding.investButton }
        val unitsBefore = units()
        val before = primaryBalance()
        // The backend's preview: the units that £20 buys at £25; it takes the £20 from the pocket into the holding.
        host.orderFromThePage({ it.binding.investButton }, "20", 0.8)
        assertEquals(before - 20, primaryBalance(), 0.001)
        assertEquals(unitsBefore + 0.8, units(), 0.0001)
        (host.shown() as ConfirmOrderFragment).viewModel.actions.onDoneClicked()
        settleUntil { host.shown() is FundInstrumentFragment }
        assertTrue(host.shown() is FundInstrumentFragment)
    }

    @Test
    fun anEtfsWholeHoldingSoldLeavesNoUnitAndPaysItsWorthIntoThePocket() {
        val host = openHeldEtf { it.binding.sellButton }
        val held = units()
        val before = primaryBalance()
        // The whole holding's worth, entered as the amount: the preview sells every unit held.
        val worth = held * 25
        host.orderFromThePage({ it.binding.sellButton }, "%.2f".format(java.util.Locale.ROOT, worth), held)

        // No unit is left, and the pocket got their worth.
        assertEquals(0.0, units(), 0.0)
        assertEquals(before + worth, primaryBalance(), 0.001)
    }

    /** The units of the user's ETF holding. */
    private fun units() = Regex("\"quantity\":\\{\"type\":\"units\",\"value\":([\\d.]+)").find(http("GET", "/v1/portfolios/investment/etf-world"))!!.groupValues[1].toDouble()
}
