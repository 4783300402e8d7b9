package com.renterio.youraccount

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.renterio.app.R
import com.renterio.app.click
import com.renterio.app.clickComposeText
import com.renterio.app.composeNodes
import com.renterio.app.composeTexts
import com.renterio.app.features.subscription.models.Product
import com.renterio.app.features.subscription.view.fragments.StartSubscriptionFragment
import com.renterio.app.features.subscription.view.fragments.StartSubscriptionFragmentArgs
import com.renterio.app.features.subscription.view.fragments.SubscriptionsOptionsFragment
import com.renterio.app.features.home.view.fragments.YourAccountFragment
import com.renterio.app.http
import com.renterio.app.laidOutRows
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import com.renterio.subscription_impl.view.fragments.CancellationOfferFragment
import org.junit.After
import org.junit.Assert.assertEquals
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

    @Test
    fun aPlanWhoseOfferWasClaimedIsOnlyAskedToConfirmAndTheConfirmationCancelsIt() {
        val (host, _) = openTheScreenOfAPaidPlusPlan(offerClaimed = true)
        val screen = host.childFragmentManager.primaryNavigationFragment!!
        screen.requireView().findViewById<View>(R.id.pmr_cancel).performClick()

        // No second offer: the backend's message asks to confirm, and its confirmation ends the plan and asks the survey.
        settleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(confirm.window!!.decorView.texts().any { it.text == "Cancel your Plus plan?" })
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settleUntil { ShadowDialog.getLatestDialog() !== confirm && ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(http("GET", "/v1/subscription/details").contains("\"canceled\":true"))
        assertTrue(host.childFragmentManager.primaryNavigationFragment === screen)
    }

    @Test
    fun theScreensChangePlansRowOpensThePlansWhoseContinueOpensTheStartOfTheChosenPlan() {
        val (host, _) = openTheScreenOfAPaidPlusPlan(offerClaimed = false)
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        val row = shown()!!.requireView().findViewById<View>(R.id.pmr_change_plans)
        assertEquals(View.VISIBLE, row.visibility)
        row.performClick()

        // The subscription link opens the plans; Pro chosen by its tab, its Continue opens the start of Pro.
        fun cta() = shown()?.view?.findViewById<TextView>(R.id.mb_continue)?.text?.toString()
        settleUntil { shown() is SubscriptionsOptionsFragment && cta() == "Get Plus" }
        shown()!!.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        settleUntil { cta() == "Get Pro" }
        assertEquals("Get Pro", cta())
        shown()!!.requireView().findViewById<View>(R.id.mb_continue).performClick()
        settleUntil { shown() is StartSubscriptionFragment }
        assertEquals(Product.PRO, StartSubscriptionFragmentArgs.fromBundle(shown()!!.requireArguments()).product)
        // The start of Pro creates its subscription on the backend, which billing leaves unpaid.
        fun newest() = http("GET", "/v1/plan_subscriptions").substringBefore("\"invoices\"")
        settleUntil { newest().contains("pro-3") }
        assertTrue(newest(), newest().contains("\"product\":\"pro-3\"") && newest().contains("\"is_active\":false"))
    }

    @Test
    fun theScreensBillingListsThePlansInvoiceAndTheNextOneAtItsPrice() {
        val (host, _) = openTheScreenOfAPaidPlusPlan(offerClaimed = false)
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        fun row(id: Int) = shown()?.view?.findViewById<View>(id)
        fun history() = (row(R.id.rv_history) as? RecyclerView)?.adapter?.itemCount ?: 0
        row(R.id.pmr_billing)!!.performClick()

        // subscription_impl's billing screen: the first invoice in its history, and the next one at the plan's price.
        settleUntil { shown()?.javaClass?.name == "com.renterio.subscription_impl.view.fragments.BillingFragment" && history() > 0 }
        assertEquals(1, history())
        assertTrue(row(R.id.pmr_upcoming)!!.texts().map { it.text.toString() }.toString(), row(R.id.pmr_upcoming)!!.texts().any { it.text == "£2.99" })
    }

    @Test
    fun theScreensInterestFeatureOpensTheSaveTabToCreateAPocket() {
        val (host, _) = openTheScreenOfAPaidPlusPlan(offerClaimed = false)
        val features = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<RecyclerView>(R.id.rv_product_features)
        features.laidOutRows().first { row -> row.texts().any { it.text == "Interest" } }.performClick()

        // The pockets' new-pocket link: the save tab, opened to create a pocket.
        settleUntil { runCatching { host.navController.getBackStackEntry(R.id.saveFragment) }.isSuccess }
        val save = host.navController.getBackStackEntry(R.id.saveFragment).arguments
        assertTrue(save.toString(), save?.getString("is_from_chat") == "true")
    }

    /**
     * A paid Plus plan (paid before the app starts, so that the home toolbar reads it), whose own
     * screen the toolbar opens, and its Cancel: the offer's screen. Gives the nav host and the plan's id.
     */
    private fun openTheOfferOfAPaidPlusPlan(): Pair<NavHostFragment, String> {
        val (host, plus) = openTheScreenOfAPaidPlusPlan(offerClaimed = false)
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        shown()!!.requireView().findViewById<View>(R.id.pmr_cancel).performClick()
        settleComposeUntil(shown()!!.requireActivity().window.decorView) { shown() is CancellationOfferFragment && shown()?.view?.composeTexts()?.contains("Claim offer") == true }
        return host to plus
    }

    /**
     * A paid Plus plan (its special offer asked for and claimed before the app starts where [offerClaimed]),
     * and its own screen of subscription_impl, which the home toolbar's plan badge opens. Gives the nav
     * host and the plan's id.
     */
    private fun openTheScreenOfAPaidPlusPlan(offerClaimed: Boolean): Pair<NavHostFragment, String> {
        StubBackend.start()
        val plus = Regex("\"id\":\"(sub-\\d+)\"").find(http("POST", "/v1/plan_subscriptions", "{\"product\":\"plus-1\"}"))!!.groupValues[1]
        http("POST", "/_stub/billing/$plus/pay")
        if (offerClaimed) {
            http("GET", "/v1/plan_subscriptions/request_cancel")
            http("POST", "/v1/plan_subscriptions", "{\"product\":\"plus-1\"}")
        }
        val (activity, host) = startSignedIn()
        host.navController.navigate(R.id.home)
        val screen = activity.window.decorView
        fun profile() = screen.composeNodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "ib_profile" }
        // The plan badge: the paid plan's icon, the toolbar's one untagged button, level with the profile button.
        fun planIcon() = profile()?.let { p -> screen.composeNodes().firstOrNull { n -> SemanticsActions.OnClick in n.config && n.config.getOrNull(SemanticsProperties.TestTag) == null && n.boundsInWindow.center.y in p.boundsInWindow.top..p.boundsInWindow.bottom } }
        settleComposeUntil(screen) { planIcon() != null }
        planIcon()!!.click()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // The subscription's own screen of subscription_impl (internal to it), once the plan has loaded.
        settleUntil { shown()?.javaClass?.name == "com.renterio.subscription_impl.view.fragments.ManageSubscriptionFragment" && (shown()?.view?.findViewById<RecyclerView>(R.id.rv_product_features)?.adapter?.itemCount ?: 0) > 0 }
        assertTrue("${shown()} ${host.navController.currentDestination}", shown()?.view?.findViewById<View>(R.id.pmr_cancel) != null)
        return host to plus
    }
}
