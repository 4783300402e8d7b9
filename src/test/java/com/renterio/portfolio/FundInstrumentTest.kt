package com.renterio.portfolio

import android.net.Uri
import android.view.View
import com.renterio.app.EndInfiniteAnimations
import com.renterio.app.R
import com.renterio.app.features.investments.view.fragments.nativeflow.FundInstrumentFragment
import com.renterio.app.features.intro.MainActivity
import com.renterio.funds.prirodex.PriroDexDetailsFragment
import com.renterio.ui.view.graph.spark.PlumSparkLine
import com.renterio.portfolio.ui.transactiondetails.FundTransactionDetailsFragment
import com.renterio.app.composeTexts
import com.renterio.app.http
import com.renterio.app.settleComposeUntil
import com.renterio.app.openTab
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The page's header collapses on scroll on a phone; the screen is made tall enough to show it all.
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner::class)
class FundInstrumentTest {

    /** The page keeps its loading screen composed (hidden) under the content. */
    @get:Rule
    val animations = EndInfiniteAnimations()

    @After
    fun tearDown() = stopApp()

    @Test
    fun aFundTappedInThePortfolioShowsItsPerformanceFromTheBackend() {
        val (activity, host) = startSignedIn()
        http("POST", "/v1/investments", """{"product":"fund-tech","investment_profile":"account-gia"}""")
        val pageTexts = openFundPage(activity, host, "Technology Tracker Fund")
        // Its page: the fund, its unit price and its change since the period's start, from the
        // backend's performance.
        settleUntil { "Technology Tracker Fund" in pageTexts() && pageTexts().any { it.contains("%") } }
        val texts = pageTexts()
        assertTrue(texts.toString(), "Technology Tracker Fund" in texts && "£1.00" in texts)
        assertTrue(texts.toString(), texts.any { it.startsWith("+£") && it.contains("%) since ") })
    }

    @Test
    fun aMutualFundsPageShowsItsNewsFromTheBackend() {
        val (activity, host) = startSignedIn()
        http("POST", "/v1/investments", """{"product":"fund-tech","investment_profile":"account-gia"}""")
        val pageTexts = openFundPage(activity, host, "Technology Tracker Fund")
        settleUntil { "Technology Tracker Fund" in pageTexts() }
        // The overview tab's news (each article composed in the list): the backend's article about the fund, by its publisher.
        val page = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        fun news() = page.composeTexts()
        settleComposeUntil(page) { news().any { it.contains("Technology Tracker Fund publishes its quarterly update") } }
        assertTrue(news().toString(), news().any { it.contains("Technology Tracker Fund publishes its quarterly update") } && news().any { it.contains("Fund Wire") })
    }

