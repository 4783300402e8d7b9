package com.renterio.app.features.savings

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDeepLinkBuilder
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.features.home.view.model.DeepLinkActions
import com.renterio.app.features.savings.repository.AccountRepository
import com.renterio.app.features.savings.view.fragments.AccountsFragment
import com.renterio.app.features.savings.view.fragments.DefaultAccountsListFragment
import com.renterio.app.features.savings.view.fragments.GoalCompleteEntranceFragment
import com.renterio.app.features.savings.view.fragments.GoalCompleteNextStepFragment
import com.renterio.app.features.savings.view.viewmodel.AccountsViewModel
import com.renterio.app.features.savings.view.viewmodel.DefaultAccountsListViewModel
import com.renterio.app.features.savings.view.viewmodel.GoalCompleteNextStepViewModel
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.app.http
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopAppAndFlags
import com.renterio.app.texts
import com.renterio.core.Either
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SavingsAccountsTest {

    @After
    fun tearDown() = stopAppAndFlags()

    @Test
    fun aPocketThatReachedItsGoalIsCelebratedOnceFromTheAccountsList() {
        val (activity, host) = startSignedIn()
        fun shown() = host.childFragmentManager.primaryNavigationFragment
        val pocket = Regex("\"id\":\"(pocket-\\d+)\"").find(http("POST", "/v3/accounts",
            """{"display_name":"Holiday","emoji":"H","colour":"orange","purpose":"holiday","goal":{"amount":"50.00"}}"""))!!.groupValues[1]
        http("POST", "/v3/deposits", """{"destination":"$pocket","amount":{"amount":"50.00","currency":"GBP"}}""")

        // Where the manage subscription screen's interest route leads.
        val link = DeepLinkActions.ACCOUNTS_INTEREST
        host.navController.handleDeepLink(NavDeepLinkBuilder(activity).setGraph(link.graph).setDestination(link.action).createTaskStackBuilder().intents.last())
        settleUntil { (shown() as? GoalCompleteEntranceFragment)?.view != null }
        assertTrue("${shown()}", shown() is GoalCompleteEntranceFragment)
        val card = shown()!!.requireView().findViewById<android.view.View>(R.id.ppcv_pocket_card)
        assertTrue("Holiday" in card.texts().map { it.text.toString() })

        fun done() = (shown() as? GoalCompleteEntranceFragment)?.view?.findViewById<android.view.View>(R.id.btn_done)
        settleUntil { done() != null }
        assertNotNull("${shown()} ${shown()?.view}", done())
        done()!!.performClick()
        fun close() = (shown() as? GoalCompleteNextStepFragment)?.view?.findViewById<RecyclerView>(R.id.rv_goal_completed)?.findViewHolderForAdapterPosition(2)?.itemView
        settleUntil { close() != null }
        assertNotNull("${shown()} ${(shown() as? GoalCompleteNextStepFragment)?.let { ViewModelProvider(it)[GoalCompleteNextStepViewModel::class.java].goalCompletedOptionsLiveData.value }}", close())
        close()!!.performClick()

        settleUntil { (shown() as? AccountsFragment)?.let { ViewModelProvider(it)[AccountsViewModel::class.java].pocketsLiveData.value } != null }
        val pockets = ViewModelProvider(shown()!!)[AccountsViewModel::class.java].pocketsLiveData.value!!
        assertTrue(pockets.any { it is Pocket && it.pocketName == "Holiday" })
        val completed = runBlocking { GlobalContext.get().get<AccountRepository>().getGoalCompleted(pocket) }
        assertEquals(Either.Right(true), completed)
        assertTrue(shown() is AccountsFragment)
    }

    @Test
    fun theCreatePocketLinkOffersTheBackendsPocketDefaultsWithItsRecommendationApart() {
        val (activity, host) = startSignedIn()
        fun defaults() = (host.childFragmentManager.primaryNavigationFragment as? DefaultAccountsListFragment)?.let { ViewModelProvider(it)[DefaultAccountsListViewModel::class.java] }
        val link = DeepLinkActions.CREATE_POCKET
        host.navController.handleDeepLink(NavDeepLinkBuilder(activity).setGraph(link.graph).setDestination(link.action).createTaskStackBuilder().intents.last())
        settleUntil { defaults()?.defaultListLiveData?.value != null }
        assertEquals("Rainy day", defaults()!!.recommendedLiveData.value?.title)
        assertEquals(listOf("Holiday", "New car"), defaults()!!.defaultListLiveData.value!!.map { it.title })
    }
}
