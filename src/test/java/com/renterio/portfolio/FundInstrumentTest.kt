package com.renterio.portfolio

import android.view.View
import com.renterio.app.EndInfiniteAnimations
import com.renterio.app.R
import com.renterio.app.features.investments.view.fragments.nativeflow.FundInstrumentFragment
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
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // The fund's row in the portfolio tab, tapped.
        var row: View? = null
        activity.openTab(R.id.nav_graph_portfolio) {
            row = activity.window.decorView.texts().firstOrNull { it.isShown && it.text == "Technology Tracker Fund" }
            row != null
        }
        while (!row!!.isClickable) row = row!!.parent as View
        row!!.performClick()
        fun pageTexts() = (shown() as? FundInstrumentFragment)?.view?.texts().orEmpty().filter { it.isShown }.map { it.text.toString() }
        // Its page: the fund, its unit price and its change since the period's start, from the
        // backend's performance.
        settleUntil { "Technology Tracker Fund" in pageTexts() && pageTexts().any { it.contains("%") } }
        val texts = pageTexts()
        assertTrue(texts.toString(), "Technology Tracker Fund" in texts && "£1.00" in texts)
        assertTrue(texts.toString(), texts.any { it.startsWith("+£") && it.contains("%) since ") })
    }
}
