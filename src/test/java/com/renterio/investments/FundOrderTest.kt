package com.renterio.investments

import app.di.modules2.DefineOrder
import app.orderpreview.OrderPreviewState
import com.renterio.app.EndInfiniteAnimations
import com.renterio.app.composeTexts
import com.renterio.app.features.investments.view.fragments.nativeflow.FundInstrumentFragment
import com.renterio.app.features.intro.MainActivity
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
import androidx.navigation.fragment.NavHostFragment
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
class FundOrderTest {

    /** The fund page keeps its loading screen composed (hidden) under the content. */
    @get:Rule
    val animations = EndInfiniteAnimations()

    @After
    fun tearDown() = stopApp()

    @Test
    fun aFundsInvestDefinesPreviewsAndConfirmsABuyThatTheHoldingGets() {
        val (activity, host) = startSignedIn()
        val page = openTheHeldFundsPage(activity, host)
        val before = primaryBalance()
        val heldBefore = held()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        page.binding.investButton.performClick()

        // The order's amount, from the primary pocket, at the fund's unit price.
        settleUntil { (shown() as? DefineOrderFragment)?.viewModel?.state?.value is DefineOrder.ScreenState.Content }
        val define = shown() as DefineOrderFragment
        settleComposeUntil(define.requireView()) { "Technology Tracker Fund" in define.requireView().composeTexts() }
        define.viewModel.actions.onAmountChanged("20", null)
        define.viewModel.actions.onCtaClicked()

        settleUntil { (shown() as? OrderPreviewFragment)?.viewModel?.state?.value is OrderPreviewState.Content }
        val preview = (shown() as OrderPreviewFragment).viewModel
        assertEquals(20.0, (preview.state.value as OrderPreviewState.Content).units, 0.0)
        preview.callbacks.onConfirmClicked()
        settleUntil { shown() is ConfirmOrderFragment }

        // The backend took the £20 from the pocket into the holding.
        assertEquals(before - 20, primaryBalance(), 0.001)
        assertEquals(heldBefore + 20, held(), 0.001)
        // Done ends the order flow, back on the fund's page.
        (shown() as ConfirmOrderFragment).viewModel.actions.onDoneClicked()
        settleUntil { shown() is FundInstrumentFragment }
        assertTrue(shown() is FundInstrumentFragment)
    }

    @Test
    fun aFundsSellOfNoMoreThanIsHeldPaysThePocketFromTheHolding() {
        val (activity, host) = startSignedIn()
        val page = openTheHeldFundsPage(activity, host)
        val before = primaryBalance()
        val heldBefore = held()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        page.binding.sellButton.performClick()

        // More than the holding is refused on the amount's screen.
        settleUntil { (shown() as? DefineOrderFragment)?.viewModel?.state?.value is DefineOrder.ScreenState.Content }
        val define = (shown() as DefineOrderFragment).viewModel
        define.actions.onAmountChanged((heldBefore + 1).toInt().toString(), null)
        define.actions.onCtaClicked()
        settleUntil { (define.state.value as DefineOrder.ScreenState.Content).validationError != null }
        assertTrue(shown() is DefineOrderFragment)

        define.actions.onAmountChanged("10", null)
        define.actions.onCtaClicked()
        settleUntil { (shown() as? OrderPreviewFragment)?.viewModel?.state?.value is OrderPreviewState.Content }
        (shown() as OrderPreviewFragment).viewModel.callbacks.onConfirmClicked()
        settleUntil { shown() is ConfirmOrderFragment }
        // The backend paid the £10 sold into the pocket from the holding.
        assertEquals(before + 10, primaryBalance(), 0.001)
        assertEquals(heldBefore - 10, held(), 0.001)
    }

    /** The fund's page, from the portfolio tab, of a holding with money in it: it offers Invest and Sell. */
    private fun openTheHeldFundsPage(activity: MainActivity, host: NavHostFragment): FundInstrumentFragment {
        val fund = Regex("\"id\":\"([\\w-]+)\"").find(http("POST", "/v1/investments", """{"product":"fund-tech","investment_profile":"account-gia"}"""))!!.groupValues[1]
        http("POST", "/v1/transfers", """{"destination":"$fund","amount":{"amount":"30.00","currency":"GBP"}}""")
        openFundPage(activity, host, "Technology Tracker Fund")
        fun page() = host.childFragmentManager.primaryNavigationFragment as? FundInstrumentFragment
        settleUntil { page()?.binding?.sellButton?.isShown == true }
        assertTrue(page()!!.binding.investButton.isShown && page()!!.binding.sellButton.isShown)
        return page()!!
    }

    /** The balance of the user's holding in the fund. */
    private fun held() = Regex("\"balance\":\\{\"amount\":\"([\\d.]+)\"").find(http("GET", "/v1/portfolios/investment/fund-tech"))!!.groupValues[1].toDouble()
}
