package com.renterio.activity_feed_impl

import com.renterio.activity_feed_impl.ui.feed.ActivityFeedFragment
import com.renterio.app.R
import com.renterio.app.clickComposeText
import com.renterio.app.composeTexts
import com.renterio.app.http
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.home.ui.home.HomeFragment
import com.renterio.regulars_impl.ui.fragments.RegularFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityFeedTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun theHomeScreensActivityListsTheUsersFeedAndABillsPaymentOpensItsRegular() {
        val (activity, host) = startSignedIn()
        host.navController.navigate(R.id.home)
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        settleUntil { (shown() as? HomeFragment)?.view != null }
        // The activity widget's route to the whole feed.
        (shown() as HomeFragment).navigateToActivity()
        val screen = activity.window.decorView
        // The regular bills' names, each of which the feed lists with its highest payment.
        val bills = Regex("\"id\":\"[^\"]+\",\"label\":\"([^\"]+)\"").findAll(http("GET", "/v1/regulars")).map { it.groupValues[1] }.toList()
        settleComposeUntil(screen) { shown() is ActivityFeedFragment && screen.composeTexts().any { it in bills } }
        // The stub's card payments, newest first, then the bills' payments.
        assertTrue(screen.composeTexts().toString(), screen.composeTexts().containsAll(listOf("Tesco", "Pret", "TfL")))
        val bill = screen.composeTexts().first { it in bills }
        screen.clickComposeText(bill)
        settleUntil { shown() is RegularFragment }
        assertTrue(shown() is RegularFragment)
    }
}
