/*
 * Robolectric tests cover discover's search, its curated collections and the investments landing,
 * each opened through an internal link. The screens are Compose, so the tests poll composed text
 * with settleComposeUntil. Where the search waits for typing to pause, they advance the main
 * looper 100 ms per poll. Taps are checked through the navController's current destination and
 * back stack entry arguments. The feature passed to startSignedIn decides which lists and filters
 * each test expects.
 */
package com.renterio.discover

import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import androidx.lifecycle.ViewModelProvider
import com.renterio.app.EndInfiniteAnimations
import com.renterio.app.R
import com.renterio.app.clickComposeText
import com.renterio.app.composeTexts
import com.renterio.app.features.intro.MainActivity
import com.renterio.app.features.investments.discover.ui.fragment.DiscoverInvestmentFragment
import com.renterio.app.settleComposeUntil
import com.renterio.app.installBrowser
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import com.renterio.discover.ui.collection.CompleteCollectionFragment
import com.renterio.discover.ui.search.DiscoverSearchFragment
import com.renterio.discover.ui.search.SearchQueryChangedFunction
import com.renterio.discover.ui.search.SearchViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DiscoverSearchTest {

    /** A tapped fund's page keeps its loading screen composed (hidden) under the content. */
    @get:Rule
    val animations = EndInfiniteAnimations()

    @After
    fun tearDown() = stopApp()

    @Test
    fun theSearchListsStocksUnderTheirHeaderAndATypedQueryNarrowsItToTheMatchingFund() {
        val (_, host) = startSignedIn()
        // The search opens already in search mode with the ALL filter, so stocks and funds are
        // both eligible.
        host.navController.navigate(Uri.parse("exampleapp://app.example/_app/internal-links/discover_search?shouldStartInSearchMode=true&preselectedFilter=ALL"))
        settleUntil { host.childFragmentManager.primaryNavigationFragment is DiscoverSearchFragment }
        val search = host.childFragmentManager.primaryNavigationFragment!!
        val screen = search.requireView()
        // The search waits for typing to pause (300 ms of the main looper's clock) before it asks.
        settleComposeUntil(screen) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); "Apple Inc." in screen.composeTexts() }
        val all = screen.composeTexts()
        assertTrue(all.toString(), all.containsAll(listOf("Stocks", "Apple Inc.", "\$189.30", "Microsoft Corp.")))
        // The Stocks header must come before the first stock in composed order.
        assertTrue(all.indexOf("Stocks") < all.indexOf("Apple Inc."))

        // What the search field hands on as the user types.
        SearchQueryChangedFunction(ViewModelProvider(search)[SearchViewModel::class.java]).invoke("bond")
        // After "bond" is handed on, the search again waits out the pause, stepped the same way.
        settleComposeUntil(screen) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); "Sterling Corporate Bond Fund" in screen.composeTexts() }
        val found = screen.composeTexts()
        // indexOf returns -1 for a missing text, so the range check fails unless "Funds" exists
        // and precedes the fund.
        assertTrue(found.toString(), found.indexOf("Funds") in 0 until found.indexOf("Sterling Corporate Bond Fund"))
        // The narrowed list has dropped the stocks and the non-matching fund.
        assertTrue(found.toString(), listOf("Stocks", "Apple Inc.", "Global Equity Index Fund").none { it in found })
    }

    @Test
    fun aCuratedCollectionListsItsStocksUnderItsNameAndATappedStockOpensItsPage() {
        val (_, host) = startSignedIn()
        // collectionName arrives URL-encoded, and "Big%20tech" decodes to the "Big tech" title
        // asserted below.
        host.navController.navigate(Uri.parse("exampleapp://app.example/_app/internal-links/discover_collection?collectionId=big-tech&collectionName=Big%20tech"))
        settleUntil { host.childFragmentManager.primaryNavigationFragment is CompleteCollectionFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        settleComposeUntil(screen) { "Microsoft Corp." in screen.composeTexts() }
        val shown = screen.composeTexts()
        // Tesla Inc., which the landing lists under "Electric vehicles", must not appear in this
        // collection.
        assertTrue(shown.toString(), shown.containsAll(listOf("Big tech", "Apple Inc.", "AAPL", "Microsoft Corp.")) && "Tesla Inc." !in shown)

        // A tapped stock opens its page (AssetInstrumentDestination, by its symbol).
        screen.clickComposeText("Microsoft Corp.")
        // The stock page's loading shimmer never ends on Robolectric's looper: its tasks run one at a
        // time, only until the app has navigated.
        repeat(200) { if (host.navController.currentDestination?.id != R.id.stockInstrumentFragment) shadowOf(Looper.getMainLooper()).runOneTask() }
        assertEquals(R.id.stockInstrumentFragment, host.navController.currentDestination?.id)
        // The stock page receives the tapped stock's symbol as its argument.
        assertEquals("MSFT", host.navController.currentBackStackEntry?.arguments?.getString("symbol"))
    }

    @Test
    fun theFundsFilterListsTheMutualFundsAloneAndATappedFundOpensItsPage() {
        // This is the only search test that passes "mutual_funds". Here the FUND filter is offered
        // and honoured.
        val (_, host) = startSignedIn("mutual_funds")
        // The link preselects the FUND filter and does not start in search mode.
        host.navController.navigate(Uri.parse("exampleapp://app.example/_app/internal-links/discover_search?shouldStartInSearchMode=false&preselectedFilter=FUND"))
        settleUntil { host.childFragmentManager.primaryNavigationFragment is DiscoverSearchFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        settleComposeUntil(screen) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); "Technology Tracker Fund" in screen.composeTexts() }
        val shown = screen.composeTexts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Global Equity Index Fund", "Sterling Corporate Bond Fund", "Technology Tracker Fund")))
        // Under the funds filter, no stock is listed.
        assertTrue(shown.toString(), listOf("Apple Inc.", "Microsoft Corp.").none { it in shown })

        screen.clickComposeText("Sterling Corporate Bond Fund")
        settleUntil { host.navController.currentDestination?.id == R.id.fundInstrumentFragment }
        // The fund page receives the tapped fund's productId.
        assertEquals("fund-bonds", host.navController.currentBackStackEntry?.arguments?.getString("productId"))
    }

    @Test
    fun withoutMutualFundsTheFundsFilterIsNotOfferedAndTheSearchListsTheStocks() {
        val (_, host) = startSignedIn()
        // This is the same FUND link as the previous test, but for a user started without
        // "mutual_funds".
        host.navController.navigate(Uri.parse("exampleapp://app.example/_app/internal-links/discover_search?shouldStartInSearchMode=false&preselectedFilter=FUND"))
        settleUntil { host.childFragmentManager.primaryNavigationFragment is DiscoverSearchFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        settleComposeUntil(screen) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); "Apple Inc." in screen.composeTexts() }
        // The link's FUND filter gives way, and the list shows the Stocks header with Apple Inc.
        assertTrue(screen.composeTexts().toString(), "Stocks" in screen.composeTexts())
    }

    /** Discover's landing by its link, on the stocks tab (a user with [feature], stocks unless told, and no funds). */
    private fun openTheLandingsStocksTab(cancellable: Boolean, feature: String = "investments_stocks"): Triple<MainActivity, NavHostFragment, View> {
        val (activity, host) = startSignedIn(feature)
        // investmentFocus=NONE opens the landing, and isCancellable passes on whether Skip is
        // offered.
        host.navController.navigate(Uri.parse("exampleapp://app.example/_app/internal-links/investments_discover?investmentFocus=NONE&isCancellable=$cancellable"))
        settleUntil { host.childFragmentManager.primaryNavigationFragment is DiscoverInvestmentFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // Tesla Inc., in the second collection, marks the landing as loaded before callers read
        // it.
        settleComposeUntil(screen) { "Tesla Inc." in screen.composeTexts() }
        return Triple(activity, host, screen)
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun theLandingsStocksTabListsTheCuratedCollectionsWhoseSeeAllAndStocksOpenTheirPages() {
        val (_, host, screen) = openTheLandingsStocksTab(cancellable = false)
        val shown = screen.composeTexts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Search", "Big tech", "Apple Inc.", "Microsoft Corp.", "Electric vehicles", "Tesla Inc.")))
        // Microsoft Corp. must fall between "Big tech" and "Electric vehicles", that is, under the
        // first collection.
        assertTrue(shown.toString(), shown.indexOf("Microsoft Corp.") in shown.indexOf("Big tech") until shown.indexOf("Electric vehicles"))

        // A collection's See all opens the whole collection (CompleteCollectionNavigationTarget).
        screen.clickComposeText("See all")
        // "See all" is tapped on its first match, which opens the collection page.
        settleUntil { host.navController.currentDestination?.id == R.id.completeCollectionFragment }
        // The collection page receives the collection's id as its argument.
        assertEquals("big-tech", host.navController.currentBackStackEntry?.arguments?.getString("collectionId"))

        // Back on the landing, a tapped stock opens its page by the stock's link.
        host.navController.popBackStack()
        // After popping back, the landing is a new or recreated view, so the test waits for its
        // content again.
        settleUntil { host.childFragmentManager.primaryNavigationFragment?.view?.let { "Tesla Inc." in it.composeTexts() } == true }
        host.childFragmentManager.primaryNavigationFragment!!.requireView().clickComposeText("Microsoft Corp.")
        // This uses the same bounded task loop as the collection test, because the stock page
        // never settles.
        repeat(200) { if (host.navController.currentDestination?.id != R.id.stockInstrumentFragment) shadowOf(Looper.getMainLooper()).runOneTask() }
        assertEquals("MSFT", host.navController.currentBackStackEntry?.arguments?.getString("symbol"))
    }

    /** A user whose only investment feature is ETFs gets the stocks tab. */
    @Test
    @Config(qualifiers = "h1600dp")
    fun theLandingShowsTheStocksTabToAUserWithEtfsAlone() {
        // With "etfs" as the only feature, the landing still shows the stocks tab's collections.
        val (_, _, screen) = openTheLandingsStocksTab(cancellable = false, feature = "etfs")
        assertTrue(screen.composeTexts().toString(), screen.composeTexts().containsAll(listOf("Big tech", "Tesla Inc.")))
    }

    @Test
    @Config(qualifiers = "h1600dp")
    fun theLandingsDisclaimerOpensTheFeesAndRiskPagesItsSearchTheSearchAndSkipLeavesIt() {
        // cancellable is true so that the landing offers Skip at the end of this test.
        val (activity, host, screen) = openTheLandingsStocksTab(cancellable = true)
        // The disclaimer's links open their pages (the tab's Navigator, through its view model) in a browser on the device.
        installBrowser(activity)
        val disclaimer = screen.findViewById<TextView>(R.id.tv_learn_more_disclaimer)
        // open finds the one ClickableSpan whose covered text equals link and clicks it. It then
        // polls the application for the next started activity and returns that activity's URL.
        // single throws if no span or more than one span matches.
        fun open(link: String): String? {
            val text = disclaimer.text as Spanned
            text.getSpans(0, text.length, ClickableSpan::class.java).single { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == link }.onClick(disclaimer)
            var page: String? = null
            settleUntil { page = shadowOf(activity.application).nextStartedActivity?.dataString; page != null }
            return page
        }
        assertEquals("https://investing.example/en-cy/legal/fees_eu", open("Fees"))
        assertEquals("https://investing.example/en-CY/legal/money-CY-risk-warning-notice.pdf", open("Risk disclosure"))

        // Its search field opens discover's search.
        screen.clickComposeText("Search")
        // The landing's search field leads to discover's search fragment, and popping back returns
        // to the landing.
        settleUntil { host.childFragmentManager.primaryNavigationFragment is DiscoverSearchFragment }
        host.navController.popBackStack()
        settleUntil { host.childFragmentManager.primaryNavigationFragment is DiscoverInvestmentFragment }

        // The caller let the user skip: Skip leaves the landing.
        val skip = host.childFragmentManager.primaryNavigationFragment!!.requireView().texts().single { it.text.toString() == activity.getString(R.string.skipButtonKey) }
        var button: View = skip
        // The test climbs parents from the text until it reaches the view that holds the click
        // listener.
        while (!button.hasOnClickListeners()) button = button.parent as View
        button.performClick()
        settleUntil { host.childFragmentManager.primaryNavigationFragment !is DiscoverInvestmentFragment }
        // The message prints whatever fragment is shown if the landing is still there.
        assertTrue("${host.childFragmentManager.primaryNavigationFragment}", host.childFragmentManager.primaryNavigationFragment !is DiscoverInvestmentFragment)
    }
}
