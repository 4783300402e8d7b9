/*
 * Robolectric tests drive the crypto portfolio screen inside the signed-in app's navigation host,
 * which is reached through the crypto internal link with cryptoStatus=ACTIVE. Each test starts
 * signed in, sometimes seeds state with bought or a stub HTTP call, navigates, and then polls with
 * settleUntil until the host's primary navigation fragment and its views match before it acts or
 * asserts. The tests cover four paths: the sell button's holding picker, the activity tab's order
 * rows opening their details, the tab's empty state and the tab's error state. stopApp runs after
 * every test.
 */
package com.renterio.crypto_impl

import android.net.Uri
import android.view.View
import androidx.core.view.children
import androidx.navigation.NavDeepLinkRequest
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.renterio.app.R
import com.renterio.app.http
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.crypto_impl.ui.orderdetails.CryptoOrderDetailsFragment
import com.renterio.crypto_impl.ui.shared.activity.CryptoActivityFragment
import com.renterio.crypto_impl.ui.portfolio.CryptoPortfolioFragment
import com.renterio.crypto_impl.ui.sell.CryptoSellFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CryptoPortfolioTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun aHoldingPickedFromThePortfoliosSellButtonOpensItsSellScreen() {
        val (_, host) = startSignedIn()
        // This re-reads the primary navigation fragment on every call, because each navigation
        // replaces it and a value captured once would go stale.
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        bought("ETH", "100")
        // The crypto entry link of an active user resolves to the portfolio.
        host.navController.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse("exampleapp://app.example/_app/internal-links/crypto?cryptoStatus=ACTIVE")).build())
        // The test waits for the "Ethereum" text as well as the fragment type, so the holdings
        // have loaded before the sell button is pressed.
        settleUntil { shown() is CryptoPortfolioFragment && shown()!!.requireView().texts().any { it.text == "Ethereum" } }

        shown()!!.requireView().findViewById<View>(R.id.pmb_sell).performClick()
        // The picker lists the holdings; Ethereum's row opens its sell screen.
        fun ethereumRow() = ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recycler_view)?.children?.firstOrNull { row -> row.texts().any { it.text == "Ethereum" } }
        // ethereumRow looks up the latest dialog again on each poll, because the picker and its
        // rows appear asynchronously. Until they do, the chain of safe calls yields null.
        settleUntil { ethereumRow() != null }
        ethereumRow()!!.performClick()
        // The test waits for a non-null view before it reads the view model, so the sell screen
        // has been created.
        settleUntil { (shown() as? CryptoSellFragment)?.view != null }
        // The sell screen is for the coin picked, with the units the backend holds.
        val info = (shown() as CryptoSellFragment).viewModel.cryptoSellInfo
        // The backend's own figure is read from the raw JSON with a regex. If units_owned is
        // absent, the !! fails the test.
        val held = Regex("\"units_owned\":\"([0-9.]+)").find(http("GET", "/portfolio/crypto/ETH"))!!.groupValues[1]
        // BigDecimal.equals compares scale, so both sides are stripped first: "100.0" and "100.00"
        // both become 1E+2 and compare equal. Pairing the symbol with the units checks both in one
        // assertion.
        assertEquals("ETH" to held.toBigDecimal().stripTrailingZeros(), info.symbol to info.unitsOwned.toBigDecimal().stripTrailingZeros())
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun anOrderOnThePortfoliosActivityTabOpensItsDetails() {
        val (_, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        bought("ETH", "100")
        host.navController.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse("exampleapp://app.example/_app/internal-links/crypto?cryptoStatus=ACTIVE")).build())
        settleUntil { shown() is CryptoPortfolioFragment && shown()!!.requireView().texts().any { it.text == "Ethereum" } }

        // The activity tab lists the user's orders; the order's row opens its details.
        shown()!!.requireView().findViewById<ViewPager2>(R.id.vp_content).currentItem = 1
        // Each poll searches the rv_orders children for a row that shows "Ethereum". This is the
        // order seeded by bought("ETH", "100").
        fun orderRow() = shown()?.view?.findViewById<RecyclerView>(R.id.rv_orders)?.children?.firstOrNull { row -> row.texts().any { it.text == "Ethereum" } }
        settleUntil { orderRow() != null }
        // A list with orders is not empty.
        assertTrue(shown()!!.requireView().findViewById<View>(R.id.pstv_empty_orders).visibility == View.GONE)
        orderRow()!!.performClick()
        // The test waits for the details screen to show text containing "Ethereum" before it
        // collects every text on it.
        settleUntil { shown() is CryptoOrderDetailsFragment && shown()!!.requireView().texts().any { it.text.contains("Ethereum") } }
        val details = shown()!!.requireView().texts().map { it.text.toString() }
        // The message lists every text shown, so a failure shows what was there. The "100" passed
        // to bought is expected back as "£100.00".
        assertTrue(details.toString(), details.containsAll(listOf("Ethereum", "£100.00")))
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun thePortfoliosActivityTabOfAUserWithoutOrdersShowsItsEmptyState() {
        val (_, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        host.navController.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse("exampleapp://app.example/_app/internal-links/crypto?cryptoStatus=ACTIVE")).build())
        // Nothing is bought here, so the user has no orders. The test only waits for the
        // portfolio's view to exist.
        settleUntil { shown() is CryptoPortfolioFragment && shown()?.view != null }

        // With no order, the loaded list holds only its footer, and the tab says none was made.
        shown()!!.requireView().findViewById<ViewPager2>(R.id.vp_content).currentItem = 1
        fun empty() = shown()?.view?.findViewById<View>(R.id.pstv_empty_orders)
        // isShown is true only when the view and all its ancestors are visible and attached, so
        // the empty state must actually be on screen.
        settleUntil { empty()?.isShown == true }
        assertTrue(empty()!!.texts().any { it.text == "No orders yet" })
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun aFailedFirstPageOfThePortfoliosActivityShowsItsErrorWhoseButtonLeaves() {
        val (_, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // The failure is configured before the portfolio opens, so it is in place when the
        // activity tab requests its first page.
        http("PUT", "/_stub/crypto/orders/failures", """{"count":1}""")
        host.navController.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse("exampleapp://app.example/_app/internal-links/crypto?cryptoStatus=ACTIVE")).build())
        settleUntil { shown() is CryptoPortfolioFragment && shown()?.view != null }

        // The orders that the backend fails to list leave the tab in its error state, not empty.
        shown()!!.requireView().findViewById<ViewPager2>(R.id.vp_content).currentItem = 1
        // The view is looked up inside the CryptoActivityFragment, which the portfolio holds among
        // its child fragments, rather than across the whole portfolio view.
        fun tab() = shown()?.childFragmentManager?.fragments?.filterIsInstance<CryptoActivityFragment>()?.firstOrNull()?.view
        fun error() = tab()?.findViewById<View>(R.id.include_error)
        settleUntil { error()?.isShown == true }
        // When the error shows, the empty state must stay hidden. The two states are exclusive.
        assertTrue(tab()!!.findViewById<View>(R.id.pstv_empty_orders).visibility == View.GONE)
        // Its button leaves the portfolio.
        error()!!.findViewById<View>(R.id.pmb_cta).performClick()
        // The test only requires that the screen shown is no longer the portfolio. It does not
        // check which screen replaces it.
        settleUntil { shown() !is CryptoPortfolioFragment }
    }
}
