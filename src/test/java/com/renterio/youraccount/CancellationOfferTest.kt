package com.renterio.youraccount

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import com.renterio.app.R
import com.renterio.app.click
import com.renterio.app.clickComposeText
import com.renterio.app.composeNodes
import com.renterio.app.composeTexts
import com.renterio.app.features.home.view.fragments.YourAccountFragment
import com.renterio.app.http
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.subscription_impl.view.fragments.CancellationOfferFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class CancellationOfferTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun cancellingAPaidPlanOffersItAtHalfPriceAndTheClaimedOfferStartsItAtThatPrice() {
        val (host, plus) = openTheOfferOfAPaidPlusPlan()
        val offer = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        assertTrue(offer.composeTexts().toString(), offer.composeTexts().containsAll(listOf("£1.50", "Cancel anyway")))

        // Claiming it starts the plan at the offer's price (billing leaves it unpaid) and goes back to the account.
        offer.clickComposeText("Claim offer")
        fun newest() = http("GET", "/v1/plan_subscriptions").substringBefore("\"invoices\"")
        settleUntil { host.childFragmentManager.primaryNavigationFragment is YourAccountFragment && newest().contains("offer-$plus") }
        assertTrue(newest(), newest().contains("\"amount\":\"1.50\"") && newest().contains("\"product\":\"plus-1\"") && newest().contains("\"is_active\":false"))
        // The plan asked to cancel was not cancelled, and the offer is made once.
        assertTrue(http("GET", "/v1/plan_subscriptions").contains("\"id\":\"$plus\""))
        assertTrue(http("GET", "/v1/plan_subscriptions/request_cancel").contains("\"eligible_for_discount\":false"))
    }

    @Test
    fun theOfferDeclinedCancelsThePlanAndItsSurveySendsTheUsersFeedback() {
        val (host, plus) = openTheOfferOfAPaidPlusPlan()
        host.childFragmentManager.primaryNavigationFragment!!.requireView().clickComposeText("Cancel anyway")

        // The backend ends the plan, and the survey sheet asks why.
        settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(http("GET", "/v1/subscription/details").contains("\"canceled\":true"))
        settleComposeUntil(sheet) { sheet.composeNodes().any { SemanticsActions.SetText in it.config } }
        sheet.composeNodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Too dear for me"))
        settleComposeUntil(sheet) { "Too dear for me" in sheet.composeTexts() }
        // Its Submit button sends the feedback with the plan's id and closes it.
        sheet.clickComposeText("Submit")
        settleUntil { http("GET", "/_stub/feedback_forms").contains("Too dear for me") && host.childFragmentManager.primaryNavigationFragment is YourAccountFragment }
        val sent = http("GET", "/_stub/feedback_forms").substringAfterLast("Too dear for me")
        assertTrue(sent, sent.substringBefore("}}").contains("\"billing_plan_subscription_id\":\"$plus\""))
    }

    /**
     * A paid Plus plan (paid before the app starts, so that the home toolbar reads it), whose own
     * screen the toolbar opens, and its Cancel: the offer's screen. Gives the nav host and the plan's id.
     */
    private fun openTheOfferOfAPaidPlusPlan(): Pair<NavHostFragment, String> {
        StubBackend.start()
        val plus = Regex("\"id\":\"(sub-\\d+)\"").find(http("POST", "/v1/plan_subscriptions", "{\"product\":\"plus-1\"}"))!!.groupValues[1]
        http("POST", "/_stub/billing/$plus/pay")
        val (activity, host) = startSignedIn()
        host.navController.navigate(R.id.home)
        val screen = activity.window.decorView
        fun profile() = screen.composeNodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "ib_profile" }
        settleComposeUntil(screen) { profile() != null }
        profile()!!.click()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // The subscription's own screen of subscription_impl (internal to it).
        settleUntil { shown()?.javaClass?.name == "com.renterio.subscription_impl.view.fragments.ManageSubscriptionFragment" && shown()?.view?.findViewById<View>(R.id.pmr_cancel) != null }
        assertTrue("${shown()} ${host.navController.currentDestination}", shown()?.view?.findViewById<View>(R.id.pmr_cancel) != null)
        shown()!!.requireView().findViewById<View>(R.id.pmr_cancel).performClick()
        settleComposeUntil(screen) { shown() is CancellationOfferFragment && shown()?.view?.composeTexts()?.contains("Claim offer") == true }
        return host to plus
    }
}
