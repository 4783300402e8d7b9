package com.renterio.recurring_deposits_impl

import android.net.Uri
import com.renterio.app.composeTexts
import com.renterio.app.http
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.recurring_deposits_impl.ui.feed.RecurringOrdersFeedFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecurringDepositsTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun aMonthlyDepositIsListedWithItsNextDates() {
        val (_, host) = startSignedIn()
        http("POST", "/v1/investments/recurring_order/cash-isa-1", """{"amount":{"amount":20,"currency":"GBP"},"period":"monthly"}""")
        host.navController.navigate(Uri.parse("exampleapp://app.example/_app/internal-links/recurring-orders-feed"))
        settleUntil { (host.childFragmentManager.primaryNavigationFragment as? RecurringOrdersFeedFragment)?.view != null }
        val feed = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        settleComposeUntil(feed) { feed.composeTexts().contains("Cash ISA") }
        val texts = feed.composeTexts()
        assertTrue(texts.toString(), texts.contains("£20.00") && texts.count { it == "Cash ISA" } >= 2)
    }
}
