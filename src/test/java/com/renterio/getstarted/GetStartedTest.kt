package com.renterio.getstarted

import androidx.compose.ui.semantics.SemanticsActions
import com.renterio.app.R
import com.renterio.app.clickComposeText
import com.renterio.app.composeNodes
import com.renterio.app.composeTexts
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.app.features.brain.view.fragment.AutomaticFragment
import com.renterio.app.features.brain.view.fragment.RoundupsFragment
import com.renterio.app.http
import com.renterio.app.runComposeFrame
import com.renterio.getstarted.ui.getstartedsplash.GetStartedSplashFragment
import home.ids.HomeNavIds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GetStartedTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun theHomesGetStartedBannerListsTheBackendsStepsAndEachStepOpensItsLink() {
        val (activity, host) = startSignedIn("system_notifications_widget")
        val screen = activity.window.decorView
        // The home screen's system-notifications widget shows the backend's get-started banner; a tap on it opens the list.
        host.navController.navigate(R.id.home)
        settleComposeUntil(screen) { screen.composeTexts().containsAll(listOf("Get started", "0 of 4 done")) }
        screen.clickComposeText("Get started")
        settleComposeUntil(screen) { "Turn on the Brain" in screen.composeTexts() }
        assertTrue(screen.composeTexts().toString(), screen.composeTexts().containsAll(listOf("0 of 4 done", "Open a savings pocket")))

        // A step with a link opens it: the Brain's automatic saving.
        screen.clickComposeText("Turn on the Brain")
        settleUntil { host.childFragmentManager.primaryNavigationFragment is AutomaticFragment }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is AutomaticFragment)

        // The pockets and investments steps' links are the app's own: the create-new-pocket link
        // opens the pocket defaults, the investments link the investments tab.
        host.navController.popBackStack(R.id.getStartedListFragment, false)
        settleComposeUntil(screen) { "Open a savings pocket" in screen.composeTexts() }
        screen.clickComposeText("Open a savings pocket")
        settleUntil { host.navController.currentDestination?.id == R.id.createPocketDefaultsListFragment }
        assertEquals(R.id.createPocketDefaultsListFragment, host.navController.currentDestination?.id)

        host.navController.popBackStack(R.id.getStartedListFragment, false)
        settleComposeUntil(screen) { "Open a savings pocket" in screen.composeTexts() }
        // The last step lies below the fold of the list.
        screen.composeNodes().first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 10_000f)
        settleComposeUntil(screen) { "Start investing" in screen.composeTexts() }
        screen.clickComposeText("Start investing")
        settleUntil { host.navController.currentDestination?.id == R.id.portfolioFragment }
        assertEquals(R.id.portfolioFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun aStepWithoutALinkOpensItsSplashPagesWhoseLastOneCompletesTheStepAndOpensItsLink() {
        val (activity, host) = startSignedIn()
        val screen = activity.window.decorView
        host.navController.run { navigate(R.id.home); navigate(HomeNavIds.action_homeFragment_to_nav_graph_get_started) }
        settleComposeUntil(screen) { "Open a savings pocket" in screen.composeTexts() }
        screen.composeNodes().first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 10_000f)
        settleComposeUntil(screen) { "Save your spare change" in screen.composeTexts() }

        // The round-ups step has no link of its own: its splash pages, from the backend, one at a time.
        screen.clickComposeText("Save your spare change")
        settleComposeUntil(screen) { host.childFragmentManager.primaryNavigationFragment is GetStartedSplashFragment && "Next" in screen.composeTexts() }
        assertTrue(screen.composeTexts().toString(), "Let's go" !in screen.composeTexts())
        screen.clickComposeText("Next")
        settleComposeUntil(screen) { "Let's go" in screen.composeTexts() }
        assertTrue(screen.composeTexts().toString(), "Round up what you spend and save the difference" in screen.composeTexts())

        // The last page's button marks the step done on the backend and opens its page's link: round-ups.
        screen.clickComposeText("Let's go")
        settleUntil { host.childFragmentManager.primaryNavigationFragment is RoundupsFragment }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is RoundupsFragment)
        val tracker = http("GET", "/v1/get_started/progress_tracker")
        assertTrue(tracker, Regex("\"name\":\"round_ups\"[^}]*\"completed\":true").containsMatchIn(tracker))
    }

    @Test
    fun tryAgainAfterTheListFailedToLoadShowsLoadingUntilTheStepsArrive() {
        val (activity, host) = startSignedIn()
        val screen = activity.window.decorView
        http("PUT", "/_stub/get_started/progress_tracker/failures", """{"count":1}""")
        host.navController.run { navigate(R.id.home); navigate(HomeNavIds.action_homeFragment_to_nav_graph_get_started) }
        settleComposeUntil(screen) { "Try again" in screen.composeTexts() }

        // While the retry's request runs (the main looper, which would take its answer, is left
        // alone), Compose's frames put loading in the error's place.
        screen.clickComposeText("Try again")
        repeat(10) { runComposeFrame() }
        assertTrue(screen.composeTexts().toString(), "Try again" !in screen.composeTexts())
        settleComposeUntil(screen) { "Turn on the Brain" in screen.composeTexts() }
        assertTrue(screen.composeTexts().toString(), "Turn on the Brain" in screen.composeTexts())
    }
}
