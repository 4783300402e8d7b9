/*
 * Robolectric tests of buying a stock and of opening pages in custom tabs. The buy tests enter the
 * flow through the app's own deep link, using openTheBuyOfApple. They drive the define-order and
 * preview screens through their view models. They check the order that the stub backend recorded
 * through confirmThePreviewedOrder. The other two tests check how CustomTabsLauncher passes the
 * Authorization header: on the FAQ page it goes in a header and not in the address, and a later
 * open without headers does not reuse the earlier one.
 */
package com.renterio.investments

import android.content.Intent
import android.net.Uri
import android.provider.Browser
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.deeplink6.StockOrderDeepLink
import app.di.modules2.DefineOrder
import app.orderpreview.OrderPreviewState
import app.ui.util.CustomTabPackageCache
import app.ui.util.CustomTabsLauncher
import com.renterio.app.features.intro.MainActivity
import com.renterio.app.click
import com.renterio.app.composeNodes
import com.renterio.app.composeTexts
import com.renterio.app.http
import com.renterio.app.settleComposeUntil
import com.renterio.app.installBrowser
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.dorvavio.common.domain.models.StockOrderMode
import com.renterio.investments.stocks.investwithdraw.ui.fragment.BuyStocksOrderFragment
import com.renterio.investments.stocks.investwithdraw.ui.fragment.PreviewStocksOrderFragment
import com.renterio.investments.stocks.investwithdraw.ui.fragment.StocksOrderConfirmationFragment
import com.renterio.investments.stocks.investwithdraw.ui.fragment.StocksOrderConfirmationFragmentArgs
import com.renterio.investments.stocks.investwithdraw.ui.viewmodel.BuyStocksOrderViewModel
import androidx.navigation.fragment.NavHostFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BuyStockTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun aStockBuyIsDefinedPreviewedConfirmedAndRecorded() {
        val (activity, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // Returns the define-order view model once its state is Content, so the amount can be set
        // at once.
        val buy = host.openTheBuyOfApple()
        val defineOrder = shown()!!.requireView()
        settleComposeUntil(defineOrder) { defineOrder.composeTexts().any { it.contains("Apple") } }
        // The defaults that the define screen shows before any input: the amount and the Continue
        // button.
        assertTrue(defineOrder.composeTexts().toString(), defineOrder.composeTexts().containsAll(listOf("£50.00", "Continue")))
        buy.actions.onAmountChanged("25", null)
        buy.actions.onCtaClicked()

        val recorded = host.confirmThePreviewedOrder()
        assertTrue(recorded, recorded.contains("\"AAPL\"") && recorded.contains("25"))

        (shown() as StocksOrderConfirmationFragment).viewModel.actions.onDoneClicked()
        var home: android.content.Intent? = null
        // nextStartedActivity removes one started intent per call, so the intent is kept in home
        // once one appears.
        settleUntil { home = shadowOf(activity.application).nextStartedActivity; home != null }
        assertEquals(MainActivity::class.java.name, home?.component?.className)
    }

    @Test
    fun thePreviewsConfirmButtonIsOnAndATapGoesOnToTheConfirmation() {
        val (_, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        val buy = host.openTheBuyOfApple()
        buy.actions.onAmountChanged("25", null)
        buy.actions.onCtaClicked()
        // The confirm button is looked for only once the preview's state is Content.
        settleUntil { (shown() as? PreviewStocksOrderFragment)?.viewModel?.state?.value is OrderPreviewState.Content }
        val preview = shown()!!.requireView()
        // The button as the user finds it, by its tag.
        fun confirm() = preview.composeNodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "confirm" }
        // The predicate is false while the node is missing and true only once it has no Disabled
        // property, which means the button is enabled.
        settleComposeUntil(preview) { confirm()?.let { SemanticsProperties.Disabled !in it.config } == true }
        assertTrue("the confirm button is off", confirm() != null && SemanticsProperties.Disabled !in confirm()!!.config)
        // Clicked through its semantics, unlike confirmThePreviewedOrder, which calls the view
        // model's onConfirmClicked.
        confirm()!!.click()
        settleUntil { shown() is StocksOrderConfirmationFragment }
        assertTrue(shown().toString(), shown() is StocksOrderConfirmationFragment)
    }

    @Test
    fun theFrequencyFaqOpensWithTheTokenInAHeaderAndNotInItsAddress() {
        val (activity, host) = startSignedIn()
        installBrowser(activity)
        host.openTheBuyOfApple().actions.onFaqClicked()
        var page: Intent? = null
        // The `?: page` keeps the last intent seen, because nextStartedActivity returns null once
        // the queue is empty. Polling stops at the first intent that has a data URI.
        settleUntil { page = shadowOf(activity).nextStartedActivity ?: page; page?.data != null }
        assertEquals("https://api.invest.example/v1/stocks/recurring_order/information", page!!.dataString)
        assertTrue(page!!.getBundleExtra(Browser.EXTRA_HEADERS)?.getString("Authorization").orEmpty().startsWith("Bearer "))
    }

    @Test
    fun aPageOpenedWithoutHeadersGetsNoneOfThePagesBefore() {
        val (activity, _) = startSignedIn()
        // The custom-tab browser that an earlier open found.
        CustomTabPackageCache.cachedPackageName = "org.example.browser"
        // The try/finally resets the static cache, so a package name set here is not seen by any
        // other test.
        try {
            // The launcher comes from Koin's global context, with the activity given as its
            // parameter.
            val launcher = GlobalContext.get().get<CustomTabsLauncher> { parametersOf(activity) }
            launcher.openUrl("https://api.invest.example/first", headers = mapOf("Authorization" to "Bearer token"))
            launcher.openUrl("https://api.invest.example/second")
            // Drains every started intent and keeps the last one, which is the second open; last()
            // throws if no intent was started at all.
            val second = generateSequence { shadowOf(activity).nextStartedActivity }.last()
            assertEquals("https://api.invest.example/second", second.dataString)
            assertNull(second.getBundleExtra(Browser.EXTRA_HEADERS)?.getString("Authorization"))
        } finally {
            CustomTabPackageCache.cachedPackageName = null
        }
    }
}

