package com.renterio.portfolio

import android.view.View
import com.renterio.app.EndInfiniteAnimations
import com.renterio.app.R
import com.renterio.app.features.investments.view.fragments.nativeflow.FundInstrumentFragment
import com.renterio.app.features.intro.MainActivity
import androidx.navigation.fragment.NavHostFragment
import com.renterio.app.http
import com.renterio.app.openTab
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopAppAndFlags
import com.renterio.app.texts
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
    fun tearDown() = stopAppAndFlags()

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
