/*
 * Robolectric tests of the Pro plan's checklist, opened from the home banner after a Pro
 * subscription is created and paid through the backend's HTTP routes. Each test starts from
 * openAPaidProPlansChecklist, which leaves the tracker in front. The test then taps compose texts
 * or views and, before asserting, uses the settle helpers to wait for the next fragment or text.
 * The nav host's primaryNavigationFragment is read each time as the screen in front. stopApp ends
 * the app after each test.
 */
package com.renterio.quasarex

import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.EndInfiniteAnimations
import com.renterio.app.R
import com.renterio.app.clickComposeText
import com.renterio.app.composeNodes
import com.renterio.app.composeTexts
import com.renterio.app.features.brain.view.fragment.RainyDayFragment
import com.renterio.app.features.investments.discover.ui.fragment.DiscoverInvestmentFragment
import com.renterio.app.http
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import com.renterio.quasarex.ui.splash.SplashFragment
import com.renterio.quasarex.ui.tracker.TrackerFragment
import com.renterio.ui.view.list_item.PlumMenuRow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SubscriptionChecklistTest {

    /** A tapped fund's page keeps its loading screen composed (hidden) under the content. */
    @get:Rule
    val animations = EndInfiniteAnimations()

    @After
    fun tearDown() = stopApp()

    /** A Pro plan bought and paid (the billing stand-in's paying call is the test's own), its checklist opened from the home's banner. */
    private fun openAPaidProPlansChecklist(vararg flags: String): Pair<NavHostFragment, View> {
        val (activity, host) = startSignedIn("system_notifications_widget", *flags)
        // The subscription's id is taken from the POST's JSON by matching an id of the form sub-
        // and digits. The !! fails the set-up at once if the response holds none, and
        // groupValues[1] keeps only the id, without the key or quotes.
        val pro = Regex("\"id\":\"(sub-\\d+)\"").find(http("POST", "/v1/plan_subscriptions", "{\"product\":\"pro-2\"}"))!!
        // Paying must follow creating the subscription, since the pay route is addressed by that
        // id. The banner is looked for only after both calls.
        http("POST", "/_stub/billing/${pro.groupValues[1]}/pay")
        val screen = activity.window.decorView
        // Home is opened only after the plan is paid, so the banner is awaited on a home opened
        // with the plan already paid.
        host.navController.navigate(R.id.home)
        settleComposeUntil(screen) { "Your Pro checklist" in screen.composeTexts() }
        screen.clickComposeText("Your Pro checklist")
        // Both the tracker being in front and one of its mission texts are awaited, so callers get
        // a checklist whose missions are already composed.
        settleComposeUntil(screen) {
            host.childFragmentManager.primaryNavigationFragment is TrackerFragment && "Save on rainy days" in screen.composeTexts()
        }
        return host to screen
    }

    @Test
    fun aPaidProPlansChecklistBannerOpensItsMissionsDoneAndLeft() {
        val (host, screen) = openAPaidProPlansChecklist()
        // The tracker loads the plan's checklist from the backend: the subscription done, three missions left.
        val texts = screen.composeTexts()
        // The whole text list is the assertion message, so a failure prints every compose text on
        // screen.
        assertTrue(texts.toString(), texts.containsAll(listOf("3 missions left", "Subscribe to Pro", "Invest in funds", "2x")))

        // Manage opens the subscription's own screen with the plan (ManageSubscriptionDestination).
        screen.clickComposeText("Manage")
        // A local function, so the front fragment is read again after each navigation rather than
        // kept from before it.
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        // Waiting for the features list to have items, not just for the fragment, makes sure the
        // subscription's screen has loaded its plan before its class is checked. A missing view or
        // adapter counts as zero items.
        settleUntil { (shown()?.view?.findViewById<RecyclerView>(R.id.rv_product_features)?.adapter?.itemCount ?: 0) > 0 }
        // The class is compared by its name as a string, so the test needs no type reference to
        // that fragment.
        assertEquals("com.renterio.subscription_impl.view.fragments.ManageSubscriptionFragment", shown()?.javaClass?.name)
    }

    @Test
    fun aRemainingMissionOpensItsSplashWhoseContinueOpensItsSaver() {
        val (host, screen) = openAPaidProPlansChecklist()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        screen.clickComposeText("Save on rainy days")
        // The splash is awaited together with its Continue text, since the tap below needs that
        // text composed.
        settleComposeUntil(screen) { shown() is SplashFragment && "Continue" in screen.composeTexts() }
        // The splash's title text carries the saver's amount, £210.00 here.
        assertTrue(screen.composeTexts().toString(), "Splash screen rainy days title £210.00" in screen.composeTexts())

        screen.clickComposeText("Continue")
        settleUntil { shown() is RainyDayFragment }
        // The fragment's toString is the failure message.
        assertTrue("${shown()}", shown() is RainyDayFragment)
    }

    @Test
    fun theFundsMissionsSplashOpensItsQuestionAndAnswerInASheet() {
        val (host, screen) = openAPaidProPlansChecklist()
        val question = "Splash screen funds what are funds title"
        screen.clickComposeText("Invest in funds")
        // The question text is awaited on the splash first, so the check that the sheet is absent
        // runs on a loaded screen.
        settleComposeUntil(screen) { host.childFragmentManager.primaryNavigationFragment is SplashFragment && question in screen.composeTexts() }
        // The sheet's scrim, which closes it, stands only while the sheet is shown.
        fun sheetShown() = screen.composeNodes().any { "Close sheet" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        // Before the tap no node carries the close description, which shows the sheet starts
        // hidden.
        assertFalse(sheetShown())

        screen.clickComposeText(question)
        settleComposeUntil(screen) { sheetShown() }
        assertTrue(sheetShown())
        // The description text shows that the sheet's content was composed, not just its scrim.
        assertTrue(screen.composeTexts().toString(), "Splash screen funds what are funds description" in screen.composeTexts())
    }

    @Test
    fun theFundsMissionsSplashOpensDiscoversFundsWhoseFundOpensItsPageAndBackLeaves() {
        // The mutual_funds flag is added to the set-up's flags for this test only.
        val (host, screen) = openAPaidProPlansChecklist("mutual_funds")
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        screen.clickComposeText("Invest in funds")
        settleComposeUntil(screen) { shown() is SplashFragment && "Splash screen funds cta" in screen.composeTexts() }

        // Its button opens discover's landing (StocksOnboardingDestination) on the funds the user can invest in.
        screen.clickComposeText("Splash screen funds cta")
        // A fund counts only if a text view with exactly its name is shown, so a row that exists
        // but is hidden does not match.
        fun fund(name: String) = screen.texts().firstOrNull { it.text.toString() == name && it.isShown }
        settleUntil { shown() is DiscoverInvestmentFragment && fund("Technology Tracker Fund") != null }
        assertTrue(listOf("Global Equity Index Fund", "Sterling Corporate Bond Fund").all { fund(it) != null })
        // A pension fund's name must not be among the shown funds.
        assertTrue("a pension's fund", fund("Pension Growth Fund") == null)

        // A tapped fund opens its page.
        var row: View = fund("Sterling Corporate Bond Fund")!!
        // The text view sits inside its row. The loop climbs the parents until it reaches the
        // PlumMenuRow, whose click opens the fund. If no such row encloses the text, the loop
        // fails with a cast error.
        while (row !is PlumMenuRow) row = row.parent as View
        row.performClick()
        settleUntil { host.navController.currentDestination?.id == R.id.fundInstrumentFragment }
        // The fund's page gets the product id as a navigation argument: fund-bonds for the bond
        // fund tapped.
        assertEquals("fund-bonds", host.navController.currentBackStackEntry?.arguments?.getString("productId"))

        // Back on the landing, back leaves it for the checklist (the splash left before it opened).
        host.navController.popBackStack()
        // After the pop, the landing's view must exist again before back is sent, so the back
        // press reaches the landing and not a screen still in transition.
        settleUntil { shown() is DiscoverInvestmentFragment && shown()?.view != null }
        // Back goes through the activity's dispatcher, as a system back would, rather than popping
        // the nav controller directly.
        host.requireActivity().onBackPressedDispatcher.onBackPressed()
        // Landing on the tracker rather than the splash shows that the splash was not kept on the
        // back stack.
        settleUntil { shown() is TrackerFragment }
        assertTrue("${shown()}", shown() is TrackerFragment)
    }
}
