package com.renterio.activity_feed_impl

import androidx.compose.ui.semantics.SemanticsActions
import com.renterio.activity_feed_impl.ui.feed.ActivityFeedFragment
import com.renterio.app.R
import com.renterio.app.clickComposeText
import com.renterio.app.composeNodes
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
import java.time.LocalDate
import java.time.format.DateTimeFormatter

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
        // The stub's card payments, newest first, then the bills' payments.
        settleComposeUntil(screen) { shown() is ActivityFeedFragment && "TfL" in screen.composeTexts() }
        val texts = screen.composeTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Tesco", "Pret", "TfL")))
        // Each under its own day's header ("Saturday, 19 December"; today's is pinned, so listed last).
        fun day(daysAgo: Long) = LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("EEEE, d MMMM"))
        val order = listOf("Tesco", day(1), "Pret", day(2), "TfL").map { texts.indexOf(it) }
        assertTrue(texts.toString(), day(0) in texts && order.sorted() == order && order[0] >= 0)
        // The bills' payments follow the card payments' three days (a header and a row each): scrolled to.
        screen.composeNodes().first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!.invoke(6)
        settleComposeUntil(screen) { screen.composeTexts().any { it in bills } }
        val bill = screen.composeTexts().first { it in bills }
        screen.clickComposeText(bill)
        settleUntil { shown() is RegularFragment }
        assertTrue(shown() is RegularFragment)
    }
}
