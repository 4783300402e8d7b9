/*
 * Checks the portfolio overview both at view-model level and through the portfolio tab's UI,
 * against the stub backend. Two tests buy a fund with GetInvestedProductUseCase taken from Koin,
 * then read either PortfolioOverviewViewModel's state through overviewOf or the tab's visible
 * texts. The other two place a stock order or a fund transfer over http after startSignedIn, then
 * look for the holding's row or the stats tiles. Because the backend's state is shared between
 * tests, assertions pick out a named holding instead of counting everything. stopApp runs after
 * each test.
 */
package com.renterio.portfolio

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renterio.app.R
import com.renterio.app.features.intro.MainActivity
import org.robolectric.Robolectric
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.EndInfiniteAnimations
import com.renterio.app.http
import com.renterio.app.openTab
import com.renterio.app.settleUntil
import com.renterio.app.signIn
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import com.renterio.investments.stocks.instrument.ui.fragment.StockInstrumentFragment
import com.renterio.core.Either
import com.renterio.dorvavio.common.domain.models.Account
import com.renterio.dorvavio.common.domain.models.InvestmentType
import com.renterio.funds.domain.usecases.GetInvestedProductUseCase
import com.renterio.portfolio.ui.overview.PortfolioOverviewState
import com.renterio.portfolio.ui.overview.PortfolioOverviewViewModel
import com.renterio.portfolio.ui.overview.StatsVisibility
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class PortfolioOverviewTest {

    /** A stock's page keeps animating its chart. */
    @get:Rule
    val animations = EndInfiniteAnimations()

    @After
    fun tearDown() = stopApp()

    /**
     * Polls until the investments part of the state is Data, then returns whatever state is there;
     * the caller itself asserts that it is Data.
     */
    private fun overviewOf(viewModel: PortfolioOverviewViewModel): PortfolioOverviewState {
        settleUntil { viewModel.state.value.investments is PortfolioOverviewState.Data }
        return viewModel.state.value.investments
    }

    @Test
    fun aFundBoughtThroughTheAppIsListedInTheOverview() {
        // The backend is started here without signing in, and the Koin graph is read straight
        // after.
        StubBackend.start()
        val koin = GlobalContext.get()

        // runBlocking runs the suspending use case on the test thread; the test expects the Right
        // branch, whose value carries the bought product.
        val bought = runBlocking {
            koin.get<GetInvestedProductUseCase>().run(GetInvestedProductUseCase.Params("fund-global", "account-isa"))
        }
        assertTrue(bought is Either.Right)
        assertEquals("fund-global", (bought as Either.Right).value.product)

        val viewModel = koin.get<PortfolioOverviewViewModel>()
        // Only starts the load; the result reaches state asynchronously, which is why overviewOf
        // polls.
        viewModel.getPortfolioOverview()

        val overview = overviewOf(viewModel)
        assertTrue("the overview stays empty: $overview", overview is PortfolioOverviewState.Data)
        val groups = (overview as PortfolioOverviewState.Data).list
        // Exactly one group is expected, and it must be of type FUND.
        assertEquals(listOf(InvestmentType.FUND), groups.map { it.investmentType })
        // Listed beside any fund that the backend already held (other tests share its state).
        val fund = groups.single().dorvaVio.single { it.displayName == "Global Equity Index Fund" }
        assertEquals(Account.AccountType.ISA, fund.accountType)
        // The stats are expected to be visible once the overview holds data.
        assertTrue(viewModel.state.value.stats is StatsVisibility.Visible)
    }

    /**
     * Collects, depth first, the text of each TextView whose isShown is true, which is false when
     * the view or any ancestor is not visible; ViewGroups are walked child by child, and any other
     * view contributes nothing.
     */
    private fun texts(view: View): List<String> =
        listOfNotNull((view as? TextView)?.takeIf { it.isShown }?.text?.toString()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun thePortfolioTabShowsTheBoughtFund() {
        StubBackend.start()
        val koin = GlobalContext.get()
        // Signs in before the purchase and before MainActivity is built.
        signIn()
        val bought = runBlocking {
            koin.get<GetInvestedProductUseCase>().run(GetInvestedProductUseCase.Params("fund-bonds", "account-isa"))
        }
        assertTrue(bought is Either.Right)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var shown: List<String> = emptyList()
        // The lambda keeps the texts from each poll, so the failure message below shows the last
        // ones seen.
        activity.openTab(R.id.nav_graph_portfolio) {
            shown = texts(activity.window.decorView)
            "Sterling Corporate Bond Fund" in shown
        }
        assertTrue("the portfolio tab does not list the fund: $shown", "Sterling Corporate Bond Fund" in shown)
    }

    @Test
    fun aHeldStockInThePortfolioTabOpensItsPage() {
        val (activity, host) = startSignedIn()
        // A one-off £40 stock order paid from the primary pocket gives the portfolio a stock
        // holding.
        http("POST", "/v1/stocks/order", """{"data":{"symbol":"MSFT","account_id":"pocket-primary","value":{"amount":"40.00","currency":"GBP"},"periodicity":"one_off"}}""")
        // The stock's row among the overview's holdings.
        fun holding() = activity.findViewById<View>(R.id.rv_investment)?.texts()?.firstOrNull { it.isShown && it.text.toString() == "Microsoft Corp." }
        activity.openTab(R.id.nav_graph_portfolio) { holding() != null }
        // Walks up from the matched text to the nearest ancestor that has a click listener, taken
        // to be the holding's row.
        var row: View = holding()!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // Waits until the stock page's view exists, then checks which symbol argument it was
        // opened with.
        settleUntil { (host.childFragmentManager.primaryNavigationFragment as? StockInstrumentFragment)?.view != null }
        assertEquals("MSFT", host.childFragmentManager.primaryNavigationFragment!!.requireArguments().getString("symbol"))
    }

    @Test
    fun thePortfolioTabsStatsShowTheHoldingsValueWhatWasInvestedAndItsGain() {
        val (activity, _) = startSignedIn()
        // Creates a general-account tech fund and transfers £25 into it, so the stats have a
        // single known holding.
        val fund = Regex("\"id\":\"([\\w-]+)\"").find(http("POST", "/v1/investments", """{"product":"fund-tech","investment_profile":"account-gia"}"""))!!.groupValues[1]
        http("POST", "/v1/transfers", """{"destination":"$fund","amount":{"amount":"25.00","currency":"GBP"}}""")
        // The stats' tiles, each its title and its value.
        fun tiles(): Map<String, String> = activity.findViewById<RecyclerView>(R.id.rv_stats)?.let { stats ->
            (0 until stats.childCount).map { stats.getChildAt(it) }
                .associate { it.findViewById<TextView>(R.id.tv_title).text.toString() to it.findViewById<TextView>(R.id.tv_value).text.toString() }
        }.orEmpty()
        // Polls until the gain-and-loss tile appears, taking that as the sign that the tiles are
        // bound.
        activity.openTab(R.id.nav_graph_portfolio) { activity.getString(R.string.investmentPortfolio_gainAndLoss) in tiles() }
        // The £25 bought at £1.00 a unit: worth £25, £25 invested, nothing gained yet.
        val tiles = tiles()
        // Tiles are keyed by their title strings, so their order in the RecyclerView does not
        // matter.
        assertEquals(tiles.toString(), "£25.00", tiles[activity.getString(R.string.investmentPortfolio_curentValue)])
        assertEquals(tiles.toString(), "£25.00", tiles[activity.getString(R.string.investmentPortfolio_lifetimeInvested)])
        assertEquals(tiles.toString(), "£0.00 (0.00%)", tiles[activity.getString(R.string.investmentPortfolio_gainAndLoss)])
    }
}