/** The app's own buy link for Apple, on to its define-order screen once it shows its conditions; that screen's view model. */
private fun NavHostFragment.openTheBuyOfApple(): BuyStocksOrderViewModel {
    fun shown() = childFragmentManager.primaryNavigationFragment
    // Builds the link's URL from StockOrderDeepLink and navigates by that Uri, the same way an
    // incoming link would arrive.
    navController.navigate(Uri.parse(StockOrderDeepLink("Apple", "AAPL", "stock_instrument_screen_overview", StockOrderMode.DEFAULT).url))
    settleUntil { (shown() as? BuyStocksOrderFragment)?.view != null }
    val buy = ViewModelProvider(shown()!!)[BuyStocksOrderViewModel::class.java]
    settleUntil { buy.state.value is DefineOrder.ScreenState.Content }
    return buy
}

/** Confirms the order that the shown preview holds, on to its confirmation; the backend's record of it. */
internal fun NavHostFragment.confirmThePreviewedOrder(): String {
    fun shown() = childFragmentManager.primaryNavigationFragment
    settleUntil { (shown() as? PreviewStocksOrderFragment)?.viewModel?.state?.value is OrderPreviewState.Content }
    (shown() as PreviewStocksOrderFragment).viewModel.actions.onConfirmClicked()
    settleUntil { shown() is StocksOrderConfirmationFragment }
    // The confirmation's id comes from the confirmation fragment's navigation arguments and is
    // used to fetch the backend's record of the order.
    val confirmation = StocksOrderConfirmationFragmentArgs.fromBundle(shown()!!.requireArguments()).stockOrderConfirmation
    return http("GET", "/v1/stocks/order/" + confirmation.id)
}