    @Test
    fun moreInfoOnAFundThatTheUserDoesNotHoldOpensItsPredictedPerformance() {
        val (_, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        host.navController.navigate(Uri.parse("exampleapp://app.example/_app/deep-links/investments/discovery/instrument/fund?productId=fund-tech"))
        settleUntil { (shown() as? FundInstrumentFragment)?.view?.findViewById<View>(R.id.tv_more_info)?.isShown == true }
        shown()!!.requireView().findViewById<View>(R.id.tv_more_info).performClick()
        // The details screen, from the backend's fund: the deposit it starts from and the chart's
        // two lines (the lower and the upper prediction) over thirty years.
        settleUntil { (shown() as? PriroDexDetailsFragment)?.view?.findViewById<PlumSparkLine>(R.id.psl_timeline)?.data != null }
        val details = shown() as PriroDexDetailsFragment
        assertTrue(details.viewModel.id == "fund-tech")
        assertTrue(details.chartBinding.tvMonthlyDeposit.text.toString(), details.chartBinding.tvMonthlyDeposit.text.toString() == "£50.00")
        val lines = details.chartBinding.pslTimeline.data.dataSets
        assertTrue(lines.size == 2 && lines.all { it.entryCount == 30 })
        // The fund's 6% a year, its lower line at half of it: £50 a month for thirty years.
        val range = details.viewModel.state.value!!.priroDex.range
        assertTrue(range.toString(), range.min.amount == 29210.0 && range.max.amount == 50477.0)
    }

    @Test
    fun anInvestorsActivityTabListsTheOrdersPaidIntoTheFund() {
        val (activity, host) = startSignedIn()
        val fund = Regex("\"id\":\"([\\w-]+)\"").find(http("POST", "/v1/investments", """{"product":"fund-tech","investment_profile":"account-gia"}"""))!!.groupValues[1]
        http("POST", "/v1/transfers", """{"destination":"$fund","amount":{"amount":"25.00","currency":"GBP"}}""")
        val pageTexts = openFundPage(activity, host, "Technology Tracker Fund")
        settleUntil { activity.getString(R.string.portfolio_activityTabTitle) in pageTexts() }
        // The page's Activity tab (the page its tab selects): the £25 bought, and the units that it
        // bought at £1.00.
        val page = host.childFragmentManager.primaryNavigationFragment as FundInstrumentFragment
        page.requireView().findViewById<ViewPager2>(R.id.vp_fund_instrument).currentItem = 1
        fun tabTexts() = page.childFragmentManager.fragments.flatMap { it.view?.texts().orEmpty() }.map { it.text.toString() }
        settleUntil { "+25.0 units" in tabTexts() }
        val texts = tabTexts()
        assertTrue(texts.toString(), activity.getString(R.string.investmentPortfolio_invested) in texts && "+25.0 units" in texts)
    }

    @Test
    fun anOrderTappedInTheActivityTabOpensItsDetailsFromTheBackend() {
        val (activity, host) = startSignedIn()
        val fund = Regex("\"id\":\"([\\w-]+)\"").find(http("POST", "/v1/investments", """{"product":"fund-tech","investment_profile":"account-gia"}"""))!!.groupValues[1]
        http("POST", "/v1/transfers", """{"destination":"$fund","amount":{"amount":"12.50","currency":"GBP"}}""")
        val texts = orderDetails(activity, host, "+12.5 units")
        // The order's details at its deep link, from the backend's order: the amount, the units at
        // the fund's £1.00, the fund it bought and the pocket that paid.
        assertTrue(texts.toString(), "£12.50" in texts && "12.5" in texts && "£1.00" in texts && "Primary" in texts)
        assertTrue(texts.toString(), activity.getString(R.string.investmentsOrderDetails_item_paymentMethod) in texts)
    }

    @Test
    fun aSaleTappedInTheActivityTabShowsTheFundItSoldFromAndThePocketItPaidInto() {
        val (activity, host) = startSignedIn()
        val fund = Regex("\"id\":\"([\\w-]+)\"").find(http("POST", "/v1/investments", """{"product":"fund-tech","investment_profile":"account-gia"}"""))!!.groupValues[1]
        http("POST", "/v1/transfers", """{"destination":"$fund","amount":{"amount":"30.00","currency":"GBP"}}""")
        http("POST", "/v1/transfers", """{"source":"$fund","amount":{"amount":"7.50","currency":"GBP"}}""")
        val texts = orderDetails(activity, host, "-7.5 units")
        // A sale's rows swap sides: the fund is where the money came from, the pocket where it went.
        assertTrue(texts.toString(), "£7.50" in texts && activity.getString(R.string.investmentsOrderDetails_orderTypeSell) in texts)
        val depositTo = texts.indexOf(activity.getString(R.string.investmentsOrderDetails_item_depositTo))
        assertTrue(texts.toString(), depositTo >= 0 && texts[depositTo + 1] == "Primary")
        val fundRow = texts.indexOf(activity.getString(R.string.investmentsOrderDetails_item_fund))
        assertTrue(texts.toString(), fundRow >= 0 && texts[fundRow + 1] == "Technology Tracker Fund")
    }

    @Test
    fun anOrderThatTheBackendCannotFindEndsItsLoadingWithAnError() {
        val (activity, host) = startSignedIn()
        host.navController.navigate(Uri.parse("exampleapp://app.example/_app/deep-links/fund-order-details?id=no-such-order"))
        settleUntil { host.childFragmentManager.primaryNavigationFragment is FundTransactionDetailsFragment }
        val details = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // The lookup fails: the spinner goes and the generic error is shown instead of the order.
        val error = activity.getString(R.string.genericErrorScreen_title)
        settleUntil { error in activity.window.decorView.texts().map { it.text.toString() } }
        assertTrue(error in activity.window.decorView.texts().map { it.text.toString() })
        assertTrue(!details.findViewById<View>(R.id.cpi_loading).isShown)
    }

    /** The order's details opened from its row (the row's [units] text) in the fund's activity tab, once they name the fund. */
    private fun orderDetails(activity: MainActivity, host: NavHostFragment, units: String): List<String> {
        val pageTexts = openFundPage(activity, host, "Technology Tracker Fund")
        settleUntil { activity.getString(R.string.portfolio_activityTabTitle) in pageTexts() }
        val page = host.childFragmentManager.primaryNavigationFragment as FundInstrumentFragment
        page.requireView().findViewById<ViewPager2>(R.id.vp_fund_instrument).currentItem = 1
        var row: View? = null
        settleUntil {
            row = page.childFragmentManager.fragments.flatMap { it.view?.texts().orEmpty() }.firstOrNull { it.text.toString() == units }
            row != null
        }
        while (!row!!.isClickable) row = row!!.parent as View
        row!!.performClick()
        fun details() = (host.childFragmentManager.primaryNavigationFragment as? FundTransactionDetailsFragment)?.view?.texts().orEmpty().map { it.text.toString() }
        settleUntil { "Technology Tracker Fund" in details() }
        return details()
    }
}

/** Opens the fund's page from its row in the portfolio tab; gives the page's shown texts. */
internal fun openFundPage(activity: MainActivity, host: NavHostFragment, name: String): () -> List<String> {
    fun shown() = host.childFragmentManager.primaryNavigationFragment
    var row: View? = null
    activity.openTab(R.id.nav_graph_portfolio) {
        row = activity.window.decorView.texts().firstOrNull { it.isShown && it.text == name }
        row != null
    }
    while (!row!!.isClickable) row = row!!.parent as View
    row!!.performClick()
    return { (shown() as? FundInstrumentFragment)?.view?.texts().orEmpty().filter { it.isShown }.map { it.text.toString() } }
}
