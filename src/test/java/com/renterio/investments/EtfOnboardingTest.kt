/*
 * Robolectric tests of the ETF onboarding, entered through the app's own onboarding link.
 * openTheLegalStep follows the intro's Get started to the legal documents screen and returns that
 * screen's view once "Key information" is composed. One test accepts the terms, continues through
 * the success screen and then reads the onboarding's answers from the stub backend. The other test
 * clicks the legal screen's help button and expects the support chat.
 */
package com.renterio.investments

import android.net.Uri
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.renterio.app.R
import com.renterio.app.click
import com.renterio.app.clickComposeText
import com.renterio.app.composeNodes
import com.renterio.app.composeTexts
import com.renterio.app.http
import com.renterio.app.settleComposeUntil
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.chat.ui.ChatFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.EtfOnboardingLink

@RunWith(RobolectricTestRunner::class)
class EtfOnboardingTest {

    @After
    fun tearDown() = stopApp()

    /** The app's own ETF onboarding link opens the intro, whose Get started leads to the backend's first ETF step: its legal documents. */
    private fun openTheLegalStep(host: NavHostFragment): View {
        // True only when the nav controller's current destination has the given id; false when
        // there is no destination.
        fun at(destination: Int) = host.navController.currentDestination?.id == destination
        // Throws if there is no primary fragment or it has no view; it is called only after the
        // settles that wait for a destination.
        fun shown() = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        host.navController.navigate(Uri.parse(EtfOnboardingLink("etf-world").url))
        settleUntil { at(R.id.etfIntroFragment) }
        settleComposeUntil(shown()) { "Get started" in shown().composeTexts() }
        shown().clickComposeText("Get started")
        settleUntil { at(R.id.etfLegalStuffFragment) }
        val legal = shown()
        settleComposeUntil(legal) { "Key information" in legal.composeTexts() }
        return legal
    }

    @Test
    fun theEtfIntroStartsAnEtfOnboardingWhoseAcceptedTermsEndOnItsSuccess() {
        val (_, host) = startSignedIn()
        fun at(destination: Int) = host.navController.currentDestination?.id == destination
        fun shown() = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        // The legal documents are accepted before Continue.
        val legal = openTheLegalStep(host)
        // The OnClick action of the node tagged "accepted" is invoked directly; the !! throws if
        // that action carries no lambda.
        legal.composeNodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "accepted" }.config[SemanticsActions.OnClick].action!!()
        // A predicate that is always true: it only lets the pending work after the tap run before
        // Continue is clicked.
        settleComposeUntil(legal) { true }
        legal.clickComposeText("Continue")
        settleUntil { at(R.id.etfSuccessFragment) }
        settleComposeUntil(shown()) { "Etf success title" in shown().composeTexts() }
        // Continue leaves the onboarding's steps.
        shown().clickComposeText("Continue")
        settleUntil { !at(R.id.etfSuccessFragment) }
        // Reads the onboarding's id from the user's ETF onboardings, where the id may hold
        // letters, digits, underscores and hyphens. That id is then used to fetch the stub's
        // record of its answers.
        val onboarding = Regex("\"onboarding_id\":\"([\\w-]+)\"").find(http("GET", "/v2/investment_onboardings/etf"))!!.groupValues[1]
        val answers = http("GET", "/_stub/investment_onboardings/$onboarding")
        // Accepted terms and no steps left are both expected after Continue.
        assertTrue(answers, answers.contains("\"terms_and_conditions\":true") && answers.contains("\"steps\":[]"))
    }

    @Test
    fun theLegalStepsHelpOpensTheSupportChat() {
        val (_, host) = startSignedIn()
        val legal = openTheLegalStep(host)
        // The help button: the top bar's button at its end.
        val buttons = legal.composeNodes().filter { SemanticsActions.OnClick in it.config }
        // Picks the rightmost of the topmost clickable nodes. For example, with tops of 10, 10 and
        // 200 and lefts of 0 and 300 on the top row, the node at left 300 is clicked. minOf throws
        // if nothing is clickable.
        val top = buttons.minOf { it.boundsInWindow.top }
        buttons.filter { it.boundsInWindow.top == top }.maxBy { it.boundsInWindow.left }.click()
        settleUntil { host.childFragmentManager.primaryNavigationFragment is ChatFragment }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ChatFragment)
    }
}
