/*
 * Exercises subscription and cashback journeys end to end against the stub backend, checking both
 * the screens shown and the backend's records. Plan tests pay a Plus plan through the stub's
 * billing endpoint and open its screen from the account menu with openAPaidPlusPlan, which returns
 * the plan's id. Cashback tests report a retailer order, optionally set the reward's verdict, and
 * reach the pocket through the savings accounts deep link; listRow finds a row by its text among a
 * list's attached children, and rewardRow uses it for the reward. Screen turns are checked on the
 * nav host that turnTheScreen returns, not on the first one.
 */
package com.renterio.youraccount

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.navigation.api.YourAccountDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import com.renterio.app.R
import com.renterio.app.features.home.view.fragments.YourAccountFragment
import com.renterio.app.features.home.view.model.DeepLinkActions
import com.renterio.app.features.intro.MainActivity
import com.renterio.app.http
import com.renterio.app.features.subscription.view.fragments.BillingFragment
import com.renterio.app.features.subscription.view.fragments.ManageSubscriptionFragment
import com.renterio.app.features.subscription.view.fragments.StartSubscriptionFragment
import com.renterio.app.features.subscription.view.fragments.SubscriptionsOptionsFragment
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import com.renterio.app.turnTheScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun thePlansOfTheUpgradeButtonStartAPlanThatBillingLeavesUnpaid() {
        val (activity, host) = startSignedIn()
        fun menu() = host.childFragmentManager.primaryNavigationFragment?.view
        host.navController.navigateToDeepLinkWithDefaults(GlobalContext.get().get<YourAccountDestination> { parametersOf(false) })
        // The upgrade button is tapped only once the menu has made it visible.
        settleUntil { host.childFragmentManager.primaryNavigationFragment is YourAccountFragment && menu()?.findViewById<View>(R.id.pmb_upgrade)?.visibility == View.VISIBLE }
        menu()!!.findViewById<View>(R.id.pmb_upgrade).performClick()
        var link: Intent? = null
        // The upgrade opens a new activity rather than navigating in place, so its intent is
        // caught from the application.
        settleUntil { link = shadowOf(activity.application).nextStartedActivity; link != null }

        // The upgrade button's deep link starts the app again on the plans.
        val plans = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        val plansHost = plans.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fun shown() = plansHost.childFragmentManager.primaryNavigationFragment
        settleUntil { shown() is SubscriptionsOptionsFragment && shown()?.view?.findViewById<TextView>(R.id.mb_continue)?.text?.isNotEmpty() == true }
        val texts = shown()!!.requireView().texts().map { it.text.toString() }
        assertTrue(texts.toString(), texts.containsAll(listOf("Plus", "£2.99", "Get Plus")))

        shown()!!.requireView().findViewById<View>(R.id.mb_continue).performClick()
        settleUntil { shown() is StartSubscriptionFragment }
        var subscriptions = ""
        // The text before "invoices" is taken as the subscriptions part; polling stops once the
        // new plus-1 plan is in it.
        settleUntil { subscriptions = http("GET", "/v1/plan_subscriptions"); subscriptions.substringBefore("\"invoices\"").contains("plus-1") }
        val started = subscriptions.substringBefore("\"invoices\"")
        // The inactive flag is checked in the subscriptions part, the unpaid status anywhere in
        // the response.
        assertTrue(subscriptions, started.contains("\"is_active\":false") && subscriptions.contains("\"status\":\"unpaid\""))
        // Not the current plan: billing left it unpaid.
        val id = Regex("\"id\":\"(sub-\\d+)\"").find(started)!!.groupValues[1]
        // The unpaid plan's id must not be the one the details report as current.
        assertTrue(!http("GET", "/v1/subscription/details").contains("\"plan_id\":\"$id\""))
    }

    @Test
    fun theSavingsAccountsCashbackCardLeadsThroughTheIntroAndTheOffersToARetailer() {
        val (activity, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment?.view
        fun at(destination: Int) = host.navController.currentDestination?.id == destination && shown() != null
        // The savings accounts list shows the earn-money card to a user without a cashback pocket.
        val link = DeepLinkActions.ACCOUNTS_INTEREST
        // The deep link's intent is built from its graph and destination; the last intent of the
        // task stack is the one that targets the destination.
        host.navController.handleDeepLink(NavDeepLinkBuilder(activity).setGraph(link.graph).setDestination(link.action).createTaskStackBuilder().intents.last())
        fun card() = shown()?.findViewById<View>(R.id.ppcv_cashback_pocket_card)
        settleUntil { at(R.id.accountsFragment) && card()?.isShown == true }
        card()!!.performClick()
        settleUntil { at(R.id.cashbackIntroFragment) && shown()?.texts()?.any { it.text.isNotEmpty() } == true }
        val pager = shown()!!.findViewById<ViewPager2>(R.id.vp_intro)
        shown()!!.findViewById<View>(R.id.mb_cta).performClick()
        // The first tap turns the intro to its second page.
        settleUntil { pager.currentItem == 1 }
        repeat(6) {
            if (at(R.id.cashbackIntroFragment)) {
                shown()?.findViewById<View>(R.id.mb_cta)?.performClick()
                // No single condition marks each page change, so every tap gets ten settle rounds
                // with short sleeps instead; taps stop once the intro has been left.
                repeat(10) { settleUntil { true }; Thread.sleep(20) }
            }
        }
        fun count(list: Int) = shown()?.findViewById<RecyclerView>(list)?.adapter?.itemCount ?: 0
        settleUntil { at(R.id.cashbackFragment) && count(R.id.rv_cashback_offers) > 0 }
        // The stub's data gives two categories and two offers before any category is picked.
        assertEquals(2 to 2, count(R.id.rv_cashback_categories) to count(R.id.rv_cashback_offers))

        // Another category shows its own offers in place of the first one's.
        fun category(name: String) = shown()?.findViewById<RecyclerView>(R.id.rv_cashback_categories)?.let { rows ->
            (0 until rows.childCount).map(rows::getChildAt).firstOrNull { row -> row.texts().any { it.text == name } } }
        settleUntil { category("Travel") != null }
        category("Travel")!!.performClick()
        fun offer() = shown()?.findViewById<RecyclerView>(R.id.rv_cashback_offers)?.findViewHolderForAdapterPosition(0)?.itemView
        // Travel leaves a single offer, City Rail, at position 0.
        settleUntil { count(R.id.rv_cashback_offers) == 1 && offer()?.texts()?.any { it.text == "City Rail" } == true }
        assertEquals(1, count(R.id.rv_cashback_offers))

        // The offer's details hand the user over to its retailer's page.
        offer()!!.findViewById<View>(R.id.cl_container).performClick()
        settleUntil { at(R.id.cashbackOfferDetailsFragment) }
        shown()!!.findViewById<View>(R.id.pmb_continue).performClick()
        settleUntil { at(R.id.cashbackRetailerTransitionFragment) }
        shown()!!.findViewById<View>(R.id.tv_take_me_there_now_cta).performClick()
        var page: Intent? = null
        settleUntil { page = shadowOf(activity.application).nextStartedActivity; page != null }
        // The take-me-there button opens the retailer's page as a started activity carrying its
        // URL.
        assertEquals("https://retailer.example/m-rail", page!!.dataString)
    }

    @Test
    fun aPaidPlusPlanIsChangedToProFromTheSubscriptionsOwnScreen() {
        val (_, host) = startSignedIn()
        fun newest() = http("GET", "/v1/plan_subscriptions").substringBefore("\"invoices\"")
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        fun row(id: Int) = shown()?.view?.findViewById<View>(id)
        openAPaidPlusPlan(host)
        // The upgrade row appears only once the plan has loaded on its screen.
        settleUntil { shown() is ManageSubscriptionFragment && row(R.id.pmr_upgrade) != null }
        row(R.id.pmr_upgrade)!!.performClick()

        // The upgrade starts the Pro plan, and its button confirms it: the subscription's screen, now for Pro.
        settleUntil { shown() is StartSubscriptionFragment && newest().contains("pro-3") }
        // pmb_action is looked up on the start screen shown at this point.
        row(R.id.pmb_action)!!.performClick()
        // Back on the subscription's screen for Pro, where there is no higher plan to upgrade to,
        // so the upgrade row is gone and the downgrade row shows.
        settleUntil { shown() is ManageSubscriptionFragment && row(R.id.pmr_upgrade)?.visibility == View.GONE }
        assertEquals(View.VISIBLE, row(R.id.pmr_downgrade)?.visibility)
        assertTrue(newest(), newest().contains("\"product\":\"pro-3\"") && newest().contains("\"is_active\":false"))
    }

    @Test
    fun aPaidPlanIsCancelledFromTheSubscriptionsOwnScreenThroughItsDialog() {
        val (activity, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        fun row(id: Int) = shown()?.view?.findViewById<View>(id)
        openAPaidPlusPlan(host)
        // Cancel once the subscription has loaded and its features are listed, and confirm in the dialog.
        settleUntil { shown() is ManageSubscriptionFragment && (row(R.id.rv_product_features) as? RecyclerView)?.childCount ?: 0 > 0 }
        assertTrue((row(R.id.rv_product_features) as RecyclerView).childCount > 0)
        row(R.id.pmr_cancel)!!.performClick()
        settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // The backend ends the plan and the app goes home.
        var home: Intent? = null
        // Going home starts MainActivity again, caught as the next started activity.
        settleUntil { home = shadowOf(activity.application).nextStartedActivity; home != null }
        assertEquals(MainActivity::class.java.name, home!!.component?.className)
        assertTrue(http("GET", "/v1/subscription/details").contains("\"canceled\":true"))
        assertTrue(http("GET", "/v1/plan_subscriptions").substringBefore("\"invoices\"").contains("\"is_active\":false"))
    }

    @Test
    fun aPlanThatTheBackendHasAlreadyCancelledIsRefusedAnotherCancelWhichTheScreenReports() {
        val (activity, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        fun row(id: Int) = shown()?.view?.findViewById<View>(id)
        val plus = openAPaidPlusPlan(host)
        settleUntil { shown() is ManageSubscriptionFragment && (row(R.id.rv_product_features) as? RecyclerView)?.childCount ?: 0 > 0 }
        // Cancelled elsewhere meanwhile: the screen's own cancel is refused, and it says so and stays.
        http("POST", "/v1/plan_subscriptions/$plus/cancel")
        row(R.id.pmr_cancel)!!.performClick()
        settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The error text is the resource formatted with the plan's name, Plus.
        val error = activity.getString(R.string.cancelSubscriptionProductFailedKey, "Plus")
        settleUntil { activity.window.decorView.texts().any { it.text == error } }
        assertTrue(activity.window.decorView.texts().any { it.text == error })
        assertTrue(shown() is ManageSubscriptionFragment)
        // Null here means nothing was started, so the app did not go home.
        assertEquals(null, shadowOf(activity.application).nextStartedActivity)
    }

    @Test
    fun aPaidPlansBillingListsItsInvoiceAndTheNextOneAtThePlansPrice() {
        val (_, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        fun row(id: Int) = shown()?.view?.findViewById<View>(id)
        fun history() = (row(R.id.rv_history) as? RecyclerView)?.adapter?.itemCount ?: 0
        openAPaidPlusPlan(host)
        settleUntil { shown() is ManageSubscriptionFragment && row(R.id.pmr_billing) != null }
        row(R.id.pmr_billing)!!.performClick()
        // The billing screen: the first invoice in its history, and the next one at the plan's price.
        settleUntil { shown() is BillingFragment && history() > 0 && row(R.id.pmr_upcoming)!!.texts().any { it.text == "£2.99" } }
        assertEquals(1, history())
        assertTrue(row(R.id.pmr_upcoming)!!.texts().map { it.text.toString() }.toString(), row(R.id.pmr_upcoming)!!.texts().any { it.text == "£2.99" })
    }

    @Test
    fun aRetailersOrderOpensTheCashbackPocketWhoseTrackerShowsTheRewardAndItsDetails() {
        val (activity, host) = startSignedIn()
        // The retailer reports an order of £40 through the 5% offer.
        http("POST", "/_stub/cashback_orders", """{"merchant_id":"m-grocer","order_total":"40.00"}""")
        fun shown() = host.childFragmentManager.primaryNavigationFragment?.view
        fun at(destination: Int) = host.navController.currentDestination?.id == destination && shown() != null
        fun row(list: Int, text: String) = listRow(host, list, text)
        val link = DeepLinkActions.ACCOUNTS_INTEREST
        host.navController.handleDeepLink(NavDeepLinkBuilder(activity).setGraph(link.graph).setDestination(link.action).createTaskStackBuilder().intents.last())
        settleUntil { at(R.id.accountsFragment) && row(R.id.rv_pockets, "Cashback") != null }
        // With a cashback pocket already present, the earn-money card is hidden.
        assertEquals(View.GONE, shown()!!.findViewById<View>(R.id.ppcv_cashback_pocket_card).visibility)

        // The row takes the tap as a touch, pressed and released.
        val pocket = row(R.id.rv_pockets, "Cashback")!!
        // A press and release at the origin are dispatched to the row as touch events rather than
        // through performClick.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { pocket.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 0f, 0f, 0)) }
        settleUntil { at(R.id.cashbackPocketFragment) && row(R.id.rv_cashback_pocket_tracker, "Fresh Grocer") != null }
        val reward = row(R.id.rv_cashback_pocket_tracker, "Fresh Grocer")!!
        // The reward row's text ends with the 5% of £40, £2.00.
        assertTrue(reward.texts().map { it.text.toString() }.toString(), reward.texts().any { it.text.endsWith("£2.00") })
        reward.performClick()
        // Its details: the order's total and the 5% earned on it.
        settleUntil { at(R.id.cashbackTrackerDetailsFragment) && shown()!!.texts().any { it.text == "£40.00" } }
        assertTrue(shown()!!.texts().map { it.text.toString() }.toString(), shown()!!.texts().map { it.text.toString() }.containsAll(listOf("£40.00", "£2.00")))
    }

    /** The retailer's order of £40 through the 5% offer (with the retailer's [verdict] on it, if any), then the cashback pocket opened from the savings accounts list, its tracker showing the reward. */
    private fun openTheCashbackPocket(activity: MainActivity, host: NavHostFragment, verdict: String? = null) {
        http("POST", "/_stub/cashback_orders", """{"merchant_id":"m-grocer","order_total":"40.00"}""")
        // The verdict, where given, is set on reward-1, the reward the order above produced.
        verdict?.let { http("PUT", "/_stub/cashback_rewards/reward-1", """{"status":"$it"}""") }
        fun pocket() = listRow(host, R.id.rv_pockets, "Cashback")
        val link = DeepLinkActions.ACCOUNTS_INTEREST
        host.navController.handleDeepLink(NavDeepLinkBuilder(activity).setGraph(link.graph).setDestination(link.action).createTaskStackBuilder().intents.last())
        // Waits for the pocket row before touching it, since the list loads after the deep link.
        settleUntil { pocket() != null }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { pocket()!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 0f, 0f, 0)) }
        // Returns once the tracker's Fresh Grocer row is attached, ready for a tap.
        settleUntil { rewardRow(host) != null }
    }

    /** The row of the shown screen's [list] that holds [text]. */
    private fun listRow(host: NavHostFragment, list: Int, text: String) = host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<RecyclerView>(list)?.let { rows ->
        (0 until rows.childCount).map(rows::getChildAt).firstOrNull { row -> row.texts().any { it.text == text } } }

    /** The cashback pocket's tracker row of the Fresh Grocer reward. */
    private fun rewardRow(host: NavHostFragment) = listRow(host, R.id.rv_cashback_pocket_tracker, "Fresh Grocer")

    @Test
    fun theCashbackPocketsTrackerComesBackWhenTheScreenTurnsAndStillOpensTheRewardsDetails() {
        val (activity, host) = startSignedIn()
        openTheCashbackPocket(activity, host)

        // The turned screen has its own nav host, returned here; later lookups go through it.
        val turned = turnTheScreen(activity)
        settleUntil { rewardRow(turned) != null }
        rewardRow(turned)!!.performClick()
        settleUntil { turned.navController.currentDestination?.id == R.id.cashbackTrackerDetailsFragment }
        assertEquals(R.id.cashbackTrackerDetailsFragment, turned.navController.currentDestination?.id)
    }

    @Test
    fun theCashbackPocketsActivityComesBackWhenTheScreenTurns() {
        val (activity, host) = startSignedIn()
        openTheCashbackPocket(activity, host)
        fun activityPage(nav: NavHostFragment) = nav.childFragmentManager.primaryNavigationFragment?.view?.findViewById<View>(R.id.rv_cashback_pocket_activity)
        // Page 1 of the pocket's pager holds the activity list.
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<ViewPager2>(R.id.vp_cashback_pocket).currentItem = 1
        settleUntil { activityPage(host) != null }

        val turned = turnTheScreen(activity)
        settleUntil { activityPage(turned) != null }
        // After the turn the pocket is still the current destination, not reset to an earlier one.
        assertEquals(R.id.cashbackPocketFragment, turned.navController.currentDestination?.id)
        assertTrue(activityPage(turned) != null)
    }

    @Test
    fun aDeclinedRewardsDetailsShowItDeclinedNotBeingConfirmed() {
        val (activity, host) = startSignedIn()
        openTheCashbackPocket(activity, host, verdict = "declined")
        rewardRow(host)!!.performClick()
        // Details are read only while the tracker details are the current destination, so texts
        // from the pocket screen are not mistaken for them.
        fun details() = host.childFragmentManager.primaryNavigationFragment?.view?.takeIf { host.navController.currentDestination?.id == R.id.cashbackTrackerDetailsFragment }
        settleUntil { details()?.texts()?.any { it.text == "£40.00" } == true }
        val texts = details()!!.texts().map { it.text.toString() }
        // A declined reward shows Declined and not the confirming message.
        assertTrue(texts.toString(), "Declined" in texts && "Retailer confirming cashback Fresh Grocer" !in texts)
    }

    /** A paid Plus plan's own screen, opened by the account menu's plan row once the plan has loaded and titled it. Gives the plan's id. */
    private fun openAPaidPlusPlan(host: NavHostFragment): String {
        // The match is kept whole; group 1 is the new plan's id.
        val plus = Regex("\"id\":\"(sub-\\d+)\"").find(http("POST", "/v1/plan_subscriptions", "{\"product\":\"plus-1\"}"))!!
        // Paying through the stub's billing makes this plan the paid one.
        http("POST", "/_stub/billing/${plus.groupValues[1]}/pay")
        // The plan row is looked up only while the account menu is the shown fragment.
        fun row() = (host.childFragmentManager.primaryNavigationFragment as? YourAccountFragment)?.view?.findViewById<View>(R.id.pmr_plum_plus)
        host.navController.navigateToDeepLinkWithDefaults(GlobalContext.get().get<YourAccountDestination> { parametersOf(false) })
        // The row's title naming Plus marks the plan as loaded before it is tapped.
        settleUntil { row()?.texts()?.any { it.text == "Manage subscription Plus" } == true }
        row()!!.performClick()
        return plus.groupValues[1]
    }
}
