package com.renterio.quasarex

import com.renterio.app.R
import com.renterio.app.clickComposeText
import com.renterio.app.composeTexts
import com.renterio.app.http
import com.renterio.app.settleComposeUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.quasarex.ui.tracker.TrackerFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SubscriptionChecklistTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun aPaidProPlansChecklistBannerOpensItsMissionsDoneAndLeft() {
        val (activity, host) = startSignedIn("system_notifications_widget")
        // A Pro plan bought and paid (the billing stand-in's paying call is the test's own).
        val pro = Regex("\"id\":\"(sub-\\d+)\"").find(http("POST", "/v1/plan_subscriptions", "{\"product\":\"pro-2\"}"))!!
        http("POST", "/_stub/billing/${pro.groupValues[1]}/pay")
        val screen = activity.window.decorView
        host.navController.navigate(R.id.home)
        settleComposeUntil(screen) { "Your Pro checklist" in screen.composeTexts() }
        screen.clickComposeText("Your Pro checklist")

        // The tracker loads the plan's checklist from the backend: the subscription done, three missions left.
        settleComposeUntil(screen) {
            host.childFragmentManager.primaryNavigationFragment is TrackerFragment && "Save on rainy days" in screen.composeTexts()
        }
        val texts = screen.composeTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("3 missions left", "Subscribe to Pro", "Invest in funds", "2x")))
    }
}
