package com.renterio.youraccount

import android.content.Intent
import android.view.View
import android.widget.TextView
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
import com.renterio.app.features.subscription.view.fragments.ManageSubscriptionFragment
import com.renterio.app.features.subscription.view.fragments.StartSubscriptionFragment
import com.renterio.app.features.subscription.view.fragments.SubscriptionsOptionsFragment
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.texts
import java.net.URL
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

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun thePlansOfTheUpgradeButtonStartAPlanThatBillingLeavesUnpaid() {
        val (activity, host) = startSignedIn()
        fun menu() = host.childFragmentManager.primaryNavigationFragment?.view
        host.navController.navigateToDeepLinkWithDefaults(GlobalContext.get().get<YourAccountDestination> { parametersOf(false) })
        settleUntil { host.childFragmentManager.primaryNavigationFragment is YourAccountFragment && menu()?.findViewById<View>(R.id.pmb_upgrade)?.visibility == View.VISIBLE }
        menu()!!.findViewById<View>(R.id.pmb_upgrade).performClick()
        var link: Intent? = null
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
        settleUntil { subscriptions = URL("http://127.0.0.1:18765/v1/plan_subscriptions").readText(); subscriptions.substringBefore("\"invoices\"").contains("plus-1") }
        val started = subscriptions.substringBefore("\"invoices\"")
        assertTrue(subscriptions, started.contains("\"is_active\":false") && subscriptions.contains("\"status\":\"unpaid\""))
        // Not the current plan: billing left it unpaid.
        val id = Regex("\"id\":\"(sub-\\d+)\"").find(started)!!.groupValues[1]
        assertTrue(!URL("http://127.0.0.1:18765/v1/subscription/details").readText().contains("\"plan_id\":\"$id\""))
    }

    @Test
    fun theSavingsAccountsCashbackCardLeadsThroughTheIntroAndTheOffersToARetailer() {
        val (activity, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment?.view
        fun at(destination: Int) = host.navController.currentDestination?.id == destination && shown() != null
        // The savings accounts list shows the earn-money card to a user without a cashback pocket.
        val link = DeepLinkActions.ACCOUNTS_INTEREST
        host.navController.handleDeepLink(NavDeepLinkBuilder(activity).setGraph(link.graph).setDestination(link.action).createTaskStackBuilder().intents.last())
        fun card() = shown()?.findViewById<View>(R.id.ppcv_cashback_pocket_card)
        settleUntil { at(R.id.accountsFragment) && card()?.isShown == true }
        card()!!.performClick()
        settleUntil { at(R.id.cashbackIntroFragment) && shown()?.texts()?.any { it.text.isNotEmpty() } == true }
        val pager = shown()!!.findViewById<ViewPager2>(R.id.vp_intro)
        shown()!!.findViewById<View>(R.id.mb_cta).performClick()
        settleUntil { pager.currentItem == 1 }
        repeat(6) {
            if (at(R.id.cashbackIntroFragment)) {
                shown()?.findViewById<View>(R.id.mb_cta)?.performClick()
                repeat(10) { settleUntil { true }; Thread.sleep(20) }
            }
        }
        fun count(list: Int) = shown()?.findViewById<RecyclerView>(list)?.adapter?.itemCount ?: 0
        settleUntil { at(R.id.cashbackFragment) && count(R.id.rv_cashback_offers) > 0 }
        assertEquals(2 to 2, count(R.id.rv_cashback_categories) to count(R.id.rv_cashback_offers))

        // The first offer's details hand the user over to the retailer's page.
        fun offer() = shown()?.findViewById<RecyclerView>(R.id.rv_cashback_offers)?.findViewHolderForAdapterPosition(0)?.itemView
        settleUntil { offer() != null }
        offer()!!.findViewById<View>(R.id.cl_container).performClick()
        settleUntil { at(R.id.cashbackOfferDetailsFragment) }
        shown()!!.findViewById<View>(R.id.pmb_continue).performClick()
        settleUntil { at(R.id.cashbackRetailerTransitionFragment) }
        shown()!!.findViewById<View>(R.id.tv_take_me_there_now_cta).performClick()
        var page: Intent? = null
        settleUntil { page = shadowOf(activity.application).nextStartedActivity; page != null }
        assertEquals("https://retailer.example/m-coffee", page!!.dataString)
    }

    @Test
    fun aPaidPlusPlanIsChangedToProFromTheSubscriptionsOwnScreen() {
        val (_, host) = startSignedIn()
        fun newest() = http("GET", "/v1/plan_subscriptions").substringBefore("\"invoices\"")
        val plus = Regex("\"id\":\"(sub-\\d+)\"").find(http("POST", "/v1/plan_subscriptions", "{\"product\":\"plus-1\"}"))!!
        http("POST", "/_stub/billing/${plus.groupValues[1]}/pay")
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        fun row(id: Int) = shown()?.view?.findViewById<View>(id)
        host.navController.navigateToDeepLinkWithDefaults(GlobalContext.get().get<YourAccountDestination> { parametersOf(false) })
        // The plan row opens the subscription once the plan has loaded and titled it.
        settleUntil { shown() is YourAccountFragment && row(R.id.pmr_plum_plus)?.texts()?.any { it.text == "Manage subscription" } == true }
        row(R.id.pmr_plum_plus)!!.performClick()
        settleUntil { shown() is ManageSubscriptionFragment && row(R.id.pmr_upgrade) != null }
        row(R.id.pmr_upgrade)!!.performClick()

        // The upgrade starts the Pro plan, and its button confirms it: the subscription's screen, now for Pro.
        settleUntil { shown() is StartSubscriptionFragment && newest().contains("pro-3") }
        row(R.id.pmb_action)!!.performClick()
        settleUntil { shown() is ManageSubscriptionFragment && row(R.id.pmr_upgrade)?.visibility == View.GONE }
        assertEquals(View.VISIBLE, row(R.id.pmr_downgrade)?.visibility)
        assertTrue(newest(), newest().contains("\"product\":\"pro-3\"") && newest().contains("\"is_active\":false"))
    }
}
